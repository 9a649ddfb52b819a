/*
 * Mixes a Boolean feature query, a Card-based widget check, an open trigger and two result
 * callbacks.
 */
package ru.telvoro.rmobile

import app.oneclick.OneClickResultHandler

import ru.telvoro.businessmodel.card.Card

import xo.g_2

interface CardDeliveryActions {
    fun checkCardDeliveryWidgetAppearance(card: Card)
    fun isCardDeliveryFeatureEnabled(): Boolean
    fun onCardDeliveryResult(status: Boolean, handler: OneClickResultHandler)
    fun onOpenCardDelivery()
    /**
     * Apart from the feature query, this is the only member that returns a value.
     */
    fun onSendResult(trust: String, status: String): g_2
}
