/*
 * Footer text split into leading text, link label, link target and trailing text.
 */
package ru.telvoro.plmarketplace.presentation.model

data class MarketplaceFooterModel(
    val text: String,
    val linkText: String,
    val link: String,
    val afterLinkText: String,
)
