/*
 * Runs one of three updates for a single field of PersonalDataFormViewModel, chosen by
 * switchIndex. Index 0 looks up the field's editor model with getEditorModel, and index 1 with
 * findEditorModel. If one is found, it is replaced in the state's editors through updateItem.
 * Other indices reset the field and then run validateFields in a coroutine.
 */
package app.address

import ru.telvoro.talsara.presentation.model.FormFieldModel

internal class FormFieldLambda(
    val switchIndex: Int,
    val owner: PersonalDataFormViewModel,
    val model: FormFieldModel,
) : () -> Unit {

    override operator fun invoke() {
        when (switchIndex) {
            0 -> {
                owner.getActiveFieldsProvider().getEditorModel(model)?.let { targetEditor ->
                    owner.updateState {
                        it.copy(editors = it.editors.updateItem(targetEditor))
                    }
                }
            }

            1 -> {
                owner.getActiveFieldsProvider().findEditorModel(model)?.let { targetEditor ->
                    owner.updateState {
                        it.copy(editors = it.editors.updateItem(targetEditor))
                    }
                }
            }

            else -> {
                owner.getActiveFieldsProvider().resetField(model)
                owner.launchCoroutine {
                    owner.getActiveFieldsProvider().validateFields()
                }
            }
        }
    }
}
