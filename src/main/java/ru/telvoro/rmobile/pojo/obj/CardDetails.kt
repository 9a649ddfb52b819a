/*
 * Pairs a card with its transfer parameters; both are set once in init and never change.
 */
package ru.telvoro.rmobile.pojo.obj

import ru.telvoro.businessmodel.card.Card

class CardDetails(card: Card, transferParams: TransferParams) {
    val card: Card
    val transferParams: TransferParams

    init {
        this.card = card
        this.transferParams = transferParams
    }
}
