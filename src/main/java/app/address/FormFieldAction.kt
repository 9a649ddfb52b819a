/*
 * Action bound to one form field, with caseIndex choosing the behaviour. Case 0 asks getEditor and
 * case 1 asks getDropDownEditor, and each pushes FormStateUpdater(model, 2) only when a non-null
 * model comes back. Any other index clears the field and launches FieldChangeTask.
 */
package app.address

import app.ui.compose.FormStateUpdater
import ru.telvoro.talsara.presentation.model.FormFieldModel

class FormFieldAction(private val presenter: NodeLayoutHolder, fieldModel: FormFieldModel, private val caseIndex: Int)
    : Function0<Unit> {

        private val fieldModel :  FormFieldModel = fieldModel

    override fun invoke() {
        when(caseIndex){
            0 -> {
                val model = presenter.fieldsStateProvider.getEditor(fieldModel)
                if (model != null) {
                    presenter.updateState(FormStateUpdater(model, 2))
                }
            }
            1 -> {
                val model = presenter.fieldsStateProvider.getDropDownEditor(fieldModel)
                if (model != null) {
                    presenter.updateState(FormStateUpdater(model, 2))
                }
            }
            else -> {
                // The field is cleared first, so FieldChangeTask is launched only after
                // onFieldCleared has returned.
                presenter.fieldsStateProvider.onFieldCleared(fieldModel)
                presenter.launchCoroutine(block = FieldChangeTask(presenter, null))
            }
        }
    }

}
