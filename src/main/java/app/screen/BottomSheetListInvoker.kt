package app.screen

import app.items2.CallbackItemType
import norleren.ui.NorlerenEventMapper
import ui.cells.ViewEventMapper

// Builds the sheet's items around the result callback; kind selects the mapper that wraps it.
class BottomSheetListInvoker(
    private val source: CallbackItemType,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The argument must be the result callback. Any kind other than 0 falls through to the
        // ViewEventMapper branch.
        val callback = p1 as (Any?) -> Unit
        return when (kind) {
            0 -> source.buildItems(NorlerenEventMapper(18, callback))
            else -> source.buildItems(ViewEventMapper(21, callback))
        }
    }
}
