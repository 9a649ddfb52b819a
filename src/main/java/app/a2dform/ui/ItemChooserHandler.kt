/*
 * Forwards a chosen index from a callback to the ItemChooserFragment's view model as an
 * ItemChosenEvent.
 */
package app.a2dform.ui

import customdetails.ItemChosenEvent
import ru.telvoro.lantato.presentation.ui.fragment.ItemChooserFragment

internal class ItemChooserHandler(
    private val fragment: ItemChooserFragment,
    private val caseIndex: Int
) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        // p1 must be a non-empty List whose first element is a Number, or first() throws. Every
        // caseIndex branch below sends the same event, so the index does not change the result.
        val list = p1 as List<*>
        when(caseIndex) {
            0 -> fragment.viewModel.handleEvent(ItemChosenEvent((list.first() as Number).toInt()))
            1 -> fragment.viewModel.handleEvent(ItemChosenEvent((list.first() as Number).toInt()))
            else -> fragment.viewModel.handleEvent(ItemChosenEvent((list.first() as Number).toInt()))
        }
    }
}
