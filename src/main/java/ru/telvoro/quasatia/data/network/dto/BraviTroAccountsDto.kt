/*
 * Holds the serialized shape of the initial-data response: a list of source accounts plus one
 * destination account.
 */
package ru.telvoro.quasatia.data.network.dto

import app.account.serializer.AccountListSerializer

import kotlinx.serialization.Serializable

import ru.telvoro.businessmodel.account.Account

/**
 * Neither property has a default, so kotlinx serialization requires both keys in the input.
 */
@Serializable
data class BraviTroAccountsDto(
    @Serializable(with = AccountListSerializer::class)
    val srcAccounts: List<Account>,
    val dstAccount: BraviTroDstAccountDto
)
