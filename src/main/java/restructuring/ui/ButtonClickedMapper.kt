/*
 * Does the same as ButtonClickedListener, but takes the item list as a raw ListFormatter with no
 * element type. Each click becomes one ButtonClicked event sent to onEvent.
 */
package restructuring.ui

import ru.telvoro.elvaria.presentation.model.RestructuringAssistantEvent
import ru.telvoro.elvaria.presentation.model.RestructuringFooterModel
import app.util2.ListFormatter

class ButtonClickedMapper(
    val onEvent: (RestructuringAssistantEvent) -> Unit,
) : (ListFormatter, RestructuringFooterModel.ButtonModel) -> Unit {
    override fun invoke(items: ListFormatter, button: RestructuringFooterModel.ButtonModel) {
        val model = button
        val clicked = RestructuringAssistantEvent.ButtonClicked(items, model)
        onEvent(clicked)
    }
}
