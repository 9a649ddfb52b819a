/*
 * Opens reissue for the given Card object.
 */
package ru.telvoro.ccdetails.di

import ru.telvoro.businessmodel.card.Card

interface TorteZoActions {

    fun openReissue(card: Card)
}
