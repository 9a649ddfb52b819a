/*
 * Adds a card by number and amount, or saves a card list; both suspend and return a nullable card
 * list.
 */
package ru.telvoro.c2cv2

import java.math.BigDecimal

import ru.telvoro.c2cv2.domain.entity.CardEntity

interface CreditCardActions {

    suspend fun addCard(cardNumber: String, requestAmount: BigDecimal): ArrayList<CardEntity>?

    suspend fun saveCards(cards: ArrayList<CardEntity>): ArrayList<CardEntity>?
}
