/*
 * Carries a result screen's icon as a drawable resource id, plus its title, description and button
 * text.
 */
package ru.telvoro.brarera.presentation.model.close

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
data class ClosingResultScreenModel(
    @DrawableRes val icon: Int,
    val title: String,
    val description: String,
    val buttonText: String,
)
