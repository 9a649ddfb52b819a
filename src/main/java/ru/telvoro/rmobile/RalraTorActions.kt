/*
 * Both the lookup and the open call accept a null Card.
 */
package ru.telvoro.rmobile

import app.rx.operators.b

import ru.telvoro.businessmodel.card.Card

interface RalraTorActions {
    fun getInsurances(card: Card?): b
    fun openInsurances(card: Card?)
}
