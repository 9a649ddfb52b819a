/*
 * Enumerates eleven field subtype constants, the last being NONE.
 */
package ru.telvoro.talbenia.domain.entity

enum class DisputeSurveyFieldSubType {
    OPERATION_TYPE,
    YES_NO,
    CHEAT_BEFORE,
    TURN_IN_BANK,
    USE_SERVICES,
    CURRENCY_CHIPS,
    PAY_RENT,
    SUBSCRIPTION_STATUS,
    MANY_TRANSACTION,
    CONFIRM,
    NONE
}
