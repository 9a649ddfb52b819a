package ru.telvoro.digitalbublenotifications.presentation.ui.mapper

import java.time.ZonedDateTime
import ru.telvoro.core.mapper.CoreMapper

/**
 * Описание маппинга даты (ZonedDateTime) в строку.
 */
interface DateItemMapper : CoreMapper<ZonedDateTime, String> {

    /**
     * Форматировать начальную и конечную даты в строку.
     */
    fun formatRange(
        startDateTime: ZonedDateTime,
        endDateTime: ZonedDateTime,
    ): String
}
