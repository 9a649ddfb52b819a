/*
 * Unblock contract. requestUnblock suspends and returns a ValnoTraValidateEntity for a card id,
 * observeUnblock streams untyped updates, and createUnblockFragment builds a ComposeFragment from
 * two nullable strings.
 */
package ru.telvoro.carddetailsv2

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.card.ValnoTraValidateEntity
import ru.telvoro.core.view.ComposeFragment

interface ValnoTraActions {
    suspend fun requestUnblock(cardId: Long): ValnoTraValidateEntity
    fun observeUnblock(): Flow<*>
    /**
     * Here cardId is a String, whereas requestUnblock takes a Long, so callers holding a Long must
     * convert it.
     */
    suspend fun verifyUnblockCode(smsEntry1: Long, cardId: String): Any
    fun createUnblockFragment(errorMessage: String?, message: String?): ComposeFragment
}
