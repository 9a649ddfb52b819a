/*
 * Builds the ordered list of condition rows for the refinance details screen from string
 * resources. Four rows are always present in fixed order: fill, amount, waiting and close loans,
 * each with its own icon and subtitle.
 */
package lansaria.resources

import app.refinance.RefinStringIds
import app.resources8.ViennaIconIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.refin.presentation.model.RefinDetailsConditionModel

class RefinConditionsBuilder(private val resourceManager: ResourceManager) {

    /**
     * The argument list is tested only for emptiness and its elements are never read, so any
     * element type works.
     */
    fun buildConditions(decisionArgumentEntities: List<Any>?): MutableList<RefinDetailsConditionModel> {
        // The list is mutable so the optional terms row can be appended. The same mutable list is
        // returned, so callers can still add or remove rows.
        val conditions = mutableListOf(
            RefinDetailsConditionModel(
                title = resourceManager.getString(RefinStringIds.refin_details_screen_fill_condition_title),
                subtitle = resourceManager.getString(RefinStringIds.refin_details_screen_fill_condition_subtitle),
                iconRes = ViennaIconIds.vienna_icon_edit
            ),
            RefinDetailsConditionModel(
                title = resourceManager.getString(RefinStringIds.refin_details_screen_amount_condition_title),
                subtitle = resourceManager.getString(RefinStringIds.refin_details_screen_amount_condition_subtitle),
                iconRes = ViennaIconIds.vienna_icon_money_bag
            ),
            RefinDetailsConditionModel(
                title = resourceManager.getString(RefinStringIds.refin_details_screen_waiting_condition_title),
                subtitle = resourceManager.getString(RefinStringIds.refin_details_screen_waiting_condition_subtitle),
                iconRes = ViennaIconIds.vienna_icon_in_progress
            ),
            RefinDetailsConditionModel(
                title = resourceManager.getString(RefinStringIds.refin_details_screen_close_loans_condition_title),
                subtitle = resourceManager.getString(RefinStringIds.refin_details_screen_close_loans_condition_subtitle),
                iconRes = ViennaIconIds.vienna_icon_cash_operation
            )
        )

        // Null and empty lists both skip this row. When added, it is always last. It has no
        // subtitle and is the clickable row (it opens the popup).
        if (!decisionArgumentEntities.isNullOrEmpty()) {
            conditions.add(
                RefinDetailsConditionModel(
                    title = resourceManager.getString(RefinStringIds.refin_terms),
                    iconRes = ViennaIconIds.vienna_icon_info_ring,
                    isClickable = true
                )
            )
        }

        // The result holds four rows, or five when the terms row was added.
        return conditions
    }
}
