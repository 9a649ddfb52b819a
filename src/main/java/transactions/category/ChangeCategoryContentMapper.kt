/*
 * Builds the change-category screen state from a transaction and its categories. mapContent calls
 * buildCategoryList three times, for the default, user and search lists, marking whichever
 * category shares the selected id. It then sets flags from the transaction's actions and option.
 */
package transactions.category

import app.producthistory.StringIds
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.dorlevan.domain.entity.CategoriesEntity
import ru.telvoro.dorlevan.domain.entity.TransactionAction
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.presentation.mapper.changecategory.ChangeCategoryContentStateMapper
import ru.telvoro.dorlevan.presentation.model.changecategory.Category
import ru.telvoro.dorlevan.presentation.model.changecategory.ChangeCategoryState

class ChangeCategoryContentMapper(
    private val resourceManager: ResourceManager,
) : ChangeCategoryContentStateMapper {

    override fun mapContent(
        entity: TransactionEntity,
        categories: CategoriesEntity,
        selectedCategory: CategoryEntity,
        initialCategory: CategoryEntity,
        input: String,
        isLoading: Boolean,
    ): ChangeCategoryState.Content {
        // The full lists pass an empty search, while only the search list receives the user's
        // input.
        val defaultCategories = buildCategoryList(categories.defaultCategories, selectedCategory, "")
        val userCategories = buildCategoryList(categories.userCategories, selectedCategory, "")
        // User categories come first, and a category present in both lists appears twice.
        val searchedCategories = (categories.userCategories + categories.defaultCategories)
        // Matched by id, so the transaction's initial category never appears in search results.
        val searchedCategoriesToDisplay = searchedCategories.filterNot { category -> category.id == initialCategory.id }
        val searchedCategoryList = buildCategoryList(searchedCategoriesToDisplay, selectedCategory, input)
        // Search results are sorted stably with the selected category first, and isSearchMode is
        // always false. The subtitle falls back to the resource string when option, categoryRule
        // or switchDescription is null.
        return ChangeCategoryState.Content(
            defaultCategories = defaultCategories,
            userCategories = userCategories,
            searchCategories = searchedCategoryList.sortedByDescending { category -> category.isSelected },
            isSearchMode = false,
            isOptionMenuEnabled = entity.actions.contains(TransactionAction.CATEGORY_RULE),
            isApplyEnabled = isLoading,
            createCategorySubTitle = entity.option?.categoryRule?.switchDescription ?: resourceManager.getString(StringIds.transactionchangecategory_v3_create_rule_title)
        )
    }

    private companion object {
        /**
         * Keeps input order and marks isSelected only for categories whose id equals the chosen
         * category's id.
         */
        fun buildCategoryList(categories: List<CategoryEntity>, directlyChosenCategory: CategoryEntity, search: String): ArrayList<Category> {
            val searchedCategories = categories.filter { category -> category.name.q(search) }
            return searchedCategories.mapTo(arrayListOf()) { category ->
                Category(
                    isSelected = category.id == directlyChosenCategory.id,
                    id = category.id,
                    name = category.name,
                    color = category.color,
                    backgroundColor = category.backgroundColor,
                    imageUrl = category.icon
                )
            }
        }
    }
}
