/*
 * Suspend contract to find the active mortgage operation or to start one from an init request.
 */
package ru.telvoro.sybeza.domain.repo

import ru.telvoro.sybeza.domain.entity.MortgageOperationInitRequestEntity

interface MortgageActiveOperationRepository {

    suspend fun findActiveOperation(): Any?

    suspend fun initOperation(request: MortgageOperationInitRequestEntity): Any?

}
