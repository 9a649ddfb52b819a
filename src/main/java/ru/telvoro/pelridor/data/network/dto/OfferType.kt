/*
 * Defines OfferType with a single value, PRODUCT.
 */
package ru.telvoro.pelridor.data.network.dto

enum class OfferType {
    PRODUCT
}
