/*
 * Stores both message enums as their integer type field and rebuilds them through each enum's
 * getById, so stored numbers must stay stable when enum entries change.
 */
package ru.telvoro.brivilix3.data.database.converter

import androidx.room.TypeConverter
import ru.telvoro.brivilix3.data.network.model.button.MessageButtonType
import ru.telvoro.brivilix3.data.network.model.history.HistoryMessageType

class EnumConverters {
    @TypeConverter
    fun fromHistoryMessageType(from: HistoryMessageType): Int =
        from.type

    @TypeConverter
    fun fromMessageButtonType(from: MessageButtonType): Int =
        from.type
    @TypeConverter
    fun toHistoryMessageType(from: Int): HistoryMessageType =
        HistoryMessageType.getById(from)

    @TypeConverter
    fun toMessageButtonType(from: Int): MessageButtonType =
        MessageButtonType.getById(from)
}
