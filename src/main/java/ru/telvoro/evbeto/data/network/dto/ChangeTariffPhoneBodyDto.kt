/*
 * Pairs a card id with a nullable phone string, without any strategy.
 */
package ru.telvoro.evbeto.data.network.dto

data class ChangeTariffPhoneBodyDto(
    val cardId: Long,
    val phone: String?,
)
