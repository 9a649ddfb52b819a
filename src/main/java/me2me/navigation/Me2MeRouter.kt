/*
 * Routes the Me2Me flow's navigation requests to a shared GlobalNavigator. attach registers the
 * Me2MeActivity as the root handler and must come before navigation that needs it. detach clears
 * settings through SettingsActions. Deeplinks open Me2MeActivity with the data as an extra, and
 * fragments open as bottom sheets.
 */
package me2me.navigation

import android.content.Context
import androidx.fragment.app.g0_2
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.me2me.SettingsActions
import ru.telvoro.me2me.presentation.navigation.Router
import ru.telvoro.me2me.presentation.ui.activity.Me2MeActivity

class Me2MeRouter(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val settingsActions: SettingsActions
) : Router {

    private var currentNavigator: GlobalNavigator? = null

    override fun onStart() {
        // Starting the flow calls the navigator's clearBackStack, while this router's own
        // clearBackStack calls clearAll instead.
        navigator.clearBackStack()
    }

    override fun handleDeeplink(deeplinkData: HashMap<*, *>) {
        // The deeplink map travels as the EXTRA_DEEPLINK_DATA extra so that Me2MeActivity can read
        // it.
        val intent = createIntent(context, Me2MeActivity::class.java) {
            putExtra(Me2MeActivity.EXTRA_DEEPLINK_DATA, deeplinkData)
        }
        navigator.navigate(intent)
    }

    override fun attach(navigationHandler: Me2MeActivity) {
        val global = navigator
        global.setRootHandler(navigationHandler, true)
        currentNavigator = global
    }

    override fun detach() {
        settingsActions.clearSettings()
    }

    /**
     * Does not navigate anywhere; it only shows an error message built from the
     * change-default-account string.
     */
    override fun navigateToStart() {
        val message = MessageBundle.Builder
            .error()
            .setMessageResId(Me2MeStrings.me2me_error_change_default_account)
            .build()
        navigator.showMessage(message = message)
    }

    override fun clearBackStack() {
        navigator.clearAll()
    }

    override fun navigateTo(fragment: g0_2) {
        // Every fragment opens as a bottom sheet with default BottomDialogParams.
        navigator.showBottomSheet(
            fragment = fragment,
            bottomDialogParams = BottomDialogParams()
        )
    }
}
