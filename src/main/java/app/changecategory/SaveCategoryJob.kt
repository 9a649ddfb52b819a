/*
 * Saves the chosen category: it marks the content as processing, moves the transaction to the
 * selected category with the rule flag, logs the change to analytics, then navigates back.
 */
package app.changecategory

import ru.telvoro.dorlevan.presentation.model.changecategory.ChangeCategoryState

internal class SaveCategoryJob(private val viewModel: ChangeCategoryViewModel) {

    suspend fun run() {
        // The cast requires Content to be shown; setting processing before the move lets the UI
        // show progress during the call.
        val setProcessingContentState = viewModel.stateData as ChangeCategoryState.Content
        viewModel.stateData = setProcessingContentState.copy(processing = true)
        // If this throws, logging and goBack are skipped and processing stays true until something
        // resets it, as ChangeCategoryErrorConsumer does in mode 0.
        viewModel.transactionOptionsInteractor.moveToCategory(
            groupEntity = viewModel.transactionEntity,
            category = viewModel.selectedCategory,
            ruleEnabled = viewModel.createRuleEnabled,
        )
        viewModel.amplitudeAnalytics.logCategoryChange(viewModel.selectedCategory.categoryType, viewModel.createRuleEnabled)
        viewModel.router.goBack()
    }
}
