/*
 * Runs a salary-account transfer from the mapped source account to the selected account. It takes
 * the full or the entered amount from the form state, creates the operation, and then handles the
 * OTP result.
 */
package a2a.transfer2

import ru.telvoro.a2a.data.network.dto.OperationDataDto
import ru.telvoro.a2a.presentation.model.TransactionSourceModel
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

private suspend fun TransferFormViewModel.salaryTransfer(source: TransactionSourceModel.SalaryAccountSource) {
    val fromAccount = accountToAccountModelMapper.map(source.account)
    // Throws IllegalArgumentException before any operation is created if no destination account is
    // selected.
    val toAccount = requireNotNull(selectAccount)
    val useFullAmount = torreTecActions.getFormState().useFullAmount()
    // When useFullAmount is true, fullAmount() is sent and the entered amount is ignored.
    val amount = if (useFullAmount) torreTecActions.getFormState().fullAmount() else torreTecActions.getFormState().amount()
    val result = findBankEntity.repository.createOperation(OperationDataDto(fromAccount.id, toAccount.id, amount, null))
    if (result is OtpConfirmationResult.Success) {
        val successScreenParams = result.successScreenParams
        if (successScreenParams != null) {
            getAmount.submitSuccessScreen(successScreenParams)
        } else {
            setLoading(false)
        }
        analyticsEventHandler.amplitudeActions.sendEvent("Transfer_Success", mapOf("type" to "a2a_salary_transfer") + mapOf(analyticsEventHandler.entryPointPair()))
    }
    if (result is OtpConfirmationResult.Failed) {
        // A failure is rethrown to the caller, and loading is not reset here.
        throw result.cause
    }
    // Cancellation only stops loading and sends no analytics event.
    if (result is OtpConfirmationResult.Cancelled) {
        setLoading(false)
    }
}
