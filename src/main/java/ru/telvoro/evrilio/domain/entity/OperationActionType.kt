package ru.telvoro.evrilio.domain.entity

import kotlinx.serialization.SerialName

/** Типы события действия по операции. */
enum class OperationActionType(val value: String) {
    /** Заблокирована. */
    @SerialName("accountBlocked") BLOCKED("accountBlocked"),

    /** Не действительный документ. */
    @SerialName("documentsExpired") DOCUMENT_EXPIRED("documentsExpired"),

    /** Имеется активный ИИС. */
    @SerialName("hasActiveIia") HAS_ACTIVE_IIA("hasActiveIia"),

    /** Приостановленный вывод остатков. */
    @SerialName("fundsSuspended") FUNDS_SUSPENDED("fundsSuspended"),

    /** Уточнить данные. */
    @SerialName("quasaTra") CONFIRM_USER_DATA("quasaTra"),

    /** анкетирование. */
    @SerialName("investmentProfile") INVEST_PROFILE("investmentProfile"),

    /** Статус клиента. */
    @SerialName("qualification") QUALIFICATION("qualification"),

    /** Стратегии. */
    @SerialName("openStrategy") OPEN_STRATEGY("openStrategy"),

    /** Неизвестно. */
    @SerialName("unknown") UNKNOWN("unknown")
}
