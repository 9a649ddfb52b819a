/*
 * Produces form events and state updates for passport registration, each instance fixed to one
 * behaviour by the index given at construction. Index 0 forwards an event to the view model and
 * yields Unit. Every other index returns a copy of the view model's current content state with the
 * editor flag or the error list changed. The incoming state argument is only type-checked, and the
 * result is built from contentState() rather than from it.
 */
package app.compose.screens4

import app.passport.scanner.PassportRegistrationViewModel
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldValueModel
import ru.telvoro.passportupdatingv2.presentation.model.event.PassportRegistrationFormEvent
import ru.telvoro.passportupdatingv2.presentation.model.state.PassportRegistrationFormState

class RegistrationStateReducer(
    private val viewModel: PassportRegistrationViewModel,
    private val index: Int,
) : (Any?) -> Any {

    override fun invoke(arg: Any?): Any = when (index) {
        0 -> {
            viewModel.handleEvent(arg as PassportRegistrationFormEvent)
            Unit
        }
        1 -> {
            // The cast throws for any other type, even though the value is not used afterwards.
            arg as PassportRegistrationFormState
            viewModel.contentState().copy(
                address = FormFieldValueModel.Text(viewModel.savedAddress ?: ""),
                errorFields = emptyList(),
            )
        }
        2 -> {
            arg as PassportRegistrationFormState
            viewModel.contentState().copy(isFieldEditorDisplayed = true)
        }
        3 -> {
            arg as PassportRegistrationFormState
            viewModel.contentState().copy(isFieldEditorDisplayed = false)
        }
        4 -> {
            arg as PassportRegistrationFormState
            viewModel.contentState().copy(errorFields = emptyList())
        }
        5 -> {
            arg as PassportRegistrationFormState
            viewModel.contentState().copy(isFieldEditorDisplayed = false)
        }
        6 -> {
            arg as PassportRegistrationFormState
            viewModel.contentState().copy(isFieldEditorDisplayed = false)
        }
        else -> {
            arg as PassportRegistrationFormState
            viewModel.contentState().copy(isFieldEditorDisplayed = false)
        }
    }
}
