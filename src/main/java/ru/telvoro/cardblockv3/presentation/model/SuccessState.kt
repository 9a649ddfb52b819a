/*
 * Describes the success screen as a view state: either Content, holding the icon, squircle colors,
 * title texts and flags for the closing, digital and credit-card cases, or Empty when nothing is
 * shown.
 */
package ru.telvoro.cardblockv3.presentation.model

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import ru.telvoro.core.mvvm.CoreViewState

sealed interface SuccessState : CoreViewState {

    /** Контент экрана. */
    data class Content(
        @DrawableRes val iconRes: Int,
        @ColorInt val squircleBackgroundColor: Int,
        @ColorInt val squircleContentColor: Int,
        val title: String,
        val subTitle: String,
        val isClosing: Boolean,
        val isDigital: Boolean,
        val isCreditCard: Boolean
    ) : SuccessState

    /** Пустой стейт. */
    data object Empty : SuccessState
}
