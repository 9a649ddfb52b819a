/*
 * Widget offer kinds: personal loan, credit card or recommendation; unlike ProductType, not
 * Parcelable.
 */
package ru.telvoro.sylefen.domain.entity

enum class SyleFenWidgetOfferType {
    PERSONAL_LOAN, CREDIT_CARD, RECOMMENDATION
}
