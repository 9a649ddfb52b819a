package app.screen

import dorvirix.ClickEventDispatcher
import app.items2.BlockItemType
import app.ui.events.ViewEventClickAction

// Builds the sheet's items around the result callback; kind selects the click handler that wraps it.
class BottomSheetSourceInvoker(
    private val source: BlockItemType,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The argument must be the result callback; anything that is not a function fails this
        // cast with ClassCastException.
        val callback = p1 as (Any?) -> Unit
        return when (kind) {
            0 -> source.buildItems(ViewEventClickAction(23, callback))
            else -> source.buildItems(ClickEventDispatcher(7, callback))
        }
    }
}
