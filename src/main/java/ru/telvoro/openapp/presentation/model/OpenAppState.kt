/*
 * Immutable screen state holding the icon, texts, deeplink and install and loading flags;
 * initState gives an empty starting value.
 */
package ru.telvoro.openapp.presentation.model

import androidx.annotation.DrawableRes

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Модель состояний
 */
data class OpenAppState(
    @DrawableRes val squircle: Int?,
    val title: String,
    val description: String,
    val buttonText: String,
    val deeplinkToOpen: String,
    val isAppInstalled: Boolean,
    val isButtonLoading: Boolean = false,
    val quickTransition: Boolean = false
) : CoreViewState {
    companion object {
        /**
         * The last argument is isButtonLoading; quickTransition keeps its false default, and
         * squircle stays null.
         */
        fun initState() = OpenAppState(null,"","","","",false,false)
    }
}
