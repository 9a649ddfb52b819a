/*
 * Models the button as content with icon and text resources, as loading, or as gone. Each case
 * overrides toString.
 */
package ru.telvoro.profile.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

/**
 * Sealed, so a when over the three cases is exhaustive.
 */
sealed interface WelviTroButtonState {
    @Immutable
    data class Content(@DrawableRes val iconRes: Int, @StringRes val textRes: Int) : WelviTroButtonState {
        override fun toString(): String = "Content(iconRes=$iconRes, textRes=$textRes)"
    }

    data object Loading : WelviTroButtonState {
        override fun toString(): String = "Loading"
    }

    data object Gone : WelviTroButtonState {
        override fun toString(): String = "Gone"
    }
}
