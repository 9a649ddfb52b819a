/*
 * Enumerates three tariff values, in ordinal order PUSH, PUSH_SMS, SMS.
 */
package ru.telvoro.evbeto.domain.entity

enum class CardNotificationTariffEntity {
    PUSH,
    PUSH_SMS,
    SMS
}
