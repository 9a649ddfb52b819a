/*
 * Room entity storing one predictive button per row, tied to a user id, with its button type,
 * title, command text and an integer used count.
 */
package ru.telvoro.brivilix3.data.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import ru.telvoro.brivilix3.data.network.model.button.MessageButtonType

@Entity
data class PredictiveButtonsDbModel(
    @PrimaryKey
    @ColumnInfo
    val id: Long = 0,
    @ColumnInfo
    val userId: String,
    @ColumnInfo
    val type: MessageButtonType,
    @ColumnInfo
    val title: String,
    @ColumnInfo
    val command: String,
    @ColumnInfo
    val used: Int,
)
