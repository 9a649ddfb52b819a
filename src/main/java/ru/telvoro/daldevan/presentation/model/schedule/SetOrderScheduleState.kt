/*
 * Screen state for choosing a transfer schedule. It holds the frequency options and the current
 * choice, a one-time date and time, the day-of-month options with an optional choice, and a
 * read-only flag. Lists are wrapped in StableList, and the class is marked Immutable, so Compose
 * can treat equal states as unchanged and skip recomposition.
 */
package ru.telvoro.daldevan.presentation.model.schedule

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import collections.StableList
import java.time.LocalDate
import java.time.LocalDateTime
import app.bravitro.transfers.DaldeVanStringIds
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
internal data class SetOrderScheduleState(
    val types: StableList<TransferFrequency> = StableList(emptyList()),
    val selectedType: TransferFrequency = TransferFrequency.Single,
    val oneDateTime: LocalDateTime = LocalDate.now().atStartOfDay(),
    val days: StableList<DayOfMonth> = StableList(emptyList()),
    val selectedDay: DayOfMonth? = null,
    val readOnly: Boolean = false
) : CoreViewState {

    enum class TransferFrequency(@StringRes val titleRes: Int) {
        Single(DaldeVanStringIds.daldevan_frequency_single_item_title),
        Monthly(DaldeVanStringIds.daldevan_frequency_monthly_item_title),
    }

    @Stable
    sealed class DayOfMonth(open val value: Int) {
        @Immutable
        data object Last : DayOfMonth(0)

        @Immutable
        data class Day(override val value: Int, val showWarning: Boolean) : DayOfMonth(value)
    }
}
