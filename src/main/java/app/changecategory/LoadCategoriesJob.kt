/*
 * Prepares the change-category screen. It shows Loading, takes the category returned by
 * markReviewed for the transaction as both the initial and the selected category, reorders the
 * view model's stored category lists with moveSelectedToTop, and then publishes the mapped content
 * state.
 */
package app.changecategory

import ru.telvoro.dorlevan.domain.entity.CategoriesEntity
import ru.telvoro.dorlevan.presentation.model.changecategory.ChangeCategoryState

internal class LoadCategoriesJob(private val viewModel: ChangeCategoryViewModel) {

    suspend fun run() {
        viewModel.updateState(ChangeCategoryState.Loading)
        // The value returned by markReviewed becomes the baseline; if this call throws, run stops
        // and the state stays Loading.
        viewModel.initialCategory = viewModel.transactionOptionsInteractor.markReviewed(viewModel.model.transactionEntity)
        viewModel.selectedCategory = viewModel.initialCategory
        // The lists are not fetched here; both already held lists are rebuilt in a new
        // CategoriesEntity.
        viewModel.categories = CategoriesEntity(
            defaultCategories = viewModel.moveSelectedToTop(viewModel.categories.defaultCategories),
            userCategories = viewModel.moveSelectedToTop(viewModel.categories.userCategories)
        )
        viewModel.updateState(
            viewModel.contentStateMapper.map(
                groupEntity = viewModel.transactionEntity,
                entity = viewModel.categories,
                selectedCategory = viewModel.selectedCategory,
                initialCategory = viewModel.initialCategory,
                inputQueryFlow = viewModel.inputQuery,
                createRuleEnabled = viewModel.createRuleEnabled
            ),
        )
    }
}
