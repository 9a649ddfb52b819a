/*
 * Converts a domain Card into the network-layer CardDto.
 */
package ru.telvoro.tortezo.data.mapper

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.tortezo.data.network.dto.CardDto

interface CreditCardMapper {
    fun toDto(card: Card): CardDto
}
