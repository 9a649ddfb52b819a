/*
 * Offer categories for load requests, each exposing a lowercase key.
 */
package ru.telvoro.specialoffers.presentation.model

enum class OfferType {
    ALL,
    PRODUCT,
    OTHER,
    ;

    /**
     * For example, PRODUCT gives "product".
     */
    val typeKey: String
        get() = this.name.lowercase()

}
