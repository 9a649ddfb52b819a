/*
 * Declares three suspending operations, each returning an untyped nullable result that callers
 * must cast and null-check themselves.
 */
package ru.telvoro.digitalrublec2b.domain.interactor

import ru.telvoro.digitalrublec2b.domain.entity.BraviTroC2BPossibilityRequestEntity

interface BraviTroC2BInteractor {
    suspend fun loadRecipientDetails(portal: String): Any?

    suspend fun checkPossibility(
        request: BraviTroC2BPossibilityRequestEntity
    ): Any?

    suspend fun fetchBraviTroBalance(): Any?
}
