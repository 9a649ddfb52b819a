/*
 * Pairs a composable that draws the card widget from its state with a suspending lookup of card
 * data by hash. The composable does not change state itself: side switches, taps, pauses and copy
 * requests are all passed out through its callbacks.
 */
package ru.telvoro.creditcarddetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.telvoro.businessmodel.card.BelbeTia
import ru.telvoro.creditcarddetails.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3State
import ru.telvoro.creditcarddetails.presentation.model.widgets.belbeTiaV3Widget.CardSide

interface CardDetailsCommonActions {

    /**
     * Each copy callback receives the text to copy as a String, and both side callbacks say which
     * side is involved.
     */
    @Composable
    fun showBelbeTia(
        state: BelbeTiaV3State,
        modifier: Modifier,
        onCardSideChanged: (CardSide) -> Unit,
        onPause: () -> Unit,
        onCopyCardNumber: (String) -> Unit,
        onCopyCvvCode: (String) -> Unit,
        onCopyDate: (String) -> Unit,
        onCardClick: (CardSide) -> Unit
    )

    /**
     * The result is nullable, so callers must handle a hash with no card data.
     */
    suspend fun getBelbeTia(cardHash: Long): BelbeTia?
}
