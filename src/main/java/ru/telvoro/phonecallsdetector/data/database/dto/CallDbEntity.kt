package ru.telvoro.phonecallsdetector.data.database.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The primary key is id, so together with the DAO's REPLACE insert, each id keeps at most one row.
 */
@Entity(CallDbEntity.TABLE_NAME)
data class CallDbEntity(
    /**
     * Уникальный идентификатор
     */
    @PrimaryKey val id: String,

    /**
     * Дата и время обновления записи
     */
    val dbUpdatedAt: String?,

    /**
     * Номер телефона звонившего
     */
    val phoneNumber: String,

    /**
     * Признак того, находится ли номер в контактах
     */
    val fromContactsList: Boolean,

    /**
     * Признак спам-номера
     */
    val isSpam: Boolean,

    /**
     * Признак мошеннического номера
     */
    val isFraud: Boolean,

    /**
     * Подпись номера
     */
    val label: String,

    /**
     * Категория номера
     */
    val categories: String,

    /**
     * Дата номера
     */
    val date: String,

    val hasAnswered: Boolean = false,

    val duration: Long = 0L,

    val identifiedOnline: Boolean? = null
) {
    companion object {
        /**
         * The literal is repeated in CallsDatabase_Impl, so renaming it here alone breaks table
         * clearing and invalidation tracking.
         */
        const val TABLE_NAME: String = "Call"
    }
}
