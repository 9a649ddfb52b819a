/*
 * Builds sheet list items: title, description and one accent button, separated by vertical
 * spacers. The button receives the onDismiss passed to buildItems, so a tap runs only what the
 * caller supplies.
 */
package sheet

import app.items2.ListItemType
import app.items2.Text
import app.items2.Title
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.rcapitalcommon.presentation.ui.ubs.BottomSheetButton
import ru.telvoro.rcapitalcommon.presentation.ui.ubs.UniBottomSheetButton
import ru.telvoro.uiext.Spacing
import ui.spacing.VerticalSpaceItem

class TitledSheetItems(val title: String, val description: String, val buttonText: String) : ListItemType(10, false) {

    override fun buildItems(onDismiss: () -> Unit): List<DelegateAdapter.ItemType> = listOf(
        Title(title),
        VerticalSpaceItem(Spacing.S2),
        Text(description),
        VerticalSpaceItem(Spacing.S8),
        BottomSheetButton(buttonText, UniBottomSheetButton.ButtonStyle2.Accent, onDismiss),
        VerticalSpaceItem(Spacing.S2),
    )
}
