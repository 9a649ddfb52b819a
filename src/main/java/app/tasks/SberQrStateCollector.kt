/*
 * Reacts to three kinds of emitted values: Unit opens the account picker, a Long account id
 * selects that account and closes the picker, and a Double amount refreshes the amount helper
 * text. Opening the picker also starts observing the picker's result with a new instance of this
 * collector, so the chosen id comes back here as a Long.
 */
package app.tasks

import kotlinx.coroutines.flow.FlowCollector

import zalsavan.ZalsaVanStrings


/** Handles account picker requests, the selected account id and amount changes. */
internal class SberQrStateCollector(private val viewModel: C2BSberQrViewModel) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when(value) {
            is Unit -> viewModel.apply {
                router.openAccountPicker(
                    resourceManager.getString(ZalsaVanStrings.zalsavan_account_picker_title),
                    accountPickerData
                )
                launchCoroutine { LoadAccountsLambda.ObserveState(viewModel).run() }
            }
            is Long -> {
                // Id of selected account from account picker.
                val account = viewModel.runCatching { accounts.first { it.id == value } }.getOrThrow()
                val helperText = viewModel.buildAmountHelperText(source = account)

                viewModel.apply {
                    launchCoroutine { onAccountSelected(account) }
                    stateData = (stateData as SberQrStateData).copy(accountFrom = account, amountDescription = helperText)
                    isAccountSelected = true
                    router.closeAccountPicker()
                }
            }
            is Double -> viewModel.apply {
                val prevData = stateData as SberQrStateData

                // The emitted amount itself is not read; the helper text is rebuilt for the
                // account currently selected in the state.
                val helperText = buildAmountHelperText(source = prevData.accountFrom)
                val newData = prevData.copy(amountDescription = helperText)
                updateState(newData)
            }
        }
    }
}
