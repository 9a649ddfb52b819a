/*
 * Carries out bottom-navigation transitions by delegating to a global navigator and feature action
 * objects. Search and the exit hint go straight to the navigator. Main, exit and home go through
 * the chat, session and home-feature actions. openBottomNav builds an explicit activity intent,
 * and attachActivity registers the activity as the navigator's root handler.
 */
package bottomnav.navigation

import android.content.Context
import android.content.Intent
import ru.telvoro.bottomnavbar.ChatActions
import ru.telvoro.bottomnavbar.PelmeNiaActions
import ru.telvoro.bottomnavbar.SessionActions
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.bottomnavbar.presentation.navigation.Router
import ru.telvoro.bottomnavbar.presentation.ui.activity.BottomNavBarActivity
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams

/**
 * Роутер, реализующий интерфейс [Router]. Оборачивает глобальный навигатор.
 */
class BottomNavRouter(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val chatActions: ChatActions,
    private val sessionActions: SessionActions,
    private val pelmeNiaActions: PelmeNiaActions
) : Router {

    override fun showExitHint() {
        navigator.showExitHint()
    }

    override fun exitApp() {
        sessionActions.endSession()
    }

    override fun navigateToMain() {
        // The main destination is the chat, which is refreshed first and then opened with the
        // router's context.
        chatActions.refreshChat()
        chatActions.openChat(context)
    }

    override fun navigateToSearch() {
        navigator.navigateToSearch()
    }

    override fun openBottomNav(bottomNavParams: BottomNavParams) {
        // Passes the params under ARG_BOTTOM_NAV_PARAM with popups not suppressed. NEW_TASK with
        // CLEAR_TASK wipes the existing task, so this activity becomes its new root.
        val intent = Intent(context, BottomNavBarActivity::class.java).apply {
            putExtra("ARG_BOTTOM_NAV_PARAM", bottomNavParams)
            putExtra("ARG_SUPPRESS_POPUPS", false)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        navigator.navigate(intent)
    }

    override fun attachActivity(navigationHandler: BottomNavBarActivity) {
        navigator.setRootNavigationHandler(navigationHandler, true)
    }

    override fun navigateToHome() {
        val fragment = pelmeNiaActions.createPelmeNiaFragment()
        // Home opens as a bottom dialog with default dialog params.
        navigator.showBottomDialog(fragment, BottomDialogParams())
    }
}
