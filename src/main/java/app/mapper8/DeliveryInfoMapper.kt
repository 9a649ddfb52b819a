/*
 * Maps a DeliveryInfoEntity to an in-work card-preparation model whose type tells whether delivery
 * is booked. The address is copied, the date and time are converted when present, and the editor
 * icon is always hidden.
 */
package app.mapper8

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.talsara.domain.entity.DeliveryInfoEntity
import ru.telvoro.talsara.presentation.model.ApplicationStatusModel.ApplicationInWorkModel

internal class DeliveryInfoMapper : CoreMapper<Any?, Any> {
    override fun map(entity: Any?): Any {
        val deliveryInfoEntity = entity as DeliveryInfoEntity
        // The type needs both date and timeWindow to be non-null, and it is chosen before the date
        // is parsed. So an unparsable date still gives WITH_BOOKING, with a null date model.
        val notes = if (deliveryInfoEntity.date != null && deliveryInfoEntity.timeWindow != null) {
            ApplicationInWorkModel.Type.PREPARE_CARD_STUB_WITH_BOOKING
        } else {
            ApplicationInWorkModel.Type.PREPARE_CARD_STUB_WITHOUT_BOOKING
        }
        return ApplicationInWorkModel(
            type = notes, deliveryDetails = ApplicationInWorkModel.DeliveryDetails(
                address = deliveryInfoEntity.address,
                isEditorIconVisible = false,
                date = deliveryInfoEntity.date?.let { dateServer ->
                    val parsedDate = try {
                        // Expects year-month-day text, and a DateTimeParseException becomes null
                        // instead of propagating.
                        LocalDate.parse(dateServer, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                    } catch (e: DateTimeParseException) {
                        null
                    }
                    // weekDayIndex and monthIndex are zero-based ordinals, with Monday and January
                    // being 0.
                    parsedDate?.let { date ->
                        ApplicationInWorkModel.DateModel(
                            weekDayIndex = date.dayOfWeek.ordinal,
                            day = date.dayOfMonth,
                            monthIndex = date.month.ordinal,
                        )
                    }
                },
                time = deliveryInfoEntity.timeWindow?.let { timeWindow ->
                    ApplicationInWorkModel.TimeModel(
                        timeFrom = timeWindow.timeFrom,
                        timeTo = timeWindow.timeTo,
                    )
                }
            )
        )
    }
}
