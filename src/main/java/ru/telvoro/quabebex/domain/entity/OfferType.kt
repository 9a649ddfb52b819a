/*
 * Enumerates the three kinds of offer, serializable through kotlinx.serialization.
 */
package ru.telvoro.quabebex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
enum class OfferType {
    DISCOUNT,
    CASHBACK,
    GIFT,
}
