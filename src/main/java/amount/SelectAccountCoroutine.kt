/*
 * Runs one of two actions chosen by mode. Mode 0 switches the transfer to another account and then
 * requests a commission if the amount is valid. Any other mode fetches delivery data for value and
 * accountId.
 */
package amount

import app.certificate6.CertificateCreateViewModel
import ru.telvoro.a2d.AmountInputActions
import ru.telvoro.core.mvvm.BaseViewModel

class SelectAccountCoroutine(
    private val owner: BaseViewModel,
    private val mode: Int,
    private val value: Int = 0,
    private val accountId: Long,
) {
        /**
         * owner is cast to the view model that mode implies, so a mismatched pair throws
         * ClassCastException. Mode 0 yields Unit.
         */
        suspend fun run(): Any? =
            if (mode == 0) selectAccount(owner as A2DAmountViewModel) else observeDelivery(owner as CertificateCreateViewModel)

        private suspend fun selectAccount(vm: A2DAmountViewModel) {
            val state: AmountInputActions = vm.amountInputActions
            val storedData = vm.transferData
            // first throws NoSuchElementException when no stored account has accountId.
            val selectedAccount = storedData.accounts.first { it.id == accountId }
            storedData.setTransactionAccount(selectedAccount)
            val accountIndex = vm.indexOfAccount(
                accountId = accountId,
            )
            vm.a2aActions.confirmAction(index = accountIndex, initial = true)

            vm.amountModel = vm.amountModel.copy(
                accountIndex = accountIndex,
            )
            // A commission is only requested for an amount that passes validation, and getAmount
            // is read again for that request.
            if (vm.validateAmount(amount = state.getAmount())) {
                vm.launchCommission(
                    amount = state.getAmount(),
                )
            }
        }

        /**
         * value is used only on this path, and it defaults to 0 when not given.
         */
        private suspend fun observeDelivery(vm: CertificateCreateViewModel): Any? =
            vm.interactor.getDelivery(value, accountId)
    }
