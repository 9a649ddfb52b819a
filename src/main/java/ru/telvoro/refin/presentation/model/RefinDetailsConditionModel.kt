/*
 * Immutable row model: title, optional subtitle, drawable icon resource and a clickable flag that
 * defaults to false.
 */
package ru.telvoro.refin.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
data class RefinDetailsConditionModel(
    val title: String,
    val subtitle: String? = null,
    @DrawableRes val iconRes: Int,
    val isClickable: Boolean = false
)
