/*
 * Names the marketplace error kinds, each with a fixed string name. Decline and Internal are
 * singletons, while Duplicate and EmptyToken carry their own text.
 */
package ru.telvoro.plmarketplace.presentation.model

sealed class MarketplaceErrorType(val name: String) {
    data object Decline : MarketplaceErrorType(DECLINE)
    data object Internal : MarketplaceErrorType(INTERNAL)
    data class Duplicate(val title: String, val detail: String) : MarketplaceErrorType(DUPLICATE)
    data class EmptyToken(
        val title: String,
        val detail: String,
        val deeplink: String,
    ) : MarketplaceErrorType(EMPTY_TOKEN)

    /**
     * These name strings are private, so they can only be read through each subtype's name
     * property.
     */
    companion object {
        private const val DECLINE = "decline"
        private const val DUPLICATE = "duplicate"
        private const val EMPTY_TOKEN = "empty_token"
        private const val INTERNAL = "internal"
    }
}
