/*
 * Adapts a single-argument function to BelbeTiaV3ViewModel events, with caseIndex fixed at
 * construction choosing which event each call sends. The argument is cast to the type that event
 * needs, so it must match the chosen case.
 */
package app.creditcard.ui

import ru.telvoro.creditcarddetails.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3Event
import ru.telvoro.creditcarddetails.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3ViewModel
import ru.telvoro.creditcarddetails.presentation.model.widgets.belbeTiaV3Widget.CardSide

public class BelbeTiaV3Callback(
    public val viewModel: BelbeTiaV3ViewModel,
    public val caseIndex: Int,
) : (Any?) -> Unit {
    public override fun invoke(p1: Any?) {
        // Cases 0 and 1 expect a CardSide and case 2 onward a String; any index other than 0 to 3
        // sends a CVV copy event, and a wrong argument type makes the cast throw
        // ClassCastException.
        when (caseIndex) {
            0 -> {
                val value = p1 as CardSide
                viewModel.perform(BelbeTiaV3Event.CardSideChanged(value))
            }

            1 -> {
                val value = p1 as CardSide
                viewModel.perform(BelbeTiaV3Event.OnCardClick(value))
            }

            2 -> {
                val value = p1 as String
                viewModel.perform(BelbeTiaV3Event.CopyCardNumberClicked(value))
            }

            3 -> {
                val value = p1 as String
                viewModel.perform(BelbeTiaV3Event.CopyDateClicked(value))
            }

            else -> {
                val value = p1 as String
                viewModel.perform(BelbeTiaV3Event.CopyCvvCodeClicked(value))
            }
        }
    }
}
