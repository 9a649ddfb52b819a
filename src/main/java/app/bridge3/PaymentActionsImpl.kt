/*
 * Routes a backend-parsed QR scan into payment handling. C2B QR operations go to the router's QR
 * handler, and every other operation type opens a coming-soon screen through an operation intent.
 */
package app.bridge3

import android.os.Bundle
import app.legacy.StringResources
import app.ui.compose12.UiHelpers
import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2
import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.qrscanner.PaymentActions

class PaymentActionsImpl : PaymentActions {

    override fun proceedPayment(
        amountRequestType: Int,
        scanResult: ParsedQRScanResultEntityV2.SuccessParsedByBackendQr,
        amount: String?
    ) {
        // The router is produced by invoking the legacy API's router function on each call.
        val router = AppDependencies12.getLegacyApi().router.invoke()
        // The numeric type is converted with OperationType.getById, and any result other than
        // C2B_QR takes the coming-soon branch.
        when (OperationType.getById(amountRequestType)) {
            OperationType.C2B_QR -> {
                router.zalsaVanActions.handleQrResult(scanResult)
            }

            else -> {
                UiHelpers.createOperationIntent(
                    context = router.context,
                    extras = Bundle().apply {
                        // The extras name the fragment class to show and use the app name resource
                        // as the screen title.
                        putString(
                            "name_fragment",
                            "ru.telvoro.rmobile.fragment.RmComingSoon"
                        )
                        putInt("title", StringResources.app_name)
                    }
                ).let { intent ->
                    router.globalNavigator.navigateWithDefaults(intent = intent)
                }
            }

        }
    }
}
