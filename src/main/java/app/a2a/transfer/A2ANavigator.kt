/*
 * Implements A2AApi by forwarding each of its four calls to a Router, with no state of its own.
 * The provider lambda is invoked on every call, so each navigation uses whatever Router the
 * provider returns at that moment.
 */
package app.a2a.transfer

import app.analytics.amplitude.AmplitudeEntryPoint
import ru.telvoro.a2a.api.A2AApi
import ru.telvoro.a2a.presentation.navigation.Router

/**
 * Deferred lookup of the Router; called once per navigation method.
 */
private typealias RouterProvider = () -> Router

class A2ANavigator(private val router: RouterProvider) : A2AApi {

    override fun createOperation(
        srcBankId: String,
        accountId: Long?,
        value: String?,
        extraValue: String?,
        isEnabled: Boolean,
        amount: Double?
    ) {
        router()
            .openTransferDetails(
                srcBankId,
                accountId,
                value,
                extraValue,
                isEnabled,
                amount
            )
    }

    override fun submitTransfer(
        srcAccountId: Long?,
        dstAccountId: Long,
        isFixed: Boolean,
        amount: Double?,
        amountInSrcCurrency: Boolean,
        from: AmplitudeEntryPoint
    ) {
        // The Router expects amount first and the entry point before the two flags, so the
        // argument order differs from this method's parameters and must follow openTransfer's
        // signature.
        router()
            .openTransfer(
                amount,
                srcAccountId,
                dstAccountId,
                from,
                isFixed,
                amountInSrcCurrency
            )
    }

    /**
     * Opens the transfer form for the given operation id, always tagged with the OTHER entry
     * point.
     */
    override fun cancelTransfer(operationId: String) {
        router()
            .openTransferForm(
                operationId,
                AmplitudeEntryPoint.OTHER
            )
    }

    override fun getOperationStatus(accountId: Long?, from: AmplitudeEntryPoint) {
        router()
            .openTransferByAccount(accountId, from)
    }
}
