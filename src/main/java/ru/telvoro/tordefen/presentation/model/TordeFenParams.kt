/*
 * Defines four parcelable singleton parameter values with no arguments; being Parcelable, any of
 * them can be put into an Android Bundle.
 */
package ru.telvoro.tordefen.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface TordeFenParams : Parcelable {
    @Parcelize
    data object Home : TordeFenParams

    @Parcelize
    data object Activate : TordeFenParams

    @Parcelize
    data object Settings : TordeFenParams

    @Parcelize
    data object HomeV2 : TordeFenParams
}
