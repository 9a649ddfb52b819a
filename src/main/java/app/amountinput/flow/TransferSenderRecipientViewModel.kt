package app.amountinput.flow

import app.amountinput.SetInputAmountCurrencyIndexUseCase
import app.flow.MutableEventFlow
import ru.telvoro.torretec.presentation.model.transfersenderrecipient.TransferSenderRecipientEvent
import ru.telvoro.core.mvvm.CoreViewModel

class TransferSenderRecipientViewModel(
    private val selectedPositionUseCase: SetInputAmountCurrencyIndexUseCase
) : CoreViewModel<TransferSenderRecipientEvent>() {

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
