/*
 * Declares callbacks that take a card id, a selected Card, or a block outcome; the outcome carries
 * both a Card and a separate Int id.
 */
package ru.telvoro.cardblockv3

import ru.telvoro.businessmodel.card.Card

interface CardBlockV2Actions {

    fun openCardBlock(cardId: Long)

    fun onCardSelected(card: Card)
    
    fun showBlockResult(
        success: Boolean,
        blockAgree: Boolean,
        code: String,
        card: Card, 
        cardId: Int,
    )

}
