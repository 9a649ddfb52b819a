/*
 * Implements AppActions by handing each navigation request to a different component holder.
 * Payments open a BelnoLor screen by request id through the payments api, rule editing opens the
 * request in the account api, and templates go through the template payment router. No state is
 * kept, and each holder is looked up when the call is made.
 */
package app.bridge3

import ru.telvoro.belnolor.AppActions
import ru.telvoro.businessmodel.belnolor.OpenBelnoLorModel
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import app.alralia.TemplatePaymentComponentHolder

class BelnoLorActions2 : AppActions {
    override fun navigateToPayment(
        requestId: String,
        entryPoint: String,
        operationSubtype: TransactionOperationSubtype,
    ) {
        ActivateFunnelComponentHolder.paymentsApi()
            .openBelnoLor(
                OpenBelnoLorModel.ByRequestId(
                    requestId = requestId,
                    openPreAuthorization = TransactionOperationSubtype.internalPhoneTransfersGroup
                        .contains(
                            operationSubtype,
                        ),
                ),
                entryPoint,
            )
    }

    override fun navigateToRuleEditor(
        requestId: String,
        entryPoint: String,
    ) {
        // entryPoint is not used here; only requestId reaches openRequest.
        AccountComponent.accountApi().openRequest(requestId)
    }

    override fun navigateToTemplate(
        requestId: String,
        entryPoint: String,
    ) {
        // The entry point is passed on as dorriLorKey, not as a separate entry
        // argument.
        TemplatePaymentComponentHolder.templatePaymentComponent().router().openBelnoLor(
            OpenBelnoLorModel.ByRequestId(
                requestId = requestId,
                dorriLorKey = entryPoint,
            )
        )
    }
}
