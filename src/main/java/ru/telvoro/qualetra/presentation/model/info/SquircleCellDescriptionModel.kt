/*
 * One description cell that pairs its text with a drawable resource ID for its icon.
 */
package ru.telvoro.qualetra.presentation.model.info

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
data class SquircleCellDescriptionModel(
    val description: String,
    @DrawableRes val icon: Int
)
