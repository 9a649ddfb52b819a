/*
 * Lists seventeen subscription kinds, eight of them with the A3_ prefix.
 */
package ru.telvoro.accruals.domain.entity

enum class SubscriptionType {
    /**
     * Declaration order sets each constant's ordinal.
     */
    A3_MOBILE_PAYMENT,
    A3_INTERNET_PAYMENT,
    A3_TV_PAYMENT,
    A3_PHONE_PAYMENT,
    A3_WEB_MONEY_PAYMENT,
    A3_OTHER_PAYMENT,
    A3_HCS_PAYMENT,
    A3_TRANSPORT_PAYMENT,
    GIBDDSTS,
    GIBDDDOCUMENT,
    GKH,
    INN,
    SNILS,
    UIN,
    FNS,
    PASSPORT,
    UNKNOWN
}
