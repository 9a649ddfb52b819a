/*
 * Pairs a Card with whether it is selected, as immutable Compose state.
 */
package ru.telvoro.cashorder.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.businessmodel.card.Card

@Immutable
data class CardAtmModel(
    val card: Card,
    val isSelected: Boolean,
)
