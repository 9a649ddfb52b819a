package ru.telvoro.kyc.domain.entity

import kotlinx.serialization.Serializable

/**
 * Информация об анкете.
 *
 * @param isBlocked - заблокирована ли анкета
 * @param status - статус анкеты
 * @param dueDate - срок анкеты
 * @param incomeSourceRequired - требуется ли источник доходов
 */
@Serializable
data class ApplicationInfoEntity(
    val isBlocked: Boolean,

    val status: Status = Status.UNKNOWN,

    val dueDate: String,

    val incomeSourceRequired: Boolean? = null
) {

    /**
     * A status missing from the JSON falls back to UNKNOWN. An unrecognized status string still
     * fails decoding unless Json is configured with coerceInputValues.
     */
    @Serializable
    enum class Status {
        /**
         * Ожидание проверки анкеты.
         */
        PENDING,

        /**
         * Анкета отклонена.
         */
        REJECTED,

        /**
         * Анкета одобрена.
         */
        APPROVED,

        /**
         * Неизвестное состояние.
         */
        UNKNOWN
    }
}
