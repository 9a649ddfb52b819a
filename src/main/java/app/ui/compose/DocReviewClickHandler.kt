/*
 * Adapts a DocReviewEvent handler into a field-click callback that sends FormFieldClicked for each
 * clicked field.
 */
package app.ui.compose

import ru.telvoro.talsara.presentation.model.FormFieldModel
import ru.telvoro.talsara.presentation.model.event.DocReviewEvent

fun DocReviewClickHandler(
    onEvent: (DocReviewEvent) -> Unit
): (FormFieldModel) -> Unit = { field ->
    onEvent(DocReviewEvent.FormFieldClicked(field))
}
