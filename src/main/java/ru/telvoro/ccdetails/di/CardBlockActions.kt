/*
 * A single block call that takes the whole Card object.
 */
package ru.telvoro.ccdetails.di

import ru.telvoro.businessmodel.card.Card

interface CardBlockActions {

    fun block(card: Card)
}
