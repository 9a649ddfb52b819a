/*
 * Reducer that writes a drop-down editor model into a screen state, with caseIndex fixed at
 * construction. Cases 0 to 2 treat the input as DocReviewState, and any other index treats it as
 * PersonalDataFormState. The input is cast without a check, so a state of the other type throws
 * ClassCastException.
 */
package app.address

import ru.telvoro.talsara.presentation.model.FormEditorModel
import ru.telvoro.talsara.presentation.model.state.DocReviewState
import ru.telvoro.talsara.presentation.model.state.PersonalDataFormState

class DropDownStateUpdater(model: FormEditorModel.DropDownInputModel, private val caseIndex: Int) : Function1<Any?, Any> {

    private val model : FormEditorModel.DropDownInputModel = model

    override fun invoke(current: Any?): Any {
        when(caseIndex){
            0 -> {
                val current1 = current as DocReviewState
                // The model is passed positionally, so it fills the first parameter of
                // DocReviewState.copy.
                return current1.copy(model)
            }
            1 -> {
                val current1 = current as DocReviewState
                return current1.copy(model)
            }
            2 -> {
                return (current as DocReviewState).copy(model)
            }
            3 -> {
                val current = current as PersonalDataFormState
                return current.copy(fieldEditorModel = model)
            }
            4 -> {
                return (current as PersonalDataFormState).copy(fieldEditorModel = model)
            }
            else -> {
                return (current as PersonalDataFormState).copy(fieldEditorModel = model)
            }
        }
    }

}
