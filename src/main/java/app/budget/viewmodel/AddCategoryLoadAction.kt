package app.budget.viewmodel

/** Parameters of TransactionHistoryActions.getTransactions. */
class AddCategoryLoadAction
