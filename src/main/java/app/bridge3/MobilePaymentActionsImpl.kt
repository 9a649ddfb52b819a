/*
 * Connects the payment module's AppActions to the app: onAppStart sends the bottom bar to main
 * with needRefresh set to true, and openScreen opens the operation status for the given request id
 * as a MOBILE_PAYMENT operation, passing an empty string as its second argument.
 */
package app.bridge3

import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.prideno.AppActions

// ---------------------------------------------------------------------------
// Bridge implementations for ru.telvoro.prideno.AppActions
// ---------------------------------------------------------------------------

class MobilePaymentActionsImpl : AppActions {
    override fun onAppStart() {
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.main(needRefresh = true))
    }

    override fun openScreen(requestId: String) {
        AccountDetailsNavigator.transactionsApi().openOperationStatus(
            requestId,
            "",
            TransactionOperationSubtype.MOBILE_PAYMENT,
        )
    }
}
