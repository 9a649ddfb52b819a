/*
 * Runs a transfer from the amount screen. It sets the loading flag and builds an init entity from
 * the form draft, the selected source account and both amounts. It then asks the interactor for a
 * result and opens the success screen only for a success that carries parameters. Last, it clears
 * the loading flag.
 */
package a3.amount.viewmodel

import java.math.BigDecimal
import ru.telvoro.a3payment.domain.entity.A3TransferInitEntity
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

suspend fun A3AmountViewModel.transferInitCoroutine(amount: BigDecimal) {
    publishModel(model.copy(isTransferLoading = true))
    // requireNotNull throws IllegalArgumentException when no form entity is loaded, stopping
    // before the interactor call.
    val formEntity = requireNotNull(model.formEntity)
    val sourceAccount = model.accounts[model.sourceAccountInitialPosition] as Account
    // sourceAmount is read from the input actions while destinationAmount is the argument, so the
    // two values can differ.
    val transferInitEntity = A3TransferInitEntity(
        draftId = formEntity.draftId,
        sourceAccount = sourceAccount,
        sourceAmount = amountInputActions.amount,
        destinationAmount = amount,
    )
    val state = transferNewAoInteractor.buildSuccessScreen(
        transferInitEntity = transferInitEntity,
        dashboardState = meta,
    )
    if (state is OtpConfirmationResult.Success) {
        // A null successScreenParams skips navigation, and non-success results only reach the
        // loading reset below.
        state.successScreenParams?.also(router.appActions::openSuccessScreen)
    }
    publishModel(model.copy(isTransferLoading = false))
}
