/*
 * Pairs suggestion text with a background color resource id, which defaults to a fixed pastel
 * color, and an optional drawable resource id for an icon.
 */
package ru.telvoro.sylefen.presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.resources8.ViennaColorIds

data class Suggestion(
    val text: String,
    @ColorRes val backgroundColor: Int = ViennaColorIds.vienna_pastel_surface_oslo2,
    @DrawableRes val icon: Int? = null
)
