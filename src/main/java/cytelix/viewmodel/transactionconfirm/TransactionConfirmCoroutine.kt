package cytelix.viewmodel.transactionconfirm

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.cytelix.presentation.viewmodel.transactionconfirm.TransactionConfirmViewModel
import app.carddetails6.SwitchingLambda

internal suspend fun TransactionConfirmViewModel.transactionConfirmCoroutine(isOtpFlow: Boolean) {
    // Read data from the view model
    val guid = this.guid
    val interactor = this.interactor
    val router = this.router

    updateState(SwitchingLambda(9))

    // Wait for the interactor to finish processing
    val result: OtpConfirmationResult = if (isOtpFlow) {
        // isOtpFlow chooses between confirm and cancel for the same guid. Either call suspends
        // until the interactor returns.
        interactor.confirmTransaction(guid)
    } else {
        interactor.cancelTransaction(guid)
    }

    // Processing result
    if (result is OtpConfirmationResult.Success) {
        // The dashboard opens before the success screen. requireNotNull throws
        // IllegalArgumentException if contact is null.
        router.openDashboard()

        // Show the success screen built from the stored contact
        router.openTransactionSuccess(mapper.toSuccessModel(requireNotNull(contact), isOtpFlow))
    }

    if (result is OtpConfirmationResult.Failed) {
        router.openDashboard()

        updateState(SwitchingLambda(10))
    }

    // Cancelled only updates the state and does no navigation. Any other result type does nothing.
    if (result is OtpConfirmationResult.Cancelled) {
        updateState(SwitchingLambda(11))
    }
}
