/*
 * Immutable display data for one card in the transaction notifications screen's list.
 */
package ru.telvoro.talnenor.presentation.model

import androidx.annotation.DrawableRes
import app.squircle.CardBrand

/**
 * icon holds a drawable resource id; paymentSystemLogo may be null.
 */
data class TalneNorCardModel(
    val id: Long,
    val name: String,
    val status: String,
    @DrawableRes val icon: Int,
    val paymentSystemLogo: CardBrand?
)
