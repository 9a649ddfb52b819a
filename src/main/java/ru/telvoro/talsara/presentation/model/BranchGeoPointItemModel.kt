/*
 * Describes one branch as a map point for the UI, with its address, location, optional distance
 * and metro stations, and weekday and weekend hours; @Parcelize lets it and its nested types
 * travel in a Bundle.
 */
package ru.telvoro.talsara.presentation.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import java.time.DayOfWeek
import kotlinx.parcelize.Parcelize
import ru.telvoro.talsara.domain.entity.MapLocation

/**
 * Compose treats this as stable, so change selection by making a new instance with copy(isSelected
 * = ...).
 */
@Immutable
@Parcelize
data class BranchGeoPointItemModel(
    val code: Int,
    val shortAddress: String,
    val locationOnMap: MapLocation,
    val distanceTo: String?,
    val nearestMetro: List<Metro>?,
    val weekDaysSchedule: List<BranchWorkingScheduleModel>,
    val weekendSchedule: List<BranchWorkingScheduleModel>,
    val isSelected: Boolean = false
) : Parcelable {
    @Parcelize
    data class Metro(
        val name: String,
        val line: String,
        val distanceTo: String
    ) : Parcelable

    @Parcelize
    data class BranchWorkingScheduleModel(
        val workDay: DayOfWeek?,
        val timeFrom: String,
        val timeTo: String
    ) : Parcelable
}
