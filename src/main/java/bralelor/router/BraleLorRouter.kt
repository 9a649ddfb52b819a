/*
 * Carries out the bralelor Router's requests by delegating to a GlobalNavigator, reading screen
 * text from the context's string resources and sending top notifications through
 * NotificationInteractor. Screens open as bottom sheets, fragment navigations, tag lookups or
 * BraleLorActivity intents. The activity is held only through a weak reference that starts empty
 * and is replaced in bindActivity, which also makes that activity the navigator's root handler.
 */
package bralelor.router

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import app.activity.startActivity
import app.dispatch8.ChartFunctionReference
import app.notifications.core.showErrorTopDefault
import app.transfer.resources.BraleLorStringIds
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.bralelor.AccountsActions
import ru.telvoro.bralelor.presentation.navigation.Router
import ru.telvoro.bralelor.presentation.ui.activity.BraleLorActivity
import ru.telvoro.bralelor.presentation.ui.fragment.ConfirmationFragment
import ru.telvoro.bralelor.presentation.ui.fragment.TransferAllowedBanksFragment
import java.lang.ref.WeakReference

public class BraleLorRouter : Router {

    private val accountsActions: AccountsActions

    private val context: Context

    private val navigator: GlobalNavigator

    private val notificationInteractor: NotificationInteractor

    /**
     * Weak so the router does not keep a finished activity reachable; it stays empty until
     * bindActivity runs.
     */
    private var activityWeakRef: WeakReference<BraleLorActivity>

    public override fun goBack() {
        navigator.clearBackStack()
    }

    /**
     * The sheet's title comes from the bralelor_set_default_account string, and the account list
     * is passed as given to the accounts fragment factory.
     */
    public override fun showApprovedBanks(accounts: List<Any>) {
        val accountsFragment = accountsActions.createAccountsFragment(
            context.getString(BraleLorStringIds.bralelor_set_default_account),
            accounts
        )
        navigator.showBottomSheet(accountsFragment, BottomDialogParams())
    }

    /**
     * Shows the bralelor_tariffs_web_page string as a navigator error message.
     */
    public override fun openAllowedBanks() {
        navigator.showErrorMessage(
            context.getString(BraleLorStringIds.bralelor_tariffs_web_page)
        )
    }

    public override fun openSettings() {
        navigator.navigateToFragment(TransferAllowedBanksFragment.newInstance(null, false), true, true)
    }

    public override fun closeScreen() {
        // Restarts BraleLorActivity with "open_me2me_banks_list" set to true instead of
        // finishing the current screen.
        navigator.startActivity(Intent(context, BraleLorActivity::class.java).putExtra("open_me2me_banks_list", true))
    }

    public override fun openBankDetails(message: String) {
        notificationInteractor.showErrorTopDefault(message)
    }

    public override fun openAccountList() {
        navigator.navigateToTag(TransferAllowedBanksFragment::class.java.name)
    }

    /**
     * bankId is added only for a non-null id, so a null id starts BraleLorActivity with no such
     * extra at all.
     */
    public override fun openBankSelection(id: String?) {
        val intent = Intent(context, BraleLorActivity::class.java)
        if (id != null) {
            intent.putExtra("bankId", id)
        }
        navigator.navigate(intent)
    }

    public override fun showError() {
        navigator.showError()
    }

    public override fun openConfirmation(
        requestId: String,
        bankName: String,
        isHidden: Boolean,
        function: ChartFunctionReference
    ) {
        val confirmationFragment = ConfirmationFragment()
        // isHidden travels under the "is_enabling_default_bank_on" key alongside the request id
        // and bank name.
        confirmationFragment.setArguments(bundleOf("request_id" to requestId, "bank_name" to bankName, "is_enabling_default_bank_on" to isHidden))
        // The cancel callback is set on the instance, not in the bundle, so it is not part of the
        // fragment's arguments.
        confirmationFragment.cancelCallback = function
        navigator.showBottomSheet(confirmationFragment, BottomDialogParams())
    }

    public override fun bindActivity(routerHandler: BraleLorActivity) {
        // A later call replaces the earlier reference, so the router tracks only the most recently
        // bound activity.
        activityWeakRef = WeakReference(routerHandler)
        navigator.setRootHandler(routerHandler, true)
    }

    public constructor(
        navigator: GlobalNavigator,
        context: Context,
        accountsActions: AccountsActions
    ) {
        this.navigator = navigator
        this.context = context
        this.accountsActions = accountsActions
        // The interface's companion object serves as the default interactor
        this.notificationInteractor = NotificationInteractor
        this.activityWeakRef = WeakReference<BraleLorActivity>(null)
    }
}
