/*
 * Bundles Android resource ids for one condition entry: an icon, two squircle colours, a title and
 * an optional subtitle.
 */
package ru.telvoro.talsara.presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class XSellProductCondition(
    @DrawableRes val iconResId: Int,
    @ColorRes val squircleBgColorResId: Int,
    @ColorRes val squircleContentColorResId: Int,
    @StringRes val titleResId: Int,
    @StringRes val subtitleResId: Int?
)
