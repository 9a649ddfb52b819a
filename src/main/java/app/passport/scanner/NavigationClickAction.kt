/*
 * Handles one editor navigation button. Moving between fields asks fieldsStateProvider for the
 * neighbouring field's editor model and swaps it into state, keeping the editor's displayed flag.
 * Finishing resets the variants provider, commits the field's edits and launches
 * FieldsRefreshCoroutine.
 */
package app.passport.scanner

import ru.telvoro.passportupdatingv2.presentation.model.FormFieldModel

// Field editor navigation: 0 - next field, 1 - previous field, otherwise - finish editing.
class NavigationClickAction(
    private val viewModel: PassportDataViewModel,
    private val field: FormFieldModel,
    private val actionIndex: Int
) : () -> Unit {
    override fun invoke() {
        when (actionIndex) {
            0 -> {
                val nextEditorModel = viewModel.fieldsStateProvider.getNextFieldEditorModel(field)
                // A null result leaves the state unchanged.
                if (nextEditorModel != null) {
                    viewModel.updateState(EditorModelUpdate(nextEditorModel, 1))
                }
            }
            1 -> {
                val previousEditorModel = viewModel.fieldsStateProvider.getPreviousFieldEditorModel(field)
                if (previousEditorModel != null) {
                    viewModel.updateState(EditorModelUpdate(previousEditorModel, 1))
                }
            }
            else -> {
                // applyEditing runs before the refresh coroutine starts, so the list it copies
                // already holds the committed edits.
                viewModel.fmsUnitDataVariantsProvider.reset()
                viewModel.fieldsStateProvider.applyEditing(field)
                viewModel.launchCoroutine(block = FieldsRefreshCoroutine(viewModel))
            }
        }
    }
}
