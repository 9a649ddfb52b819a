/*
 * Builds the bottom-sheet items for a yes-or-no question whose title comes from the
 * provided-certificate string: a title, a spacer, one row holding two outlined buttons, and a
 * closing spacer. Each button gets an EventEmitter built from its own number (19 for yes, 20 for
 * no) and the caller's onResult.
 */
package app.choice

import app.items2.CallbackItemType
import app.items2.RowOfButtons
import app.items2.Title
import app.resources11.StringResources
import app.cylalia.resources.StringIds
import app.chat.ui2.EventEmitter
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.rcapitalcommon.presentation.ui.ubs.BottomSheetButton
import ru.telvoro.rcapitalcommon.presentation.ui.ubs.UniBottomSheetButton
import ru.telvoro.uiext.Spacing
import ui.spacing.VerticalSpaceItem

class ProvidedCertSheetItems(
    private val resourceManager: ResourceManager,
) : CallbackItemType(
    index = 10,
    listForReplace = false,
) {

    /**
     * A new list is built on each call and returned in display order: title, S7 spacer, button
     * row, S4 spacer.
     */
    override fun buildItems(onResult: (Any) -> Unit): List<DelegateAdapter.ItemType> {
        val uiItems = mutableListOf<DelegateAdapter.ItemType>()
        uiItems.add(
            Title(
                title = resourceManager.getString(
                    StringIds.rcstrategyoperations_iia_close_provided_cert_of_no_deduction_type_a_title,
                ),
            ),
        )
        uiItems.add(VerticalSpaceItem(Spacing.S7))


        val buttonYes = BottomSheetButton(
            title = resourceManager.getString(StringResources.yes),
            style =UniBottomSheetButton. ButtonStyle.Outline,
            emitter = EventEmitter(19, onResult),
        )
        val buttonNo = BottomSheetButton(
            title = resourceManager.getString(StringResources.no),
            style = UniBottomSheetButton.ButtonStyle.Outline,
            emitter = EventEmitter(20, onResult)
        )
        // Both buttons share one RowOfButtons entry, so the list ends with four items in total.
        val buttons = RowOfButtons(listOf(buttonYes, buttonNo))

        uiItems.add(buttons)
        uiItems.add(VerticalSpaceItem(Spacing.S4))

        return uiItems
    }


}
