/*
 * Plain data class holding one card id, with no serialization annotation.
 */
package ru.telvoro.evbeto.data.network.dto

data class RemoveTariffSubscription(
    val cardId: Long
)
