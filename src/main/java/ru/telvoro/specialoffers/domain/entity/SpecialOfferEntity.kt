/*
 * Common contract for special offers: a display title and an integer sort order.
 */
package ru.telvoro.specialoffers.domain.entity

interface SpecialOfferEntity {
    val offerTitle: String
    val sortOrder: Int

    data class Feature(
        val title: String,
        val description: String
    )
}
