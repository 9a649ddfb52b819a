/*
 * Drives navigation for the brokerage refill flow through the shared GlobalNavigator. The refill
 * activity is installed as the navigator's root handler. After that, an investor screen can be
 * pushed as a RefillFragment, a new RefillActivity can be started by intent, and the flow can be
 * closed or its back stack cleared. The success screen is delegated to SuccessScreenActions, and
 * the caller suspends until that screen reports a result.
 */
package app.cache3

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.activity2.NavigationHelper
import broker.mapping.AccountMapper
import ru.telvoro.dranevia.AccountsListActions
import ru.telvoro.dranevia.MessagesActions
import ru.telvoro.dranevia.SuccessScreenActions
import ru.telvoro.dranevia.presentation.navigation.Router
import ru.telvoro.dranevia.presentation.ui.activity.RefillActivity
import ru.telvoro.dranevia.presentation.ui.fragment.RefillFragment
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.notification.NotificationInteractor

/**
 * Реализация [Router] для экранов пополнения брокерского счёта.
 */
class RefillRouterImpl(
    internal val navigator: GlobalNavigator,
    private val context: Context,
    private val successScreenActions: SuccessScreenActions,
    private val messagesActions: MessagesActions,
    val notificationInteractor: NotificationInteractor = NotificationInteractor.defaults,
    internal val accountsListActions: AccountsListActions,
    internal val resourceManager: ResourceManager,
    private val bankAccountMapper: AccountMapper,
) : Router {

    override fun openRefillScreen(routerHandler: RefillActivity) {
        navigator.setRootHandler(routerHandler, true)
    }

    override fun openInvestorScreen(type: InvestorType) {
        val fragment = RefillFragment()
        val args = Bundle().apply {
            // The investor type goes under "type_key" here but under "investor_type_key" in the
            // intent built in openSuccessScreen, so whatever reads it must use the key for its own
            // entry path.
            putSerializable("type_key", type)
            putString("source_screen_key", "portfolio")
        }
        fragment.arguments = args
        NavigationHelper.showFragment(navigator, fragment, true, false)
    }

    override fun closeRefillScreen() {
        navigator.close()
    }

    override fun openSuccessScreen(type: InvestorType) {
        val intent = Intent(context, RefillActivity::class.java).apply {
            putExtra("investor_type_key", type)
            putExtra("source_screen_key", "transfers_ro")
        }
        NavigationHelper.startActivity(navigator, intent)
    }

    /**
     * Unlike closeRefillScreen, which calls close(), this only clears the navigator's back stack.
     */
    fun finish() {
        navigator.clearBackStack()
    }

    /**
     * The let block shows the screen first, then suspends in observeResult; the block's last value
     * becomes this function's return value.
     */
    suspend fun showSuccessScreen(params: SuccessScreenParams) = successScreenActions.let { actions ->
        actions.showSuccessScreen(params)
        actions.observeResult()
    }

}
