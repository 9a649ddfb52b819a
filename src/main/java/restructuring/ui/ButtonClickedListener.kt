/*
 * Turns a footer button click, together with the current item list, into a ButtonClicked event. It
 * then passes that event straight to onEvent, so the caller's handler gets both the items and the
 * pressed button.
 */
package restructuring.ui

import ru.telvoro.elvaria.presentation.model.RestructuringAssistantEvent
import ru.telvoro.elvaria.presentation.model.RestructuringFooterModel
import ru.telvoro.elvaria.presentation.model.RestructuringItemModel
import app.util2.ListFormatter

class ButtonClickedListener(
    val onEvent: (RestructuringAssistantEvent) -> Unit,
) : (ListFormatter<RestructuringItemModel>, RestructuringFooterModel.ButtonModel) -> Unit {
    override fun invoke(items: ListFormatter<RestructuringItemModel>, button: RestructuringFooterModel.ButtonModel) {
        val model = button
        val clicked = RestructuringAssistantEvent.ButtonClicked(items, model)
        onEvent(clicked)
    }
}
