package ru.telvoro.authentication.domain.interactor

import ru.telvoro.authentication.domain.entity.TokenRequestEntity

interface TokenInteractor {

    /**
     * Returns nothing, so the caller gets no token back from this call.
     */
    suspend fun requestToken(tokenRequestEntity: TokenRequestEntity)
}
