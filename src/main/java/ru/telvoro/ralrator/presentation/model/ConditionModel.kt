/*
 * Pairs a drawable resource id, checked by the DrawableRes lint annotation, with a title.
 */
package ru.telvoro.ralrator.presentation.model

import androidx.annotation.DrawableRes

data class ConditionModel(
    @DrawableRes val icon: Int,
    val title: String
)
