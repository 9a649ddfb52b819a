/*
 * Applies a category picked by name. It looks it up only among the user categories, makes a match
 * both the initial and the selected category, reorders both lists and publishes the mapped
 * content.
 */
package app.changecategory

import ru.telvoro.dorlevan.domain.entity.CategoriesEntity

internal class SelectCategoryJob(private val viewModel: ChangeCategoryViewModel) {

    suspend fun run(selectedCategoryName: String) {
        // The match is exact and the first hit wins. A name that exists only in defaultCategories,
        // or nowhere, leaves all state unchanged.
        val foundCategory = viewModel.categories.userCategories.find { it.name == selectedCategoryName }
        if (foundCategory != null) {
            // Overwriting initialCategory as well makes the picked category the new baseline, not
            // just the current selection.
            viewModel.initialCategory = foundCategory
            viewModel.selectedCategory = viewModel.initialCategory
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
                    createRuleEnabled = viewModel.createRuleEnabled,
                ),
            )
        }
    }
}
