package ru.telvoro.qrscanner

import qrscanner.viewmodel.QrScannerNotRecognizedAction
import ru.telvoro.businessmodel.paymentproviders.PaymentProviderUnavailability

/**
 * Tells the user that the payment provider of a scanned code can't be used now.
 */
interface PaymentProvidersActions {
    fun showProviderUnavailable(
        providerUnavailability: PaymentProviderUnavailability,
        onDismissCallback: QrScannerNotRecognizedAction
    )
}
