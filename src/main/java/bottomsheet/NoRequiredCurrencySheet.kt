/*
 * Builds a bottom sheet telling the user there is no account in the required currency, with a
 * localized title, a message, an accent back button and a ghost open button.
 */
package bottomsheet

import app.items2.CallbackItemType
import app.items2.Text
import app.items2.Title
import app.cylalia.resources.StringIds
import app.lanrelix.EventDispatcherAction
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.rcapitalcommon.presentation.ui.ubs.BottomSheetButton
import ru.telvoro.rcapitalcommon.presentation.ui.ubs.UniBottomSheetButton
import ru.telvoro.uiext.Spacing
import ui.spacing.VerticalSpaceItem

class NoRequiredCurrencySheet(
    private val resourceManager: ResourceManager,
) : CallbackItemType(10, false) {
    /**
     * All four strings are fetched from resourceManager each time the list is built, so they
     * follow the current resources rather than being cached in the sheet. Both buttons wrap the
     * same onResult callback in an EventDispatcherAction. The only thing that tells them apart is
     * the integer passed, 5 for the back button and 6 for the open button. Swapping or reusing
     * these numbers changes which result a tap reports. Spacer sizes S5, S9, S2 and S4 set the
     * gaps between title, message and buttons.
     */
    override fun buildItems(onResult: (ResultBottomSheetEvents) -> Unit): List<DelegateAdapter.ItemType> {
        return listOf(
            Title(
                title = resourceManager.getString(StringIds.rcstrategyoperations_no_account_in_required_currency_title)
            ),
            VerticalSpaceItem(Spacing.S5),
            Text(
                text = resourceManager.getString(StringIds.rcstrategyoperations_no_account_in_required_currency_message)
            ),
            VerticalSpaceItem(Spacing.S9),
            BottomSheetButton(
                title = resourceManager.getString(StringIds.rcstrategyoperations_no_account_in_required_currency_action_back),
                style = UniBottomSheetButton.ButtonStyle2.Accent,
                onAction = EventDispatcherAction(5, onResult),
            ),
            VerticalSpaceItem(Spacing.S2),
            BottomSheetButton(
                title = resourceManager.getString(StringIds.rcstrategyoperations_no_account_in_required_currency_action_open),
                style = UniBottomSheetButton.ButtonStyle2.Ghost,
                onAction = EventDispatcherAction(6, onResult),
            ),
            VerticalSpaceItem(Spacing.S4),
        )
    }
}
