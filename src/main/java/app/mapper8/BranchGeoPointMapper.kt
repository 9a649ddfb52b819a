/*
 * Converts a BranchModelEntity into a map-point model by copying the address and coordinates and
 * building two schedule lists from the first entry of workSchedules. Only enabled days that have
 * both a start and an end time are kept. Monday-to-Friday hours collapse into one entry without a
 * weekday when they all match. Weekend hours are always listed per day.
 */
package app.mapper8

import androidx.camera.core.e_2
import java.time.DayOfWeek
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.talsara.domain.entity.BranchModelEntity
import ru.telvoro.talsara.domain.entity.MapLocation
import ru.telvoro.talsara.presentation.model.BranchGeoPointItemModel

class BranchGeoPointMapper : CoreMapper {
    /**
     * This list drives both the weekday filter and the collapse check, so changing it changes
     * which days can merge into one entry.
     */
    private val workdays = listOf(
        DayOfWeek.MONDAY,
        DayOfWeek.TUESDAY,
        DayOfWeek.WEDNESDAY,
        DayOfWeek.THURSDAY,
        DayOfWeek.FRIDAY,
    )

    private val weekendDays = listOf(DayOfWeek.SATURDAY, DayOfWeek.SUNDAY)

    override fun map(entity: Any?): Any {
        // Smart cast: after this line entity is a BranchModelEntity, or a ClassCastException has
        // been thrown.
        entity as BranchModelEntity
        return BranchGeoPointItemModel(
            id = entity.code,
            address = entity.address.shortAddress,
            coordinates = MapLocation(entity.address.latitude.toDouble(), entity.address.longitude.toDouble()),
            distance = e_2.H(entity.address.distance),
            metrosDetails = entity.address.nearestMetroStations.takeIf { it.isNotEmpty() }?.map {
                BranchGeoPointItemModel.Metro(
                    name = it.name,
                    color = it.line,
                    distance = e_2.H(it.distance),
                )
            },
            workingSchedule = entity.workSchedules.first().workDays
                .filter { it.isEnabled && it.startWorkTime != null && it.endWorkTime != null }
                .filter { it.weekDay in workdays }
                .let { workSchedulesFiltered ->
                    // A single entry without a weekday when every workday has the same hours
                    if (workSchedulesFiltered.map { it.weekDay }.containsAll(workdays) && workSchedulesFiltered.all {
                            it.startWorkTime == workSchedulesFiltered.first().startWorkTime && it.endWorkTime == workSchedulesFiltered.first().endWorkTime
                        }) {
                        listOf(
                            BranchGeoPointItemModel.BranchWorkingScheduleModel(
                                weekDay = null,
                                startWorkTime = workSchedulesFiltered.first().startWorkTime
                                    ?: throw IllegalArgumentException("Required value was null."),
                                endWorkTime = workSchedulesFiltered.first().endWorkTime
                                    ?: throw IllegalArgumentException("Required value was null."),
                            )
                        )
                    } else {
                        workSchedulesFiltered.map { workDay ->
                            BranchGeoPointItemModel.BranchWorkingScheduleModel(
                                weekDay = workDay.weekDay,
                                startWorkTime = workDay.startWorkTime ?: throw IllegalArgumentException("Required value was null."),
                                endWorkTime = workDay.endWorkTime ?: throw IllegalArgumentException("Required value was null."),
                            )
                        }
                    }
                },
            weekendSchedule = entity.workSchedules.first().workDays
                .filter { it.weekDay in weekendDays && it.isEnabled && it.startWorkTime != null && it.endWorkTime != null }
                .map {
                    // Weekend entries keep their weekday and stay in workDays order, with no
                    // collapsing.
                    BranchGeoPointItemModel.BranchWorkingScheduleModel(
                        weekDay = it.weekDay,
                        startWorkTime = it.startWorkTime ?: throw IllegalArgumentException("Required value was null."),
                        endWorkTime = it.endWorkTime ?: throw IllegalArgumentException("Required value was null."),
                    )
                }

        )
    }
}
