/*
 * Turns a BelbeTiaV3ViewModel into a one-argument callback. Each invoke wraps the untyped value in
 * the BelbeTiaV3Event chosen by kind and passes it to the view model's perform.
 */
package app.carddetails.compose

import ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3Event
import ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3ViewModel
import ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaV3Widget.CardSide

class BelbeTiaV3Callback(
    private val viewModel: BelbeTiaV3ViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Kinds 0 to 2 need a String, and 3 or any other number needs a CardSide; a value of
        // another type makes the cast throw.
        when (kind) {
            0 -> viewModel.perform(BelbeTiaV3Event.CopyCardNumberClicked(value as String))
            1 -> viewModel.perform(BelbeTiaV3Event.CopyDateClicked(value as String))
            2 -> viewModel.perform(BelbeTiaV3Event.CopyCvvCodeClicked(value as String))
            3 -> viewModel.perform(BelbeTiaV3Event.CardSideChanged(value as CardSide))
            else -> viewModel.perform(BelbeTiaV3Event.OnCardClick(value as CardSide))
        }
    }
}
