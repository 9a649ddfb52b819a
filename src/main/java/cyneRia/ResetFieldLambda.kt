/*
 * Clears the validation state of the given input field each time it is invoked; the picked variant
 * it receives is ignored.
 */
package cyneRia

import ru.telvoro.valnovia.presentation.model.fields.UserDataFieldModel
import ru.telvoro.valnovia.presentation.viewmodel.inputfield.InputFieldViewModel

class ResetFieldLambda(
    private val field: InputFieldViewModel
) : suspend (UserDataFieldModel.PickVariantModel) -> Unit {
    override suspend fun invoke(variant: UserDataFieldModel.PickVariantModel) {
        field.resetValidation()
    }
}
