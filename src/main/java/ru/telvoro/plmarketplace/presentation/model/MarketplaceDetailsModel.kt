/*
 * Holds a title, subtitle and drawable icon for marketplace details.
 */
package ru.telvoro.plmarketplace.presentation.model

import androidx.annotation.DrawableRes

data class MarketplaceDetailsModel(
    val title: String,
    val subtitle: String,
    @DrawableRes val iconResId: Int,
)
