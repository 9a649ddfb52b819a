package restructuring.ui

import app.util2.ListFormatter
import ru.telvoro.elvaria.presentation.model.RestructuringAssistantEvent
import ru.telvoro.elvaria.presentation.model.RestructuringFooterModel

class ButtonClickHandler2(
    val onEvent: (RestructuringAssistantEvent) -> Unit,
) : Function2<ListFormatter, RestructuringFooterModel.ButtonModel, Unit> {
    override fun invoke(p1: ListFormatter, p2: RestructuringFooterModel.ButtonModel) {
        val items = p1.items
        // The third constructor argument is always null here; the event carries only the
        // formatter's items and the clicked button.
        val clicked = RestructuringAssistantEvent.ButtonClicked(items, p2, null)
        onEvent(clicked)
    }
}
