package ru.telvoro.lorvimex.domain.entity

import app.capture.parseStandard
import java.time.LocalDate
import kotlinx.serialization.Serializable
import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Entity для трэкера
 *
 * @param banks Список банков
 */
@Serializable
data class LorviMexEntity(
    val banks: List<TrackerStepEntity>
) {
    /**
     * Entity шага трэкера
     *
     * @param bankType Тип банка
     * @param bankName Наименование банка
     * @param transferTo tbody строки Списование
     * @param bankStatus Статус операции
     * @param bankStatusDescription Детальное описание операции для отображения
     * @param eventTime Время операции
     * @param amount Сумма списания
     * @param amountCurrency Валюта списания
     * @param commission Сумма комиссии
     * @param commissionCurrency Валюта комиссии
     * @param exchangeRate Обмен валюты
     * @param targetCurrency Целевая валюта зачисления/списания
     * @param sourceCurrency Исходная вылюта списания/зачисления
     * @param rejectReason Причина отклонения операции
     */
    @Serializable
    data class TrackerStepEntity(
        @Serializable(with = TrackerBankTypeEntitySerializer::class)
        val bankType: TrackerBankTypeEntity,
        val bankName: String,
        val transferTo: String? = null,
        @Serializable(with = TrackerStatusEntitySerializer::class)
        val bankStatus: TrackerStatusEntity,
        val bankStatusDescription: String,
        val eventTime: String? = null,
        val amount: Double? = null,
        val amountCurrency: String? = null,
        val commission: Double? = null,
        val commissionCurrency: String? = null,
        val exchangeRate: String? = null,
        val targetCurrency: String? = null,
        val sourceCurrency: String? = null,
        val rejectReason: String? = null
    ) : DelegateAdapter.ItemType {

        /**
         * Derived from eventTime by keeping only its first DATE_LENGTH characters, so any time
         * part after the date is dropped before parsing. Null when eventTime is null. A string
         * shorter than DATE_LENGTH is passed to parseStandard whole.
         */
        val eventTimeLocalDate: LocalDate?
            get() = eventTime
                ?.take(n = DATE_LENGTH)
                ?.parseStandard()

        companion object {
            // Length of an ISO date in "yyyy-MM-dd" form: 4 + 1 + 2 + 1 + 2 = 10 characters.
            private const val DATE_LENGTH = 10
        }
    }
}
