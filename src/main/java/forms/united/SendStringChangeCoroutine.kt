/*
 * Builds a suspend block that forwards a string detail change to norviRoInteractor, passing false
 * as the second argument.
 */
package forms.united

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.businessmodel.inputformdetails.CustomDetailChangedData

internal fun UnitedFormViewModel.sendStringChange(
    data: CustomDetailChangedData.CustomStringDetailChangedData
): suspend CoroutineScope.() -> Unit = {
    norviRoInteractor.onDetailChanged(data, false)
}
