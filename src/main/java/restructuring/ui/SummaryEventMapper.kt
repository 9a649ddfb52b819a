/*
 * Turns a click on a summary screen into a typed assistant event tagged with the summary's
 * screenId. The kind value, fixed when the mapper is built, decides how the item is cast and which
 * event is sent to onEvent.
 */
package restructuring.ui

import ru.telvoro.elvaria.presentation.model.RestructuringAssistantEvent
import ru.telvoro.elvaria.presentation.model.RestructuringFlowModel
import ru.telvoro.elvaria.presentation.model.RestructuringItemModel

class SummaryEventMapper(
    val onEvent: (RestructuringAssistantEvent) -> Unit,
    val summary: RestructuringFlowModel.SummaryModel,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if the item does not match the kind. For example, a String
                // passed with kind 0 fails here.
                val model = item as RestructuringItemModel.SimpleCellModel
                val clicked = RestructuringAssistantEvent.SimpleCellClicked(summary.screenId, model)
                onEvent(clicked)
            }
            1 -> {
                val model = item as RestructuringItemModel.SquircleCellModel
                val clicked = RestructuringAssistantEvent.SquircleCellClicked(summary.screenId, model)
                onEvent(clicked)
            }
            else -> {
                // Any kind other than 0 or 1 lands here. For example, kind 2 with item "terms"
                // sends AgreementClicked(screenId, "terms").
                val s = item as String
                val clicked = RestructuringAssistantEvent.AgreementClicked(summary.screenId, s)
                onEvent(clicked)
            }
        }
    }
}
