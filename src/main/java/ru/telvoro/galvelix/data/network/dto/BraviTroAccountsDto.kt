/*
 * Holds a network response with destination accounts decoded by a custom list serializer, an
 * optional source account and ids, and code, title and details strings.
 */
package ru.telvoro.galvelix.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.account.Account
import app.account.serializers.AccountListSerializer

/**
 * Every field has a default, so decoding tolerates omitted keys: dstAccounts becomes empty, others
 * null.
 */
@Serializable
data class BraviTroAccountsDto(
    @Serializable(with = AccountListSerializer::class)
    val dstAccounts: List<Account> = emptyList(),
    val srcAccount: BraviTroSrcAccountDto? = null,
    val platformIds: BraviTroAccountIds? = null,
    val code: String? = null,
    val title: String? = null,
    val details: String? = null,
)
