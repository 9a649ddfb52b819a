/*
 * Opens the budget screens by building a ComposeFragment whose Bundle carries a screen-content
 * object naming the screen, any entities under string keys, and an empty screen tag. Most screen
 * openers hand that fragment to showFragment with clearStack = true and addToBackStack = false.
 * showDialog is the exception and shows its fragment as a bottom sheet. showAmountEditor and close
 * clear the back stack first. Category selection, story display and notifications are passed
 * straight on to the injected action objects and NotificationInteractor.
 */
package app.budget.navigation

import androidx.core.os.bundleOf
import app.navigation.showFragment
import app.util.putScreenContent
import app.util.putScreenTag
import java.math.BigDecimal
import ru.telvoro.budget.StoryActions
import ru.telvoro.budget.TransactionHistoryActions
import ru.telvoro.budget.domain.entity.AverageExpensesEntity
import ru.telvoro.budget.domain.entity.BudgetEntity
import ru.telvoro.budget.domain.entity.ExpenseByCategoryEntity
import ru.telvoro.budget.presentation.navigation.Router
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification

internal class BudgetRouterImpl(
    private val navigator: GlobalNavigator,
    private val historyActions: TransactionHistoryActions,
    private val storyActions: StoryActions
) : Router {

    /**
     * Refers to the NotificationInteractor object itself rather than an instance passed in through
     * the constructor.
     */
    private val notificationInteractor: NotificationInteractor = NotificationInteractor

    override fun showDialog(
        title: String,
        subtitle: String,
        firstButtonTitle: String,
        onFirstButtonClick: () -> Unit,
        negativeText: String?,
        negativeButtonClick: (() -> Unit)?,
    ) {
        // The negative title and callback may be null and are passed through as the second button
        // unchanged.
        val screenContent = ActionScreenContent(
            title = title,
            subtitle = subtitle,
            firstButtonTitle = firstButtonTitle,
            firstAction = onFirstButtonClick,
            secondButtonTitle = negativeText,
            secondAction = negativeButtonClick,
        )
        val arguments = bundleOf()
        arguments.putScreenContent(screenContent)
        arguments.putScreenTag("")
        val fragment = ComposeFragment()
        fragment.arguments = arguments
        // Unlike the other screens this goes to showBottomSheet with default BottomDialogParams,
        // not through showFragment.
        navigator.showBottomSheet(fragment = fragment, params = BottomDialogParams())
    }

    override fun openExpenseDetails(expenses: AverageExpensesEntity) {
        val screenContent = ViewModelScreenContent(screen = ViewModelScreenContent.Screen.ExpenseDetail)
        // "arg_expenses_entity" is the same key used by openExpenseList, showAmountEditor and
        // openExpenses, so the entity sits under one name on all four screens.
        val arguments = bundleOf(
            "arg_expenses_entity" to expenses
        )
        arguments.putScreenContent(screenContent)
        arguments.putScreenTag("")
        val fragment = ComposeFragment()
        fragment.arguments = arguments
        // Same navigation flags as every other showFragment call in this class.
        showFragment(
            navigator, fragment,
            clearStack = true, addToBackStack = false
        )
    }

    override fun openExpenseList(
        ignoredCategoriesIds: ArrayList<String>,
        expenses: AverageExpensesEntity,
    ) {
        val screenContent = ViewModelScreenContent(screen = ViewModelScreenContent.Screen.ExpenseList)
        // The ignored ids travel as an ArrayList next to the expenses entity.
        val arguments = bundleOf(
            "arg_ignored_categories_ids" to ignoredCategoriesIds,
            "arg_expenses_entity" to expenses
        )
        arguments.putScreenContent(screenContent)
        arguments.putScreenTag("")
        val fragment = ComposeFragment()
        fragment.arguments = arguments
        showFragment(
            navigator, fragment,
            clearStack = true, addToBackStack = false
        )
    }

    override fun openSettings() {
        val screenContent = ViewModelScreenContent(screen = ViewModelScreenContent.Screen.Settings)
        val arguments = bundleOf()
        arguments.putScreenContent(screenContent)
        arguments.putScreenTag("")
        val fragment = ComposeFragment()
        fragment.arguments = arguments
        showFragment(
            navigator, fragment,
            clearStack = true, addToBackStack = false
        )
    }

    override fun openBudget(budget: BudgetEntity) {
        val screenContent = ViewModelScreenContent(screen = ViewModelScreenContent.Screen.Budget)
        val arguments = bundleOf("arg_budget_entity" to budget)
        arguments.putScreenContent(screenContent)
        arguments.putScreenTag("")
        val fragment = ComposeFragment()
        fragment.arguments = arguments
        showFragment(
            navigator, fragment,
            clearStack = true, addToBackStack = false
        )
    }

    override fun showAmountEditor(inputAmount: BigDecimal, expenses: AverageExpensesEntity, openBudgetList: Boolean) {
        // The back stack is cleared explicitly before showFragment, which is also called with
        // clearStack = true.
        navigator.clearBackStack()
        // openBudgetList reaches the editor only through boolFlag, not through the Bundle keys.
        val screenContent = FlaggedScreenContent(
            screen = FlaggedScreenContent.Screen.AmountEditor,
            boolFlag = openBudgetList
        )
        // The input amount is stored as a BigDecimal under "arg_input_amount".
        val arguments = bundleOf(
            "arg_expenses_entity" to expenses,
            "arg_input_amount" to inputAmount
        )
        arguments.putScreenContent(screenContent)
        arguments.putScreenTag("")
        val fragment = ComposeFragment()
        fragment.arguments = arguments
        showFragment(
            navigator, fragment,
            clearStack = true, addToBackStack = false
        )
    }

    override fun openBudgetEditor(budget: BudgetEntity) {
        // Same Bundle key as openBudget, but the screen is BudgetCreation.
        val screenContent = ViewModelScreenContent(screen = ViewModelScreenContent.Screen.BudgetCreation)
        val arguments = bundleOf("arg_budget_entity" to budget)
        arguments.putScreenContent(screenContent)
        arguments.putScreenTag("")
        val fragment = ComposeFragment()
        fragment.arguments = arguments
        showFragment(
            navigator, fragment,
            clearStack = true, addToBackStack = false
        )
    }

    override fun openHome() {
        navigator.openHome()
    }

    /**
     * Clears the whole back stack rather than removing a single entry.
     */
    override fun goBack() {
        navigator.clearBackStack()
    }

    override fun close() {
        navigator.clearBackStack()
        // Only firstAction is set, so every other field keeps its ActionScreenContent default;
        // that action calls goBack, which clears the back stack again.
        val screenContent = ActionScreenContent(
            firstAction = {
                this.goBack()
            },
        )
        val arguments = bundleOf()
        arguments.putScreenContent(screenContent)
        arguments.putScreenTag("")
        val fragment = ComposeFragment()
        fragment.arguments = arguments
        showFragment(
            navigator, fragment,
            clearStack = true, addToBackStack = false
        )
    }

    override fun openExpenses(
        expenseByCategories: List<ExpenseByCategoryEntity>,
        expenses: AverageExpensesEntity,
        showConfirmDelete: Boolean,
    ) {
        // showConfirmDelete is stored under "arg_is_delete_available".
        val arguments = bundleOf(
            "arg_expense_by_categories" to expenseByCategories,
            "arg_expenses_entity" to expenses,
            "arg_is_delete_available" to showConfirmDelete
        )
        val screenContent = ViewModelScreenContent(ViewModelScreenContent.Screen.ExpenseEditing)
        arguments.putScreenContent(screenContent)
        arguments.putScreenTag("")
        val fragment = ComposeFragment()
        fragment.arguments = arguments
        showFragment(
            navigator, fragment,
            clearStack = true, addToBackStack = false
        )
    }

    override fun openCategory(category: CategoryEntity) {
        historyActions.selectCategory(category)
    }

    override fun showScreen(id: String) {
        storyActions.showStory(id)
    }

    /**
     * Returns the Long from NotificationInteractor.show unchanged.
     */
    override fun showNotification(notification: Notification): Long = notificationInteractor.show(notification)
}
