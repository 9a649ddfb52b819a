/*
 * Wraps a nullable drawable resource id used as the state logo of a history item.
 */
package ru.telvoro.dorlevan.presentation.model

import androidx.annotation.DrawableRes

data class StateLogoHistory(
    @DrawableRes val logo: Int?
)
