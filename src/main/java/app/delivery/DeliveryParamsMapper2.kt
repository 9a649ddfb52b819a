/*
 * Builds short lowercase date and time-slot labels for a delivery screen from a date slot. Dates
 * read as today, tomorrow, day-month within the current year, or a long date otherwise. Spaces
 * become non-breaking spaces so a label never wraps mid-phrase, and null input yields an empty
 * string.
 */
package app.delivery

import app.capture.formatDateLong
import app.capture.formatDayMonth
import app.capture.isSameYear
import java.time.LocalDate
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.alledex.R
import ru.telvoro.alledex.domain.mapper.ParamsModelToScreenModelMapper
import ru.telvoro.alledex.presentation.model.DateSlotModel

class DeliveryParamsMapper2(private val resourceManager: ResourceManager) : ParamsModelToScreenModelMapper {
    /**
     * Today and tomorrow are tested before the year check, so those two dates never reach the
     * day-month branch.
     */
    fun formatDateLabel(dateSlotModel: DateSlotModel?): String {
        val nowDate = java.time.LocalDate.now()
        val nowPlusDate = java.time.LocalDate.now().plusDays(1)
        return dateSlotModel
            ?.date?.run {
                when {
                    isEqual(nowDate) -> resourceManager.getString(resId = R.string.alledex_today_date)
                    isEqual(nowPlusDate) -> resourceManager.getString(resId = R.string.alledex_tommorow_date)
                    isSameYear(LocalDate.now(), this) ->
                        resourceManager.getFormattedString(
                            R.string.alledex_date,
                            formatDayMonth(),
                        )

                    else -> resourceManager.getFormattedString(
                        R.string.alledex_date,
                        formatDateLong(),
                    )
                }
            }
            .orEmpty()
            .lowercase()
            .replace(" ", "\u00A0")
    }

    companion object {
        /**
         * Takes the name of the first selected slot; a null model, list or name gives an empty
         * string.
         */
        fun selectedTimeSlotName(dateSlotModel: DateSlotModel?): String = dateSlotModel
            ?.timeSlotList
            ?.first { it.isSelected }
            ?.name
            ?.replace(" ", "\u00A0")
            .orEmpty()
    }
}
