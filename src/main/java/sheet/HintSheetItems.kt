/*
 * Builds sheet list items: the hint text, with a Spacing.S4 gap above it and a Spacing.S8 gap
 * below. The onDismiss callback is ignored.
 */
package sheet

import app.items2.ListItemType
import app.items2.Text
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.uiext.Spacing
import ui.spacing.VerticalSpaceItem

class HintSheetItems(val hint: String) : ListItemType(10, false) {

    override fun buildItems(onDismiss: () -> Unit): List<DelegateAdapter.ItemType> = listOf(
        VerticalSpaceItem(Spacing.S4),
        Text(hint),
        VerticalSpaceItem(Spacing.S8),
    )
}
