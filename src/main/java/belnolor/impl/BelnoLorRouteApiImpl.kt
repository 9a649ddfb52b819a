/*
 * Routes a BelnoLor open request to an app screen chosen by the transaction operation subtype.
 * Five payment-like subtypes go to the payment flow with the subtype passed along. TEMPLATE and
 * AUTOMATIC_TEMPLATE go to their own screens without it. Any other subtype only shows a snackbar
 * with a not-supported message. Whichever branch runs, AuthAction.storedValue is cleared
 * afterwards.
 */
package belnolor.impl

import app.notifications.core.showSnackbar
import ru.telvoro.belnolor.AppActions
import ru.telvoro.belnolor.BelnoLorRouteApi
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.notification.NotificationInteractor

internal class BelnoLorRouteApiImpl(
    private val appActions: AppActions,
    private val resourceManager: ResourceManager
) : BelnoLorRouteApi {

    /**
     * Taken once from NotificationInteractor.defaults when the router is built, and reused for
     * every unsupported-subtype snackbar.
     */
    private val notificationInteractor: NotificationInteractor = NotificationInteractor.defaults

    override fun openBelnoLor(
        requestId: String,
        entryPoint: String,
        operationSubtype: TransactionOperationSubtype
    ) {
        // The trailing also block runs after whichever branch matched, so the stored value is
        // reset even when only a snackbar is shown.
        when (operationSubtype) {
            TransactionOperationSubtype.A2A,
            TransactionOperationSubtype.ONLINE_PAYMENT,
            TransactionOperationSubtype.UTILITIES,
            TransactionOperationSubtype.EXTERNAL_OPERATION,
            TransactionOperationSubtype.CARD_REQUISITES -> {
                appActions.navigateToPayment(requestId, entryPoint, operationSubtype)
            }

            TransactionOperationSubtype.TEMPLATE -> {
                appActions.navigateToTemplate(requestId, entryPoint)
            }

            TransactionOperationSubtype.AUTOMATIC_TEMPLATE -> {
                appActions.navigateToRuleEditor(requestId, entryPoint)
            }

            else -> {
                resourceManager.getString(BelnoLorStrings.automatic_template_operation_not_supported)
                    .let { notificationInteractor.showSnackbar(it) }
            }
        }.also { AuthAction.storedValue = null }
    }
}
