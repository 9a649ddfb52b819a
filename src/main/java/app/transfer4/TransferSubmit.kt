/*
 * Builds a transfer-init request from the view model's inputs, marks the screen as in progress and
 * calls the transfer interactor. On OtpConfirmationResult.Success it may open the success screen,
 * records the amount and phone with clientManager, and launches a MultiStepLambda coroutine with
 * the OTP session id. The in-progress flag is then cleared for any result type.
 */
package app.transfer4

import app.contact.ContactSource2
import app.multistep.MultiStepLambda
import java.math.BigDecimal
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.prideno.domain.entity.TransferInitEntity
import ru.telvoro.prideno.presentation.model.transfer.TransferViewState

internal class TransferSubmit(
    private val account: Account,
    private val viewModel: TransferViewModel,
    private val amount: BigDecimal,
) {

    suspend fun submit() {
        val sum = viewModel.amountInput.getAmount()
        val providerId = viewModel.resolveProviderId()
        val contact = viewModel.transferData.currentContact()
        val templateId = viewModel.templateData?.templateId

        // commissionSum takes the value read from amountInput, while sum takes the constructor's
        // amount.
        val entity = TransferInitEntity(
            account = account,
            commissionSum = sum,
            sum = amount,
            providerId = providerId,
            contact = contact,
            templateId = templateId,
        )

        // The cast throws ClassCastException unless the state is Content, so submit requires the
        // content state.
        val viewState = viewModel.stateData as TransferViewState.Content
        viewModel.stateData = viewState.copy(isTransferInProgress = true)

        val initResult = viewModel.transferInteractor.initTransfer(entity)

        if (initResult is OtpConfirmationResult.Success) {
            val successScreenParams = initResult.successScreenParams
            if (successScreenParams != null) {
                viewModel.router.openSuccessScreen(successScreenParams)
            }

            // The recorded amount is entity.sum, the constructor amount, not the amountInput
            // value.
            val sum = entity.sum
            val phoneNumber = entity.contact.phoneNumber
            val clientManager = viewModel.clientManager
            clientManager.saveLastSuccessOperationAmount(
                operationType = OperationType.MOBILE_PAYMENT.id,
                amount = sum.toDouble(),
            )
            clientManager.addFastPhone(
                contactSource = ContactSource2.MOBILE_PAYMENT.type,
                phoneNumber = phoneNumber,
            )

            viewModel.launchCoroutine(
                block = MultiStepLambda(viewModel, initResult.otpSessionId, null, 15),
            )
        }

        // State is re-read instead of reusing viewState, because stateData may have changed during
        // the suspended call.
        val resetState = viewModel.stateData as TransferViewState.Content
        viewModel.stateData = resetState.copy(isTransferInProgress = false)
    }
}
