/*
 * Forwards a position change from the view into a flow held by SelectedPositionUseCase, so anyone
 * collecting that flow receives the new position. It renders no state of its own.
 */
package app.amountinput.flow

import app.flow.MutableEventFlow
import ru.telvoro.torretec.presentation.model.transfersenderrecipient.TransferSenderRecipientEvent
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.torretec.domain.interactor.transfersenderrecipient.SelectedPositionUseCase

class TransferSenderRecipientViewModel(
    private val selectedPositionUseCase: SelectedPositionUseCase
) : BaseViewModel<ru.telvoro.core.mvvm.CoreViewState, TransferSenderRecipientEvent>() {

    override fun perform(viewEvent: TransferSenderRecipientEvent) {
        when (viewEvent) {
            is TransferSenderRecipientEvent.PositionChanged -> {
                // The emit runs inside a coroutine, and the cast requires positionFlow to really
                // be a MutableEventFlow<Int> at runtime.
                launchCoroutine {
                    (selectedPositionUseCase.positionFlow as MutableEventFlow<Int>)
                        .emit(viewEvent.position.position)
                }
            }
        }
    }
}
