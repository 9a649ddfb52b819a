package ru.telvoro.qualelix.domain.entity

import android.os.Parcelable
import app.serializers.LocalDateSerializer
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Сущность "Получение списка операций баланса".
 */
@Serializable
data class BalanceHistoryEntity(
    @Serializable(with = LocalDateSerializer::class)
    /**
     * Начальная дата списка операций.
     */
    val dateStart: LocalDate,

    /**
     * Справочная информация и описание баланса.
     */
    @SerialName("historyHelper")
    val balanceDescription: BalanceDescriptionEntity,

    /**
     * Список операций баланса.
     * Поле обязательно, но может иметь значение null.
     */
    @SerialName("historyOperation")
    val operations: List<HistoryOperationEntity>?
) {
    /**
     * Only this nested type is Parcelable. The outer entity and operation records are not, so only
     * the description can be put in a Bundle or Intent. Parcelize writes both non-null strings
     * from the primary constructor.
     */
    @Parcelize
    @Serializable
    /**
     * Описание баланса.
     */
    data class BalanceDescriptionEntity(
        /**
         * Заголовок описания баланса.
         */
        @SerialName("innerTitle")
        val title: String,
        
        /**
         * Текст описания.
         */
        val description: String
    ) : Parcelable

    /**
     * When "type" is absent from the JSON, decoding falls back to COMPLETED_TASK. Enum entries
     * have no SerialName, so incoming values must match the constant names exactly. Unlike title,
     * subtitle is non-null, so a null subtitle fails decoding.
     */
    @Serializable
    /**
     * Отдельная запись в истории операций.
     */
    data class HistoryOperationEntity(
        /**
         * Наименование или заголовок операции.
         */
        val title: String?,
        
        /**
         * Дополнительная информация об операции.
         */
        val subtitle: String,
        
        /**
         * Величина операции.
         */
        val reward: Int,
        
        @Serializable(with = LocalDateSerializer::class)
        /**
         * Дата совершения операции.
         */
        val date: LocalDate,

        /**
         * Категория операции.
         * По умолчанию значение [HistoryOperationType.COMPLETED_TASK].
         */
        val type: HistoryOperationType = HistoryOperationType.COMPLETED_TASK
    ) {
        /**
         * Типы операций в журнале.
         */
        enum class HistoryOperationType {
            /**
             * Завершение задания.
             */
            COMPLETED_TASK,
            
            /**
             * Покупка подарка.
             */
            BUY_GIFT,
            
            /**
             * Рестарт цикла.
             */
            RESTART_CYCLE
        }
    }
}
