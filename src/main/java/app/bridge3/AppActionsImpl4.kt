/*
 * Maps each AppActions callback to a navigation call on another module's API, which it finds
 * through static accessors, and keeps no state.
 */
package app.bridge3

import app.analytics.AnalyticsEntryPoint
import app.deeplink.openDeeplink
import ru.telvoro.accountclose.AppActions
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.businessmodel.account.Account

class AppActionsImpl4 : AppActions {

    override fun onBack() {
        SecondaryDependencies.getAddressV2Api().open(null, null)
    }

    override fun onFinish() {
        ServiceLocator2.deeplinkRouter.openDeeplink("ronline://chat")
    }

    override fun onStart() {
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.main())
    }

    override fun navigateToResult(
        fromAccount: Account?,
        toAccount: Account?,
        sum: Double?,
        account: Boolean
    ) {
        // Null accounts give null ids rather than failing, the Boolean goes through as
        // initialAmountBySbp, and the entry point is always OTHER.
        AppMediator5.getA2AApi().startTransfer(
            fromAccountId = fromAccount?.id,
            toAccountId = toAccount?.id,
            amount = sum,
            initialAmountBySbp = account,
            entryPoint = AnalyticsEntryPoint.OTHER
        )
    }
}
