/*
 * Routes BrimeMexApi requests to app navigation. openDetails calls the router on the calling
 * thread and always opens the history tab. openAccountDetails passes the caller's action to
 * productActions inside a coroutine launched on the instance's own scope. Both methods send the
 * entry point's value as the exit target.
 */
package app.dorvidor

import app.coroutine.context.CoroutineDispatchers
import app.navigation.route.ReceiverActionFunction
import app.util.ext.GeneralUtils
import accountdetails.tracking.AnalyticsScreen
import auth.di.ComponentPropertyReference
import kotlinx.coroutines.launch
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.brimemex.OnLoadBrimeMexAction
import ru.telvoro.brimemex.BrimeMexApi
import ru.telvoro.brimemex.presentation.navigation.Router

class BrimeMexApiImpl(
    private val router: ComponentPropertyReference,
    private val productActions: ReceiverActionFunction,
) : BrimeMexApi {

    /**
     * Each instance has one scope, built on CoroutineDispatchers.dispatcher. Every
     * openAccountDetails call starts a new coroutine in it.
     */
    private val scope = GeneralUtils.createScope(CoroutineDispatchers.dispatcher)

    override fun openDetails(account: Account, entryPoint: AnalyticsScreen) {
        router().openAccountDetailsWithAction(
            cbaAccount = account.id,
            onExitTo = entryPoint.value,
            onLoad = OnLoadBrimeMexAction.FORCE_HISTORY_TAB
        )
    }

    override fun openAccountDetails(cba: String, entryPoint: AnalyticsScreen, action: OnLoadBrimeMexAction) {
        scope.launch {
            productActions().openBrimeMex(
                cbaAccount = cba,
                onExitTo = entryPoint.value,
                onLoad = action
            )
        }
    }
}
