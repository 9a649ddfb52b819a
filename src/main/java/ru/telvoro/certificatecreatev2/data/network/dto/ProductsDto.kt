/*
 * Carries a serializable maximum end date together with lists of cards and accounts.
 */
package ru.telvoro.certificatecreatev2.data.network.dto

import app.serializers.LocalDateSerializer
import java.time.LocalDate
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card

/**
 * Missing cards or accounts decode as empty lists, while maxEndDate must be present.
 */
@Serializable
data class ProductsDto(
    @Serializable(with = LocalDateSerializer::class)
    val maxEndDate: LocalDate,
    val cards: List<Card> = listOf(),
    val accounts: List<Account> = listOf()
)
