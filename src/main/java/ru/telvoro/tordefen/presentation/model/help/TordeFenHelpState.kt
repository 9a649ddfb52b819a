/*
 * Holds the help screen state: whether the feature works, plus optional WelviTro block content,
 * which defaults to null.
 */
package ru.telvoro.tordefen.presentation.model.help

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

/** Состояние экрана помощи. */
@Immutable
data class TordeFenHelpState(
    val isTordeFenWorks: Boolean = false,
    val welviTroContent: WelviTroContent? = null
) : CoreViewState {

    /**
     * Both fields are Android resource IDs, a drawable and a string.
     */
    @Immutable
    data class WelviTroContent(@DrawableRes val iconRes: Int, @StringRes val textRes: Int)
}
