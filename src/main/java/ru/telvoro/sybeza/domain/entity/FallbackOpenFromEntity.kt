/*
 * Enum of seven fixed constants, carrying no fields or behaviour.
 */
package ru.telvoro.sybeza.domain.entity

enum class FallbackOpenFromEntity {
    PROMO,
    PROMO_HOME_EQUITY,
    SELF_EMPLOYED,
    BUSINESS_OWNER,
    LAWYER,
    WHAT_TO_REFINANCE,
    REALTY_UNDER_BAIL
}
