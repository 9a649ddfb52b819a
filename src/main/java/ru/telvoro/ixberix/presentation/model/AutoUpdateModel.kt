/*
 * Holds a title, a list of steps, and a button label in one immutable value; each step's iconRes
 * must be a drawable resource ID.
 */
package ru.telvoro.ixberix.presentation.model

import androidx.annotation.DrawableRes

data class AutoUpdateModel(
    val title: String,
    val steps: List<StepModel>,
    val textButtonActivate: String
) {
    data class StepModel(
        @DrawableRes val iconRes: Int,
        val text: String
    )
}
