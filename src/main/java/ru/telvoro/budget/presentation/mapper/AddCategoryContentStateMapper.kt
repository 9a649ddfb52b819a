/*
 * Declares building the add-category Content state from the selected category string and two lists
 * of the same type, so argument order matters at call sites.
 */
package ru.telvoro.budget.presentation.mapper

import ru.telvoro.budget.presentation.model.addcategory.AddCategoryState
import ru.telvoro.businessmodel.history.CategoryEntity

interface AddCategoryContentStateMapper {
    fun mapContent(
        selectedCategory: String,
        categoryList: ArrayList<CategoryEntity>,
        categoriesList: ArrayList<CategoryEntity>,
    ): AddCategoryState.Content
}
