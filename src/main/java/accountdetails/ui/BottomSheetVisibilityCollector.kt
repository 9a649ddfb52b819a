/*
 * Turns each Boolean visibility value into an AccountDetailsEvent.BottomSheetVisibilityChanged and
 * passes it to onEvent.
 */
package accountdetails.ui

import ru.telvoro.accountdetailsv2.presentation.model.AccountDetailsEvent

class BottomSheetVisibilityCollector(
    private val onEvent: (AccountDetailsEvent) -> Unit
) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(visible: Boolean) {
        onEvent(AccountDetailsEvent.BottomSheetVisibilityChanged(visible))
    }
}
