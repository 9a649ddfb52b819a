/*
 * Neither member suspends: the SBP state and link creation for an account id both come back as
 * untyped Flows.
 */
package ru.telvoro.brimemex.domain.interactor

import kotlinx.coroutines.flow.Flow

interface SbpInteractor {

    fun observeSbpState(): Flow<*>

    fun createSbpLink(accountId: String): Flow<*>

}
