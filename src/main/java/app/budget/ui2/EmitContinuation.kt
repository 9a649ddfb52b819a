package app.budget.ui2
