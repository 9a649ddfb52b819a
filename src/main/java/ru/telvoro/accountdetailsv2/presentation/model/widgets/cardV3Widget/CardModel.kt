/*
 * Holds display data for one card in the V3 cards widget; its icon, color and image fields are
 * nullable, as the preview samples show.
 */
package ru.telvoro.accountdetailsv2.presentation.model.widgets.cardV3Widget

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class CardModel(
    val id: Long,
    val pan: String,

    @DrawableRes
    val infoIconResId: Int?,

    @DrawableRes
    val paymentSystemIconRes: Int?,

    @ColorInt
    val textAndIconColorInt: Int?,

    @ColorInt
    val paymentSystemIconColorInt: Int?,

    val cardImageUrl: String?,
)
