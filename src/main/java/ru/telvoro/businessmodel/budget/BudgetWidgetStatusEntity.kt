/*
 * Four states: loading, error, or loaded with or without a budget.
 */
package ru.telvoro.businessmodel.budget

enum class BudgetWidgetStatusEntity {
    LOADING, ERROR, HAS_BUDGET, NO_BUDGET
}
