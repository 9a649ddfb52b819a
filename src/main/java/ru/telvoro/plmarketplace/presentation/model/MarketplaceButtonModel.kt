/*
 * Holds the label text shown on a marketplace button.
 */
package ru.telvoro.plmarketplace.presentation.model

data class MarketplaceButtonModel(
    val text: String,
)
