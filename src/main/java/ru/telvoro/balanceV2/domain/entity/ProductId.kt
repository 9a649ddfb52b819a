/*
 * Wraps a product identifier in one of three forms; being sealed, a when over it covers exactly
 * these.
 */
package ru.telvoro.balanceV2.domain.entity

sealed interface ProductId {
    /**
     * Built without an argument, this holds the text "uif".
     */
    @JvmInline
    value class UifProductId(val id: String = "uif") : ProductId

    @JvmInline
    value class LongProductId(val id: Long) : ProductId

    @JvmInline
    value class StringProductId(val id: String) : ProductId
}
