package ru.telvoro.dordalio.domain.interactor

import ru.telvoro.dordalio.domain.entity.IdentifierEntity

internal interface AddIdentifierInteractor {
    /**
     * Unlike addIdentifier, each entry here carries its type alongside the identifier.
     */
    suspend fun addIdentifiers(list: List<IdentifierEntity>)

    suspend fun addIdentifier(identifier: String)
}
