/*
 * Date picker view state holding an optional start date and an optional end date.
 */
package ru.telvoro.torterix.presentation.model

import androidx.compose.runtime.Immutable
import java.time.LocalDate
import kotlin.Pair
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class TorteRixDatePickerState(
    val bounds: Pair<LocalDate?, LocalDate?>
) : CoreViewState {

    companion object {
        /**
         * Starts with neither date chosen.
         */
        val initial = TorteRixDatePickerState(null to null)
    }
}
