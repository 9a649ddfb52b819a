/*
 * Holds the display data for one OCR card, with the icon given as a drawable resource id.
 */
package ru.telvoro.teldedex.presentation.model.ocr

import androidx.annotation.DrawableRes

data class OcrScreenCardModel (
    val title: String,
    val description: String,
    @DrawableRes val icon: Int,
    val annotateText: String? = null,
    val badgeText: String? = null,
    val ocrCardType: OcrCardType
)
