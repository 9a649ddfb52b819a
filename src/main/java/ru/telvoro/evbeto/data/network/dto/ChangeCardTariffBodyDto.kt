/*
 * Pairs a card id with a nullable phone string and a strategy.
 */
package ru.telvoro.evbeto.data.network.dto

data class ChangeCardTariffBodyDto(
    val cardId: Long,
    val phone: String?,
    val strategy: String,
)
