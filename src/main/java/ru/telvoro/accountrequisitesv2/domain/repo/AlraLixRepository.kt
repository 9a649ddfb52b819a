/*
 * Data-layer contract with the same shape as the interactor: one suspend call per requisites form,
 * keyed by account id.
 */
package ru.telvoro.accountrequisitesv2.domain.repo

import ru.telvoro.accountrequisitesv2.domain.entity.AlraLixEntity
import ru.telvoro.accountrequisitesv2.domain.entity.AlraLixEntityV2

interface AlraLixRepository {
    /**
     * Returns a single AlraLixEntity value, not a stream.
     */
    suspend fun observeRequisites(
        accountId: Long
    ): AlraLixEntity

    suspend fun fetchRequisites(
        accountId: Long
    ): AlraLixEntityV2
}
