/*
 * Implements the valvolio navigation contract by forwarding calls to the global navigator and to
 * app actions. Cancelling and main-screen exits go to AppActions, while screens and activities
 * open through the navigator. bindActivity has to run first so the navigator has the activity as
 * its root handler.
 */
package valvolio

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import intents.putPairs
import java.lang.ref.WeakReference
import ru.telvoro.valvolio.AppActions
import ru.telvoro.valvolio.domain.entity.CloseDepositSettingsEntity
import ru.telvoro.valvolio.presentation.navigation.Router
import ru.telvoro.valvolio.presentation.ui.activity.ValvoLioActivity
import ru.telvoro.valvolio.presentation.ui.fragment.ValvoLioSuccessFragment
import ru.telvoro.core.presentation.navigation.GlobalNavigator

private const val SUCCESS_FRAGMENT_TITLE_KEY = "TITLE_KEY"
private const val SUCCESS_FRAGMENT_DESCRIPTION_KEY = "DESCRIPTION_KEY"
private const val TERMINATION_SETTINGS_KEY = "TERMINATION_SETTINGS"

internal class ValvoLioRouterImpl(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val appActions: AppActions,
) : Router {

    /**
     * Held weakly so this reference alone does not keep the activity from being collected; empty
     * until bindActivity runs.
     */
    private var activityWeakRef = WeakReference<ValvoLioActivity>(null)

    override fun bindActivity(navigationHandler: ValvoLioActivity) {
        activityWeakRef = WeakReference(navigationHandler)
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun finishFlow() {
        appActions.onCloseCancelled()
    }

    override fun openSuccessScreen() {
        navigator.hideAllBottomSheets()
    }

    override fun openMainScreen() {
        appActions.onCloseConfirmed()
    }

    override fun openSettings(closeSettings: CloseDepositSettingsEntity) {
        // Starts a fresh ValvoLioActivity carrying the close settings as an extra under the
        // termination settings key.
        val intent = Intent(context, ValvoLioActivity::class.java).apply {
            putPairs(TERMINATION_SETTINGS_KEY to closeSettings)
        }
        navigator.openActivity(intent)
    }

    override fun navigateBack() {
        navigator.clearBackStack()
    }

    override fun showError(title: String, description: String) {
        val fragment = ValvoLioSuccessFragment()
        // Title and description travel as fragment arguments under the success fragment keys, set
        // before the fragment is opened.
        fragment.arguments = bundleOf(
            SUCCESS_FRAGMENT_TITLE_KEY to title,
            SUCCESS_FRAGMENT_DESCRIPTION_KEY to description,
        )
        navigator.openFragment(fragment, false, false)
    }
}
