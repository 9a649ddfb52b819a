/*
 * Pairs the id of a drawable resource, checked by the @DrawableRes lint annotation, with its text.
 */
package ru.telvoro.cardblockV2.presentation.model

import androidx.annotation.DrawableRes

data class DescriptionModel(
    @DrawableRes
    val icon: Int,
    val description: String,
)
