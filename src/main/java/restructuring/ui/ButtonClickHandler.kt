/*
 * Builds a footer button click callback that ignores its ListFormatter argument and sends
 * ButtonClicked, tagged with the given screenId, to onEvent.
 */
package restructuring.ui

import app.util2.ListFormatter
import ru.telvoro.elvaria.presentation.model.RestructuringFooterModel
import ru.telvoro.elvaria.presentation.model.RestructuringProgramsEvent

internal fun ButtonClickHandler(
    onEvent: (RestructuringProgramsEvent) -> Unit,
    screenId: String,
) = { _: ListFormatter<*>, button: RestructuringFooterModel.ButtonModel ->
    onEvent.invoke(RestructuringProgramsEvent.ButtonClicked(screenId, button))
}
