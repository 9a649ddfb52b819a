/*
 * Turns ZonedDateTime values into ISO zoned text for storage and back, keeping offset and zone id;
 * text not in that form makes parsing throw.
 */
package ru.telvoro.brivilix3.data.database.converter

import androidx.room.TypeConverter
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class DateTimeConverters {

    private val zonedTimeFormatter: DateTimeFormatter by lazy {
        DateTimeFormatter.ISO_ZONED_DATE_TIME
    }

    @TypeConverter
    fun fromZonedDateTime(from: ZonedDateTime): String =
        zonedTimeFormatter.format(from)

    @TypeConverter
    fun toZonedDateTime(from: String): ZonedDateTime =
        ZonedDateTime.parse(from, zonedTimeFormatter)
}
