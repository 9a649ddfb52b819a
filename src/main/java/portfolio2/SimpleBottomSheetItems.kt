/*
 * Builds a fixed bottom sheet layout of title, text, optional note and one button from plain
 * strings.
 */
package portfolio2

import androidx.compose.ui.unit.dp

import bottomsheet2.UbsTextButtonItem
import bottomsheet2.UbsTextItem
import bottomsheet2.UbsTipsNeutralItem
import bottomsheet2.UbsTitle
import bottomsheetitems.UniBottomSheetItemsProvider
import bottomsheet2.VerticalSpaceItem

import ru.telvoro.universalbottomsheet.presentation.ui.UniBottomSheetItem

class SimpleBottomSheetItems(
    val title: String,
    val text: String,
    val note: String?,
    val button: String
) : UniBottomSheetItemsProvider() {
    /**
     * listOfNotNull drops the title when it is blank and both note items when note is null; the 32
     * dp gap stays first even without a title, so the list has six to eight items.
     */
    override fun createItems(onComplete: () -> Unit): List<UniBottomSheetItem> = listOfNotNull(
        if (title.isBlank()) null else UbsTitle(title),
        VerticalSpaceItem(32.dp),
        UbsTextItem(text),
        VerticalSpaceItem(28.dp),
        note?.let(::UbsTipsNeutralItem),
        note?.let { VerticalSpaceItem(32.dp) },
        UbsTextButtonItem(button, onComplete),
        VerticalSpaceItem(24.dp)
    )
}
