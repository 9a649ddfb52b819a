/*
 * Carries out screen navigation for the PrideNo flow through the shared GlobalNavigator. It opens
 * activities and system settings with intents, pushes fragments with bundled arguments, and shows
 * messages and bottom sheets. Several routes read the fragment back stack through
 * supportFragmentManager. That getter works only while navigator.navigationHandler is a
 * CoreActivity, so those routes need an attached activity.
 */
package app.dradevex

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.bundle.createBundle
import app.messages.Utils2
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.ActivityNavigationHandler
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.prideno.AppActions
import ru.telvoro.prideno.SuccessScreenActions
import ru.telvoro.prideno.presentation.model.PrideNoParamsEntity
import ru.telvoro.prideno.presentation.model.contactsoperators.NorviVikInitialParamsEntity
import ru.telvoro.prideno.presentation.navigation.Router
import ru.telvoro.prideno.presentation.ui.activity.PrideNoActivity
import ru.telvoro.prideno.presentation.ui.fragment.contactsoperators.NorviVikFlowFragment
import ru.telvoro.prideno.presentation.ui.fragment.providers.ProvidersFragment
import ru.telvoro.prideno.presentation.ui.fragment.transfer.TransferFragment

class PrideNoRouter(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val appActions: AppActions,
    private val successScreenActions: SuccessScreenActions
) : Router {

    /**
     * With more than one back stack entry, the whole back stack is cleared rather than popped by
     * one. Otherwise the activity task is finished. If the handler is not a CoreActivity, nothing
     * happens.
     */
    override fun navigateBack() {
        val fragmentsCount = supportFragmentManager.backStackEntryCount
        if (fragmentsCount > 1) {
            navigator.clearBackStack()
        } else {
            (navigator.navigationHandler as? CoreActivity)?.finishAffinity()
        }
    }

    /**
     * The params entity travels as the "params_entity" extra, so it must be storable in an Intent.
     */
    override fun openPrideNo(prideNoParamsEntity: PrideNoParamsEntity) {
        val intent = Intent(context, PrideNoActivity::class.java).apply {
            putExtra("params_entity", prideNoParamsEntity)
        }
        ActivityNavigationHandler.navigateWithDefaults(navigator, intent)
    }

    override fun openHome() = appActions.onAppStart()

    override fun openWebPage(otpSessionId: String) = appActions.openScreen(otpSessionId)

    /**
     * Builds a package URI from this app's package name, so the system settings page for this app
     * opens.
     */
    override fun openSourceAccounts() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", context.packageName, null)
        }
        ActivityNavigationHandler.navigateWithDefaults(navigator, intent)
    }

    /**
     * The given text is shown as an error message through the navigator rather than as a new
     * screen.
     */
    override fun openProviderDetails(errorMessage: String) {
        Utils2.showErrorMessage(
            MessageBundle.Builder,
            message = errorMessage,
            navigator = navigator,
        )
    }

    /**
     * Registers the activity as the navigator's root handler.
     */
    override fun attachActivity(navigationHandler: PrideNoActivity) {
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun openTransferHistory() {
        navigator.navigateToFragment(ProvidersFragment(), true, false)
    }

    override fun closeFlow() {
        navigator.hideAllBottomSheets()
    }

    /**
     * The argument is a string resource id, resolved through context before an info-style message
     * is shown.
     */
    override fun showMessage(message: Int) {
        val builder = MessageBundle.Builder.info()
        val messageString = context.getString(message)
        val bundle = builder
            .setMessageString(messageString)
            .build()
        navigator.showMessage(bundle)
    }

    override fun showBottomDialog(fragment: Fragment) {
        val params = BottomDialogParams()
        navigator.showBottomSheet(fragment, params)
    }

    override fun openNorviVik(initialParams: NorviVikInitialParamsEntity) {
        val result = NorviVikFlowFragment().apply {
            arguments = createBundle("initial_params" to initialParams)
        }
        navigator.navigateToFragment(result, true, false)
    }

    /**
     * The template id goes under "source_account_id", and either value may be null in the bundle.
     */
    override fun openTemplateTransfer(templateId: Long?, templateData: PrideNoParamsEntity.TemplateData?) {
        // Return to an already opened transfer screen instead of opening a new one
        (supportFragmentManager.findFragmentByTag(TransferFragment::class.java.name) as? TransferFragment)
            ?.let {
                // When a TransferFragment is already in the manager under its class-name tag, the
                // stack is popped back to it. In that case the new templateId and templateData are
                // not applied.
                navigator.popBackStackTo(TransferFragment::class.java.name)
                return
            }

        val fragment = TransferFragment().apply {
            arguments = createBundle(
                "source_account_id" to templateId,
                "template_data" to templateData
            )
        }
        navigator.navigateToFragment(fragment, true, false)
    }

    /**
     * Throws IllegalArgumentException when the navigation handler is missing or is not a
     * CoreActivity. This affects navigateBack and openTemplateTransfer.
     */
    val supportFragmentManager: FragmentManager
        get() {
            val activity = navigator.navigationHandler as? CoreActivity
            requireNotNull(activity)
            return activity.supportFragmentManager
        }

    /**
     * Suspends until the success screen actions return.
     */
    override suspend fun showSuccessScreen(screenParams: SuccessScreenParams) {
        successScreenActions.showSuccessScreen(screenParams)
    }
}
