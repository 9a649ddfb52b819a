/*
 * Groups two string resource ids and one drawable id into a value that Compose treats as
 * immutable.
 */
package ru.telvoro.selfemployed.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

@Immutable
data class SelfEmployedLendingModel(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val icon: Int
)
