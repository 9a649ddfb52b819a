/*
 * State reducer for PassportDataViewModel.updateState: it casts the incoming value to
 * PassportDataFormState and returns a copy whose fieldEditorModel is the given dropdown model, for
 * every mode.
 */
package app.passport.scanner

import ru.telvoro.passportupdatingv2.presentation.model.FormEditorModel
import ru.telvoro.passportupdatingv2.presentation.model.state.PassportDataFormState

class DropdownModelUpdate(
    private val dropDownModel: FormEditorModel.DropDownInputModel,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        return when (mode) {
            0, 1 -> (param as PassportDataFormState).copy(fieldEditorModel = dropDownModel)
            else -> (param as PassportDataFormState).copy(fieldEditorModel = dropDownModel)
        }
    }
}
