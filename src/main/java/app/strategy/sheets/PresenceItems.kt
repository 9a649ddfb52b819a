/*
 * Supplies the items of an informational sheet in display order: a top spacer, a title, a
 * description, an accent-styled button and a bottom spacer. Each label is read from string
 * resources whenever the list is built.
 */
package app.strategy.sheets

import app.items2.ListItemType
import app.items2.Text
import app.items2.Title
import app.rcoperations.OperationsStringIds
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.rcapitalcommon.presentation.ui.ubs.BottomSheetButton
import ru.telvoro.rcapitalcommon.presentation.ui.ubs.UniBottomSheetButton
import ru.telvoro.uiext.Spacing
import ui.spacing.VerticalSpaceItem

class PresenceItems(private val resourceManager: ResourceManager) : ListItemType(10, false) {

    /**
     * The parameter is named onDismiss here, but it fills the same role as onComplete elsewhere.
     * The button calls it only when tapped, and the list itself holds no state.
     */
    override fun buildItems(onDismiss: () -> Unit): List<DelegateAdapter.ItemType> = listOf(
        VerticalSpaceItem(Spacing.S1),
        Title(resourceManager.getString(OperationsStringIds.rcoperations_strategy_iia_presence_title)),
        VerticalSpaceItem(Spacing.S5),
        Text(resourceManager.getString(OperationsStringIds.rcoperations_strategy_iia_presence_description)),
        VerticalSpaceItem(Spacing.S9),
        BottomSheetButton(
            resourceManager.getString(OperationsStringIds.rcoperations_strategy_iia_presence_button),
            UniBottomSheetButton.ButtonStyle2.Accent,
            { onDismiss() }
        ),
        VerticalSpaceItem(Spacing.S6),
    )
}
