/*
 * Turns a next-step failure into an error status on the form screen.
 */
package forms.united

import norviro.StringIds
import ru.telvoro.lantato.presentation.model.united.UnitedFormModel

/**
 * The given message becomes the title, or the resource string when it is null; the code goes into
 * ErrorModel unchanged.
 */
internal fun UnitedFormViewModel.onNextStepError(): suspend (Pair<Int, String?>) -> Unit = { (code, message) ->
    val errorTitle = message ?: resources.getString(StringIds.a2dform_united_get_next_step_error_title)
    updateState(statusModel = UnitedFormModel.ErrorModel(errorTitle, code))
}
