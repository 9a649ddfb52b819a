/*
 * Builds a map with a key for every DayOfWeek entry, where each value is a WorkPeriodEntity
 * holding the time ranges of the first period whose title matches that day, or null when no period
 * matches.
 */
package app.availability.mapper

import ru.telvoro.addressv2.data.network.dto.details.common.AvailabilityDto
import ru.telvoro.addressv2.domain.entity.DetailsEntity
import ru.telvoro.core.mapper.CoreMapper

class WorkPeriodMapper : CoreMapper<List<AvailabilityDto.DetailedPeriodDto>, Map<DetailsEntity.DayOfWeek, DetailsEntity.WorkPeriodEntity?>> {
    override fun map(from: List<AvailabilityDto.DetailedPeriodDto>): Map<DetailsEntity.DayOfWeek, DetailsEntity.WorkPeriodEntity?> {
        // A period belongs to a day when its title matches the day's value or enum name, ignoring case
        return DetailsEntity.DayOfWeek.entries.associateWith { dayOfWeek ->
            from.find {
                // find returns the first match only, so a second period titled for the same day is
                // ignored.
                it.title.lowercase() == dayOfWeek.value.lowercase()
                        || it.title.lowercase() == dayOfWeek.name.lowercase()
            }?.let { item ->
                DetailsEntity.WorkPeriodEntity(
                    timeRanges = item.timeRanges.map {
                        // The from and to values are copied unchanged, and an empty timeRanges
                        // list gives an entity with no ranges instead of null.
                        DetailsEntity.WorkPeriodEntity.TimeRange(
                            from = it.from,
                            to = it.to,
                        )
                    }
                )
            }
        }
    }
}
