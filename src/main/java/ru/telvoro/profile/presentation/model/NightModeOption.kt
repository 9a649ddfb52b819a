/*
 * Holds one option's title and image resource ids with its integer flag value.
 */
package ru.telvoro.profile.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

@Immutable
data class NightModeOption(
    @StringRes val titleRes: Int,
    @DrawableRes val imageRes: Int,
    val flagValue: Int
)
