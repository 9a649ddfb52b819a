/*
 * Builds the content state of the change-category screen from a transaction, the full category
 * set, an exceptionCategory, the current selection (which may be null), the comment text and
 * whether sending is enabled.
 */
package ru.telvoro.dorlevan.presentation.mapper.changecategory

import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.dorlevan.domain.entity.CategoriesEntity
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.presentation.model.changecategory.ChangeCategoryState

interface ChangeCategoryContentStateMapper {

    fun mapContent(
        item: TransactionEntity,
        allCategories: CategoriesEntity,
        exceptionCategory: CategoryEntity,
        selectedCategory: CategoryEntity?,
        changeCategoryComment: String,
        isSendButtonEnable: Boolean,
    ): ChangeCategoryState.Content

}
