package ru.telvoro.budget.presentation.navigation

import java.math.BigDecimal
import ru.telvoro.budget.domain.entity.AverageExpensesEntity
import ru.telvoro.budget.domain.entity.BudgetEntity
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.notification.domain.entity.Notification

/**
 * Navigation contract for the budget screens. In showDialog every title, message and callback is
 * nullable, so a caller may pass null for any button text or action.
 */
interface Router {

    /**
     * Показать экран.
     */
    fun showScreen(screenId: String)

    /**
     * goBack, openHome and close take no arguments, so the implementation alone decides which
     * screen each one leads to.
     */
    fun goBack()

    /** Вернуть пользователя на главную */
    fun openHome()

    fun close()

    /**
     * Показать окно редактирования транзакции
     */
    fun openCategory(categoryEntity: CategoryEntity)

    /**
     * показать диалоги
     */
    fun showDialog(
        title: String?,
        message: String?,
        okTitle: String?,
        onOkClick: Function0<Unit>?,
        negativeTitle: String?,
        onNegativeClick: Function0<Unit>?
    )

    /**
     * Открыть список постоянных расходов
     */
    fun openExpenseList(items: java.util.ArrayList<CategoryEntity>, monthAverageExpense: @kotlin.jvm.JvmSuppressWildcards AverageExpensesEntity)

    /**
     * Показать уведомление
     */
    fun showNotification(notification: Notification): Long

    /**
     * Открыть раздел со средним расходом
     */
    fun openExpenseDetails(selectedMonthExpense: @kotlin.jvm.JvmSuppressWildcards AverageExpensesEntity)

    /**
     * показать экран настройки категорий бюджета
     */
    fun openSettings()

    /**
     * Показать окно просмотра бюджета (категоии, остаток и тп)
     */
    fun openBudget(budgetEntity: BudgetEntity)

    /**
     * Открыть экран редактирования бюджета (без категорий)
     */
    fun openBudgetEditor(budgetEntity: BudgetEntity)

    /**
     * Открыть экран редактирования суммы расхода или остатка
     */
    fun showAmountEditor(amount: BigDecimal, averageExpense: @kotlin.jvm.JvmSuppressWildcards AverageExpensesEntity, isRest: Boolean)

    /**
     * Открыть список расходов для выбора категории расхода
     */
    fun showExpenses(expenses: List<CategoryEntity>, selectedExpense: @kotlin.jvm.JvmSuppressWildcards AverageExpensesEntity, enableSearch: Boolean)
}
