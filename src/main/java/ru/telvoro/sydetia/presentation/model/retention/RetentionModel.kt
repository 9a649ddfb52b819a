/*
 * Immutable display data for a retention screen, with image, button titles and background as
 * Android resource ids and the title and description as ready strings.
 */
package ru.telvoro.sydetia.presentation.model.retention

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

@Immutable
data class RetentionModel(
    @DrawableRes val imageResId: Int,
    val title: String,
    val description: String,
    @StringRes val firstButtonTitleResId: Int,
    @StringRes val secondButtonTitleResId: Int,
    @ColorRes val backgroundColorResId: Int
)
