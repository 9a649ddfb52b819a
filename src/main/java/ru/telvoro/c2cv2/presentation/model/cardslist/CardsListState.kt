/*
 * Wraps the cards list entries, empty by default and marked Immutable for Compose.
 */
package ru.telvoro.c2cv2.presentation.model.cardslist

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class CardsListState(val items: List<CardModel> = emptyList()) : CoreViewState
