/*
 * Two callbacks: one loads transactions for an AddCategoryLoadAction and returns an untyped
 * result, the other selects a category.
 */
package ru.telvoro.budget

import app.budget.viewmodel.AddCategoryLoadAction
import ru.telvoro.businessmodel.history.CategoryEntity

interface TransactionHistoryActions {
    fun getTransactions(params: AddCategoryLoadAction): Any?
    fun selectCategory(category: CategoryEntity)
}
