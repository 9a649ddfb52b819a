package ru.telvoro.businessmodel.cashback

import kotlinx.serialization.Serializable

/**
 * Типы, в которых может быть вопрос в разделе FAQ кэшбэк
 */
@Serializable
enum class CashbackFAQType {
    /**
     * В этом типе задается вопрос про условия кэшбэка
     */
    CASHBACK_CONDITIONS,

    /**
     * В этом типе задается вопрос про расчет кэшбэка
     */
    CASHBACK_CALCULATION,

    /**
     * В этом типе задается вопрос про проверку кэшбэка
     */
    CASHBACK_CHECK,

    /**
     * В этом типе задается вопрос про поступление кэшбэка
     */
    CASHBACK_ARRIVAL,

    /**
     * Неизвестный тип.
     * Используется в случае, если значение не найдено среди известных типов
     */
    UNKNOWN;

    /**
     * Matching is by enum name, case-sensitive, not by any serial form. Null, an empty string and
     * a lowercase "cashback_check" all give UNKNOWN, and so does the literal "UNKNOWN", so callers
     * cannot tell it apart from a miss.
     */
    companion object {
        /**
         * Получении типа из значения
         *
         * @param value Значение типа
         * @return Тип вопроса или [UNKNOWN], если значение не совпало ни с одним типом
         */
        fun fromValue(value: String?) =
            entries.find { it.name == value } ?: UNKNOWN
    }
}
