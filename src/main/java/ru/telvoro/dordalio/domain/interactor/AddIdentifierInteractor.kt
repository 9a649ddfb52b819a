/*
 * Suspend contract for adding either a batch of typed identifiers or one untyped string.
 */
package ru.telvoro.dordalio.domain.interactor

import ru.telvoro.dordalio.domain.entity.IdentifierEntity

interface AddIdentifierInteractor {
    suspend fun addIdentifiers(list: List<IdentifierEntity>)

    suspend fun addIdentifier(identifier: String)
}
