/*
 * Builds the create-category screen state from a transaction, a bank-category flag, the entered
 * name, user categories and the selection; list elements and selection may be null.
 */
package ru.telvoro.dorlevan.presentation.mapper.createcategory

import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.presentation.model.createcategory.CreateCategoryState

interface CreateCategoryStateMapper {

    fun mapState(
        item: TransactionEntity,
        isBankCategory: Boolean,
        categoryName: String,
        userCategories: List<CategoryEntity?>,
        selectedCategory: CategoryEntity?,
    ): CreateCategoryState
}
