/*
 * Supplies the items of a warning sheet in display order: a top spacer, a title, a description, an
 * accent-styled button and a bottom spacer. The title, description and button label are each read
 * from string resources on every build.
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

class MaxCostWarningItems(private val resourceManager: ResourceManager) : ListItemType(10, false) {

    /**
     * The button gets a new lambda that calls onComplete when tapped rather than onComplete
     * itself, so the callback is not invoked while the list is being built. The spacer sizes set
     * the gaps between elements.
     */
    override fun buildItems(onComplete: () -> Unit): List<DelegateAdapter.ItemType> = listOf(
        VerticalSpaceItem(Spacing.S1),
        Title(resourceManager.getString(OperationsStringIds.rcoperations_strategy_iia_max_cost_warning_title)),
        VerticalSpaceItem(Spacing.S5),
        Text(resourceManager.getString(OperationsStringIds.rcoperations_strategy_iia_max_cost_warning_description)),
        VerticalSpaceItem(Spacing.S9),
        BottomSheetButton(
            resourceManager.getString(OperationsStringIds.rcoperations_strategy_iia_max_cost_warning_button),
            UniBottomSheetButton.ButtonStyle2.Accent,
            { onComplete() }
        ),
        VerticalSpaceItem(Spacing.S6),
    )
}
