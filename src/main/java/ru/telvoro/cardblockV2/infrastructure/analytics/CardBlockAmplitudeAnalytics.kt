/*
 * Analytics events for block clicks and failures, each tagged with the card's index.
 */
package ru.telvoro.cardblockV2.infrastructure.analytics

import ru.telvoro.businessmodel.card.Card

interface CardBlockAmplitudeAnalytics {
    fun trackBlockClicked(card: Card, cardIndex: Int)
    fun trackBlockFailed(card: Card, cardIndex: Int)
}
