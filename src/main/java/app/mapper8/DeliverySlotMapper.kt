/*
 * Builds a DeliverySlotModel from an IntervalEntity: the date becomes a MeetingDateModel, and each
 * usable time window becomes a MeetingTimeModel, with the first one preselected. A null date, a
 * date before today or a null timeWindow list makes the result null.
 */
package app.mapper8

import app.capture.isToday
import app.capture.isTomorrow
import idgenerator.IdGenerator
import java.text.ParseException
import java.time.LocalDate
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.talsara.domain.entity.IntervalEntity
import ru.telvoro.talsara.presentation.model.DeliverySlotModel
import ru.telvoro.talsara.presentation.model.MeetingDateModel
import ru.telvoro.talsara.presentation.model.MeetingDateType
import ru.telvoro.talsara.presentation.model.MeetingTimeModel

class DeliverySlotMapper(
    idGenerator: IdGenerator
) : CoreMapper<Any?, Any?> {

    override fun map(entity: Any?): Any? {
        val interval = entity as IntervalEntity
        // The date model is built first, so a past date short-circuits before the time windows are
        // read.
        return interval.date?.toMeetingDateModel()?.let { meetingDateModel ->
            interval.timeWindow?.mapNotNull { timeWindowDto ->
                val timeWindowDtoName = timeWindowDto.name
                val timeWindowDtoId = timeWindowDto.id
                // Windows missing a name or an id are dropped by mapNotNull. For the name "с 10:00
                // до 14:00" the split gives from "10:00" and to "14:00", and missing words give
                // empty strings.
                if (timeWindowDtoName != null && timeWindowDtoId != null) {
                    // The times are the second and fourth words of the time window name
                    val timeWindowNameParts = timeWindowDtoName.split(" ")
                    MeetingTimeModel(
                        id = timeWindowDtoId,
                        timeFrom = timeWindowNameParts.getOrNull(1).orEmpty(),
                        timeTo = timeWindowNameParts.getOrNull(3).orEmpty(),
                    )
                } else {
                    null
                }
            }?.mapIndexed { index, meetingTimeModel ->
                if (index == 0) {
                    meetingTimeModel.copy(selected = true)
                } else {
                    meetingTimeModel
                }
            }?.let { meetingTimeModels ->
                DeliverySlotModel(
                    date = meetingDateModel,
                    times = meetingTimeModels,
                    isPaperless = interval.isPaperlessFlow,
                    deliveryDate = interval.date,
                )
            }
        }
    }

    private fun LocalDate.toMeetingDateModel(): MeetingDateModel? {
        // takeUnless yields null for dates before LocalDate.now(), which ends the conversion with
        // null.
        val dayOfWeekString = IdGenerator.generate().takeUnless { this.isBefore(LocalDate.now()) } ?: return null
        val dayOfWeek = this.dayOfWeek.ordinal
        return try {
            when {
                // Today and tomorrow are checked before the generic date branch.
                this.isToday() -> MeetingDateModel(dayOfWeekString, dayOfWeek, type = MeetingDateType.Today)
                this.isTomorrow() -> MeetingDateModel(dayOfWeekString, dayOfWeek, type = MeetingDateType.Tomorrow)
                else -> {
                    MeetingDateModel(
                        dayOfWeekStr = dayOfWeekString,
                        dayOfWeek = dayOfWeek,
                        type = MeetingDateType.Date(
                            dayOfMonth = this.dayOfMonth.toString(),
                            month = this.monthValue - 1,
                        ),
                    )
                }
            }
        } catch (e: ParseException) {
            null
        }
    }
}
