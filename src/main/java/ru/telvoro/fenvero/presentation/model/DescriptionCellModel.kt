/*
 * One description row: a drawable resource id for its icon, and its text.
 */
package ru.telvoro.fenvero.presentation.model

import androidx.annotation.DrawableRes

data class DescriptionCellModel(@DrawableRes val iconRes: Int, val text: String)
