/*
 * Declares suspending lookups of an account's statement and card limit, both keyed by account id.
 */
package ru.telvoro.cardblockV2

import ru.telvoro.cardblockV2.domain.entity.StatementEntity

interface ProductActions {
    suspend fun getAccountStatement(accountId: Long): StatementEntity
    suspend fun getCardLimit(accountId: Long): AccountGroupEntity
}
