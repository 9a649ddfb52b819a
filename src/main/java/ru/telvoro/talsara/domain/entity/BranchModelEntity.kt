/*
 * Holds a branch as serializable data: a numeric code, an address with city, coordinates and
 * nearby metro stations, and a list of work schedules made of per-day entries.
 */
package ru.telvoro.talsara.domain.entity

import java.time.DayOfWeek
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BranchModelEntity(
    val code: Int,
    val address: Address,
    val workSchedules: List<WorkSchedule>
) {
    @Serializable
    data class Address(
        val shortAddress: String,
        val distance: Double,
        val nearestMetroStations: List<Metro>,
        val latitude: String,
        val longitude: String,
        val city: String
    ) {
        @Serializable
        data class Metro(
            val name: String,
            val line: String,
            val distance: Double
        )
    }

    @Serializable
    data class WorkSchedule(
        val workDays: List<WorkDay>

    ) {
        @Serializable
        data class WorkDay(
            @SerialName("enabled")
            val isEnabled: Boolean,
            val weekDay: DayOfWeek,
            val startWorkTime: String?,
            val endWorkTime: String?
        )
    }

}
