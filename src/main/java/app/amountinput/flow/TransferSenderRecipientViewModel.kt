package app.amountinput.flow

import app.amountinput.SetInputAmountCurrencyIndexUseCase
import app.flow.MutableEventFlow
import ru.telvoro.torretec.presentation.model.transfersenderrecipient.TransferSenderRecipientEvent
import ru.telvoro.core.mvvm.typed.BaseViewModel

class TransferSenderRecipientViewModel(
    private val selectedPositionUseCase: SetInputAmountCurrencyIndexUseCase
) : BaseViewModel<ru.telvoro.core.mvvm.CoreViewState, TransferSenderRecipientEvent>() {

    override fun perform(viewEvent: TransferSenderRecipientEvent) {
        when (viewEvent) {
            is TransferSenderRecipientEvent.PositionChanged -> {
                launchCoroutine {
                    (selectedPositionUseCase.positionFlow as MutableEventFlow<Int>)
                        .emit(viewEvent.position.index)
                }
            }
        }
    }
}
