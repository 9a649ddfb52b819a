/*
 * Suspending operations that check whether a C2C request is possible and load a request's status
 * by id, both returning untyped nullable results.
 */
package ru.telvoro.brilavik.domain.repo

import ru.telvoro.brilavik.domain.entity.C2CPossibilityCheckRequestEntity

interface BrilaVikRepository {

    suspend fun checkPossibility(
        request: C2CPossibilityCheckRequestEntity
    ): Any?

    suspend fun loadRequestStatus(
        requestId: String
    ): Any?

}
