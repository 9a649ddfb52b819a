/*
 * Builds the state for a create-category screen from a transaction, the default categories and an
 * optional category being edited. Colour and icon choices come only from the defaults. Selected
 * positions are looked up in those same lists, so the lists passed to the state and the lists
 * searched must match.
 */
package app.category.create

import app.producthistory.StringIds
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.dorlevan.domain.entity.TransactionAction
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.presentation.mapper.createcategory.CreateCategoryStateMapper
import ru.telvoro.dorlevan.presentation.model.createcategory.CreateCategoryState

class DefaultCreateCategoryStateMapper(private val resourceManager: ResourceManager) : CreateCategoryStateMapper {

    override fun mapState(
        transactionEntity: TransactionEntity,
        isIncome: Boolean,
        initialInput: String,
        defaultCategories: List<CategoryEntity>,
        existingCategory: CategoryEntity?,
    ): CreateCategoryState {
        // Duplicates are dropped in order of first appearance before nulls are removed, so [red,
        // null, red, blue] becomes [red, blue].
        val backgroundColors = defaultCategories.map { it.backgroundColor }.toSet().filterNotNull()
        // Held in a local so that the icon index below searches exactly the list the state shows.
        val icons = defaultCategories.map { it.icon }.toSet().filterNotNull()
        // Name prefers the existing category over the typed input. Edit mode needs both no
        // existing category and a CATEGORY_RULE action on the transaction. With no existing
        // category, indexOf(null) on these null-free lists gives -1, so both positions become 0.
        return CreateCategoryState(
            name = existingCategory?.name ?: initialInput,
            backgroundColors = backgroundColors,
            colors = defaultCategories.map { it.color }.toSet().filterNotNull(),
            icons = icons,
            isVerified = false,
            isEditMode = existingCategory == null && transactionEntity.actions.contains(TransactionAction.CATEGORY_RULE),
            isIncomingTransaction = isIncome,
            switcherTitle = transactionEntity.option?.categoryRule?.switchDescription
                ?: resourceManager.getString(StringIds.transactionchangecategory_v3_create_rule_title),
            // Falls back to the first entry when the category's value is not among the defaults
            selectedBackgroundColorPosition = backgroundColors.indexOf(existingCategory?.backgroundColor).coerceAtLeast(0),
            selectedIconPosition = icons.indexOf(existingCategory?.icon).coerceAtLeast(0),
            hasExistingCategory = existingCategory != null,
        )
    }
}
