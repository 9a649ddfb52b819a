/*
 * View state pairing a screen title with its list of CardItem rows.
 */
package app.cashback.state

import ru.telvoro.core.mvvm.CoreViewState

data class CashbackAllCardsState(
    val title: String,
    val cards: List<CardItem>,
) : CoreViewState
