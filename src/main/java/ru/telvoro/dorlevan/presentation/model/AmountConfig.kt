/*
 * Holds how an amount is shown: a color resource and whether to show its sign.
 */
package ru.telvoro.dorlevan.presentation.model

import androidx.annotation.ColorRes

data class AmountConfig(
    @ColorRes val textColor: Int,
    val showSign: Boolean
)
