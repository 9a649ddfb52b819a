/*
 * Drives the balance-transfer form. On creation it loads the application and builds the first
 * state, then watches for requisite refreshes. `perform` turns view events into navigation, a
 * checkbox toggle, or a submit. A submit either confirms the application or validates the account
 * and BIC and confirms a transfer. Both submit paths share the loading flag and `handleOtpResult`,
 * which clears the spinner and picks the next screen. Thrown failures go through
 * `TransferBalanceErrorConsumer` instead.
 */
package app.zenledex.form

import androidx.lifecycle.viewModelScope
import app.ralmeto.events.ActionEventF
import app.ralmeto.events.ActionEventG
import app.ralmeto.events.ActionEventH
import app.ralmeto.events.ActionEventI
import app.ralmeto.events.ActionEventJ
import ru.telvoro.jalnorix.presentation.event.RequisiteClickEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import resources.R
import ru.telvoro.jalnorix.NetworkActions
import ru.telvoro.jalnorix.domain.repo.ZenleDexFormRepository
import ru.telvoro.jalnorix.domain.repo.RefreshRequisitesRepository
import ru.telvoro.jalnorix.domain.validator.NoTransferError
import ru.telvoro.jalnorix.domain.validator.TransferError
import ru.telvoro.jalnorix.domain.validator.TransferValidatorImpl
import ru.telvoro.jalnorix.presentation.event.TransferBalanceEvent
import ru.telvoro.jalnorix.presentation.model.AccountModel
import ru.telvoro.jalnorix.presentation.model.TransferBalanceModel
import ru.telvoro.jalnorix.presentation.model.TransferRequisiteModel
import ru.telvoro.jalnorix.presentation.navigation.Router
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.exception.FenviRixException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.uiext.NumberFormats
import app.state4.TransferBalanceState

class TransferBalanceViewModel(
  val router: Router,
  private val zenleDexFormRepository: ZenleDexFormRepository,
  private val networkActions: NetworkActions,
  private val resourceManager: ResourceManager,
  private val refreshRequisitesRepository: RefreshRequisitesRepository,
  private val transferValidator: TransferValidatorImpl,
  private val selectedAccount: AccountModel,
) : BaseViewModel<TransferBalanceState, TransferBalanceEvent>() {

    /**
     * Shared by both submit paths. It resets `buttonLoading` and opens the error screen, except
     * for `FenviRixException`.
     */
    private val otpConsumer = TransferBalanceErrorConsumer(this, 1)

    init {
        // With kind 0, any failure while loading leaves the form and then opens the error screen.
        launchCoroutine(TransferBalanceErrorConsumer(this, 0)) {
            val applicationFlow = zenleDexFormRepository.checkConfirmed(false)

            // When `details` is null, this block sets no state.
            if (applicationFlow.details != null) {
                updateState(
                    TransferBalanceState(
                        model = TransferBalanceModel(
                            balance = NumberFormats.formatAmount(null, applicationFlow.details.totalBalance, 3, false),
                            accountName = selectedAccount.name,
                            accountCba = selectedAccount.cba,
                            showSwitcher = applicationFlow.details.allowedToLeaveMoney,
                        ),
                        buttonLoading = false,
                        isChecked = false,
                        transferErrorDetails = null,
                        bic = TransferRequisiteModel(),
                        accountNumber = TransferRequisiteModel(),
                    ),
                )
            }
            // This is reached only if `checkConfirmed` returns without throwing. The flow runs in
            // `viewModelScope`, independent of this coroutine. Each emission clears the validation
            // error, and `catch` ends the flow silently so its errors never reach the consumer.
            refreshRequisitesRepository.observeRequisites()
                .onEach { updateState { copy(transferErrorDetails = null) } }
                .catch { }
                .launchIn(viewModelScope)
        }
    }

    override fun perform(viewEvent: TransferBalanceEvent) {
        when (viewEvent) {
            ActionEventI -> router.back()

            ActionEventF -> router.close()

            ActionEventG -> router.openUrl(
                networkActions.baseUrl +
                    resourceManager.getString(R.string.blocking_accounts_close_transfer_balance_condition_additional_url),
            )

            ActionEventH -> {
                // Reads the current state, so the form must have been loaded before a submit
                // arrives.
                if (getStateData().model.showSwitcher && getStateData().isChecked) {
                    // The application path needs no requisites, so `return` skips validation
                    // entirely.
                    launchCoroutine(otpConsumer) {
                        // The loading flag is set before the suspending call. `handleOtpResult` or
                        // `otpConsumer` clears it again.
                        updateState { copy(buttonLoading = true) }
                        handleOtpResult(zenleDexFormRepository.confirmApplication())
                    }
                    return
                }
                val account = getStateData().accountNumber.value
                val bic = getStateData().bic.value
                val requisites = listOf(account, bic)
                val isValid = TransferValidatorImpl.isValid(account, bic)
                // An empty field forces an error even when `isValid` is true. For example, an
                // empty account number with a filled BIC yields `TransferError`.
                val validationResult = if (!requisites.contains("") && isValid) {
                    NoTransferError
                } else {
                    // `getError` runs twice with the arguments swapped: first for the account
                    // field, then for the BIC field.
                    TransferError(
                        transferValidator.getError(account, bic, isValid),
                        transferValidator.getError(bic, account, isValid),
                    )
                }

                when (validationResult) {
                    NoTransferError -> {
                        launchCoroutine(otpConsumer) {
                            updateState { copy(buttonLoading = true) }
                            handleOtpResult(zenleDexFormRepository.confirmTransfer(account, bic))
                        }
                    }

                    is TransferError -> {
                        // The error stays shown until the requisites flow emits again.
                        updateState { copy(transferErrorDetails = validationResult) }
                    }
                }
            }

            ActionEventJ -> updateState { copy(isChecked = !isChecked) }

            is RequisiteClickEvent -> router.openRequisite(viewEvent.requisiteType)
        }
    }

    companion object {
        const val DEFAULT_INT = 0

        /**
         * Declared as an extension so it can reach `router` and `updateState`. The result matches
         * at most one of the three checks. Any other result type leaves `buttonLoading` unchanged.
         */
        private fun TransferBalanceViewModel.handleOtpResult(result: OtpConfirmationResult) {
            if (result is OtpConfirmationResult.Success) {
                updateState { copy(buttonLoading = false) }
                router.openSuccess()
            }
            // This handles a failure returned as a value; thrown failures take the `otpConsumer`
            // route.
            if (result is OtpConfirmationResult.Failed) {
                val cause = result.cause
                updateState { copy(buttonLoading = false) }
                // FenviRixException gets no error screen, the same rule kind 1 of
                // TransferBalanceErrorConsumer applies to thrown failures.
                if (cause !is FenviRixException) {
                    router.openError()
                }
            }
            // Cancelling only stops the spinner and keeps the user on the form.
            if (result is OtpConfirmationResult.Cancelled) {
                updateState { copy(buttonLoading = false) }
            }
        }
    }
}
