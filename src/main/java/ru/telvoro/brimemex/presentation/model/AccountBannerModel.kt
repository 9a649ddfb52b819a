/*
 * Immutable banner state holding an availability flag and the text to display.
 */
package ru.telvoro.brimemex.presentation.model

data class AccountBannerModel(
    val isAvailable: Boolean,
    val bannerText: String,
)
