/*
 * Module-internal suspend contract for saving a list of typed identifiers or one untyped string.
 */
package ru.telvoro.dordalio.domain.repo

import ru.telvoro.dordalio.domain.entity.IdentifierEntity

internal interface AddIdentifierRepository {
    suspend fun saveIdentifiers(list: List<IdentifierEntity>)

    suspend fun saveIdentifier(identifier: String)
}
