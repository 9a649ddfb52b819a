/*
 * Serializable account record. Balance is @Contextual, so the Json instance must register a
 * BigDecimal serializer.
 */
package ru.telvoro.cardless.data.network.dto

import java.math.BigDecimal

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

import ru.telvoro.businessmodel.account.AccountType

@Serializable
data class AccountDto(
    val number: String,
    val name: String,
    @Contextual val balance: BigDecimal,
    val type: AccountType,
)
