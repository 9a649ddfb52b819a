/*
 * Builds the content of a bottom sheet: a title, an explanatory text and a text button, separated
 * by fixed vertical spaces.
 */
package app.strategy.sheets

import app.rcoperations.OperationsStringIds
import bottomsheet2.UbsItems
import bottomsheet2.UbsTextButtonItem
import bottomsheet2.UbsTextItem
import bottomsheet2.UbsTitle
import bottomsheet2.VerticalSpaceItem
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.uiext.Spacing

class IiaStrategyItems(
    private val resourceManager: ResourceManager,
) : UbsItems() {

    /**
     * Items are shown in the order added. The button is the only item given onComplete, so the
     * callback runs only when it is pressed.
     */
    override fun build(onComplete: () -> Unit) = buildList {
        val resId = OperationsStringIds.rcoperations_strategy_iia_only_at_time
        add(UbsTitle(6, null, resourceManager.getString(resId)))
        add(VerticalSpaceItem(Spacing.S5.dp))
        add(UbsTextItem(resourceManager.getString(OperationsStringIds.rcoperations_strategy_iia_tax_benefits_unable)))
        add(VerticalSpaceItem(Spacing.S10.dp))
        add(UbsTextButtonItem(resourceManager.getString(OperationsStringIds.rcoperations_strategy_iia_open), onComplete))
        add(VerticalSpaceItem(Spacing.S6.dp))
    }
}
