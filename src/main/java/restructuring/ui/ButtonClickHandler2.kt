/*
 * Adapts an event callback into a two-argument function that wraps the item formatter and the
 * clicked button into a ButtonClicked event and passes it on at once.
 */
package restructuring.ui

import app.util2.ListFormatter
import ru.telvoro.elvaria.presentation.model.RestructuringAssistantEvent
import ru.telvoro.elvaria.presentation.model.RestructuringFooterModel
import ru.telvoro.elvaria.presentation.model.RestructuringItemModel

/**
 * Implementing Function2 lets an instance be passed anywhere a (formatter, button) -> Unit lambda
 * is expected.
 */
class ButtonClickHandler2(
    val onEvent: (RestructuringAssistantEvent) -> Unit,
) : Function2<ListFormatter<RestructuringItemModel>, RestructuringFooterModel.ButtonModel, Unit> {
    override fun invoke(p1: ListFormatter<RestructuringItemModel>, p2: RestructuringFooterModel.ButtonModel) {
        // The event carries only the formatter's items and the clicked button.
        val clicked = RestructuringAssistantEvent.ButtonClicked(p1, p2)
        // The event is delivered inside invoke, so any exception thrown by onEvent propagates to
        // whoever called the handler.
        onEvent(clicked)
    }
}
