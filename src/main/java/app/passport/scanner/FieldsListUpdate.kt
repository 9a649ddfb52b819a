/*
 * State reducer that copies fieldsStateProvider.fields into PassportDataFormState. The list is
 * read when invoke runs, not at construction, so edits applied in between are included.
 */
package app.passport.scanner

import ru.telvoro.passportupdatingv2.presentation.model.state.PassportDataFormState

class FieldsListUpdate(
    private val viewModel: PassportDataViewModel,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        return when (mode) {
            0 -> {
                val state = param as PassportDataFormState
                state.copy(fields = viewModel.fieldsStateProvider.fields)
            }
            else -> {
                val state = param as PassportDataFormState
                state.copy(fields = viewModel.fieldsStateProvider.fields)
            }
        }
    }
}
