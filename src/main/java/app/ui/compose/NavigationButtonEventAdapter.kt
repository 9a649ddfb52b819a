/*
 * Adapts the dialog navigation-button listener to one untyped event handler. Each click sends the
 * same button and field to eventHandler, wrapped in one of two event classes chosen by the
 * eventType fixed at construction.
 */
package app.ui.compose

import ru.telvoro.talsara.presentation.model.FieldEditorNavigationButton
import ru.telvoro.talsara.presentation.model.FormFieldModel
import ru.telvoro.talsara.presentation.model.event.DocReviewEvent
import ru.telvoro.talsara.presentation.model.event.PersonalDataFormEvent
import ru.telvoro.talsara.presentation.ui.compose.OnDialogNavButtonClickListener

/**
 * Turns navigation button clicks into a doc review event (eventType 0)
 * or a personal data form event (any other eventType).
 */
class NavigationButtonEventAdapter(
    private val eventType: Int,
    private val eventHandler: (Any) -> Unit,
) : OnDialogNavButtonClickListener {
    override fun onNavButtonClick(
        button: FieldEditorNavigationButton,
        field: FormFieldModel,
    ) {
        // eventType is a constructor value that never changes, so a given adapter sends the same
        // event class on every click.
        when(eventType) {
            0 -> eventHandler(
                DocReviewEvent.FieldEditorNavigationBtnClicked(
                    button,
                    field,
                )
            )
            else -> {
                eventHandler(
                    PersonalDataFormEvent.FieldEditorNavigationBtnClicked(
                        button,
                        field,
                    )
                )
            }
        }
    }
}
