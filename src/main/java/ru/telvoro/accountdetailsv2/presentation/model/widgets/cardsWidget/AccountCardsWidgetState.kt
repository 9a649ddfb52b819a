/*
 * Models the account cards widget as loading, hidden, or content holding a card list and an
 * add-card flag, marked immutable for Compose.
 */
package ru.telvoro.accountdetailsv2.presentation.model.widgets.cardsWidget

import androidx.compose.runtime.Immutable
import app.cardcomponent.CardComponentModel
import collections.StableList

@Immutable
sealed interface AccountCardsWidgetState {

    data class Content(
        val cards: StableList<CardComponentModel>,
        val showAddCardItem: Boolean
    ) : AccountCardsWidgetState

    data object Loading : AccountCardsWidgetState

    data object Gone : AccountCardsWidgetState

}
