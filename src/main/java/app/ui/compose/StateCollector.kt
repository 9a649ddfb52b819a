/*
 * Collects a flow into a Compose MutableState, with the selector choosing how each emitted value
 * updates or uses that state. Some branches write state.value, while others treat state.value as
 * an object or a stored lambda and call it, so what the state holds must match the selector or the
 * cast throws.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.locationmap.presentation.model.DefaultMapObjectsState
import ru.telvoro.locationmap.presentation.model.MapPoint
import ru.telvoro.talsara.infrastructure.inputvalidator.ExternalValidationLogicData

import sheet.SheetValue

import constants.IntConstants

class StateCollector(
    val state: MutableState<Any?>,
    val selector: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?): Unit {

        when (selector) {
            0 -> {
                // Only the second element of the pair is used; a null point leaves the map state
                // untouched, and state.value is read afresh for each of the two calls.
                val point = (value as Pair<*, *>).second as MapPoint?
                if (point != null) {
                    (state.value as DefaultMapObjectsState).addUserLocation(point)
                    (state.value as DefaultMapObjectsState).moveCameraToUserLocation(12f)
                }
            }

            1 -> {
                // A null emission keeps the previous data instead of clearing the state.
                val data = value as ExternalValidationLogicData?
                if (data != null) {
                    state.value = data
                }
            }

            2 -> {
                val flag = value as Boolean
                // Stores the inverse, so an emitted true makes the state false.
                state.value = !flag
            }

            3 -> {
                val sheetValue = value as SheetValue
                // The stored lambda runs only when the sheet reaches BOTTOM; every other sheet
                // value is ignored.
                if (sheetValue == SheetValue.BOTTOM) {
                    (state.value as () -> Unit)()
                }
            }

            else -> {
                // The number is truncated to Int and passed to the lambda held in the state.
                val index = (value as Number).toInt()
                val constant = IntConstants.value

                (state.value as (Int) -> Unit)(index)
            }
        }
    }
}
