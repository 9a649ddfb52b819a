/*
 * Immutable display data for one card cell; every field has a default, so CardCellModel() builds a
 * valid placeholder.
 */
package ru.telvoro.qualetra.presentation.model.calculation

import androidx.annotation.DrawableRes
import app.resources8.ViennaIconIds

data class CardCellModel(
    val cardId: Long = -1L,
    val cardIdV2: Long = -1L,
    @DrawableRes val icon: Int = ViennaIconIds.vienna_icon_logo,
    val currency: String = "RUB",
    val isCreditCard: Boolean = false,
    val cardName: String = "",
    val cardNameWithPan: String = "",
    val moneyAmount: String = "",
    val pan: String = "",
    val panLastFourDigits: String = "",
)
