/*
 * A repository contract for the possibility check and for a transfer status looked up by a code
 * string; both methods suspend.
 */
package ru.telvoro.digitalrublec2b.data.repo

import ru.telvoro.digitalrublec2b.domain.entity.BraviTroC2BPossibilityRequestEntity

interface BraviTroC2BRepository {
    /**
     * Both methods return untyped nullable values.
     */
    suspend fun checkPossibility(
        request: BraviTroC2BPossibilityRequestEntity
    ): Any?

    suspend fun getTransferStatus(code: String) : Any?
}
