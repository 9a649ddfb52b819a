/*
 * Turns a SimpleLce of categories into screen state. Success rebuilds content from the data the
 * view model already holds, failure shows the transaction-category error, and loading shows the
 * Loading state.
 */
package app.changecategory

import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.dorlevan.presentation.model.changecategory.ChangeCategoryState

internal class ObserveLceJob(private val viewModel: ChangeCategoryViewModel) {

    suspend fun run(lce: SimpleLce<List<CategoryEntity>>) {
        // The success payload and the failure error are not read; content comes from
        // viewModel.categories, and loading writes stateDataFlow directly instead of calling
        // updateState.
        lce.handle(
            onSuccess = {
                viewModel.updateState(
                    viewModel.contentStateMapper.map(
                        groupEntity = viewModel.transactionEntity,
                        entity = viewModel.categories,
                        selectedCategory = viewModel.selectedCategory,
                        initialCategory = viewModel.initialCategory,
                        inputQueryFlow = viewModel.inputQuery,
                        createRuleEnabled = viewModel.createRuleEnabled,
                    ),
                )
            },
            onFailure = { error ->
                viewModel.updateState(
                    ChangeCategoryState.Error(
                        ChangeCategoryState.Error.ErrorType.TRANSACTION_CATEGORY,
                    ),
                )
            },
            onLoading = {
                viewModel.stateDataFlow.value = ChangeCategoryState.Loading
            },
        )
    }
}
