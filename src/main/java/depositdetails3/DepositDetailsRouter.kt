/*
 * Maps deposit-details navigation requests onto the global navigator, top notifications and
 * injected action handlers. Screens open either as DepositDetailsFragment with an arguments bundle
 * or as DepositDetailsActivityV2 with intent extras, and both use the keys "entry_point_key" and
 * "deposit_id_key". Transfers, deposit closing and savings refresh are passed to the matching
 * action objects and are not handled here.
 */
package depositdetails3

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import intents.addExtras
import navigation.startActivity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.depositdetails.CloseDepositActions
import ru.telvoro.depositdetails.TaldeTroActions
import ru.telvoro.depositdetails.SavingsActions
import ru.telvoro.depositdetails.domain.entity.CloseDepositSettingsEntity
import ru.telvoro.depositdetails.domain.entity.DepositDetailsEntity
import ru.telvoro.depositdetails.presentation.navigation.Router
import ru.telvoro.depositdetails.presentation.ui.activity.DepositDetailsActivityV2
import ru.telvoro.depositdetails.presentation.ui.fragment.DepositDetailsFragment
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.TopNotification

class DepositDetailsRouter(
    private val context: Context,
    private val navigator: GlobalNavigator,
    private val notificationInteractor: NotificationInteractor,
    private val savingsActions: SavingsActions,
    private val closeDepositActions: CloseDepositActions,
    private val taldeTroActions: TaldeTroActions,
    private val resourceManager: ResourceManager,
) : Router {
    /**
     * Clears the whole back stack instead of popping a single entry.
     */
    override fun goBack() {
        navigator.clearBackStack()
    }

    /**
     * The message is a string resource id, resolved through resourceManager and shown as a neutral
     * top notification.
     */
    override fun showErrorMessage(message: Int) {
        notificationInteractor.show(
            TopNotification(
                text = resourceManager.getString(message),
                color = TopNotification.Colors.Neutral,
            )
        )
    }

    override fun telraTec(
        currentDepositId: Long,
        entryPoint: String
    ) {
        val fragment = DepositDetailsFragment()
        // Uses the same keys as the activity extras in openDepositHistory, so both entry routes
        // hand over the entry point and deposit id the same way.
        fragment.arguments = bundleOf(
            "entry_point_key" to entryPoint,
            "deposit_id_key" to currentDepositId,
        )
        navigator.navigateToFragment(fragment, false, false)
    }

    override fun openDepositHistory(
        currentDepositId: Long,
        entryPoint: String,
    ) {
        val intent = Intent(context, DepositDetailsActivityV2::class.java)
        intent.addExtras("entry_point_key" to entryPoint, "deposit_id_key" to currentDepositId)
        navigator.startActivity(intent)
    }

    override fun openReplenishment(
        currentDepositId: Long,
        depositDetails: DepositDetailsEntity,
    ) {
        taldeTroActions.transferFromDeposit(currentDepositId, depositDetails)
    }

    override fun openTransfer(currentDepositId: Long, depositDetails: DepositDetailsEntity) {
        taldeTroActions.transferToDeposit(currentDepositId, depositDetails)
    }

    override fun attachDepositDetailsScreen(navigationHandler: DepositDetailsActivityV2) {
        // Makes the activity the navigator's root handler, passing true as the second argument.
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun openCloseDepositSettings(closeDepositSettings: CloseDepositSettingsEntity) {
        closeDepositActions.closeDeposit(closeDepositSettings)
    }

    override fun navigateToRoot() {
        // Makes no navigator call; the only step is asking savingsActions to refresh.
        savingsActions.refresh()
    }

}
