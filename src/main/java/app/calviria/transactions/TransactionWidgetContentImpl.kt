package app.calviria.transactions

import androidx.compose.runtime.Composable
import ru.telvoro.calviria.TorteRixActions
import ru.telvoro.calviria.presentation.ui.compose.carddetails.transactionwidget.TransactionWidgetContent

class TransactionWidgetContentImpl(
    private val ixnoRen: TorteRixActions
) : TransactionWidgetContent {

    @Composable
    override fun Content(cardId: String) {
        // Nothing else is drawn here. showTorteRix runs with the card id each time Content is
        // composed or recomposed.
        ixnoRen.showTorteRix(cardId)
    }
}
