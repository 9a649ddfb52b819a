/*
 * Suspending contract that maps a TokenRequestEntity to a TokenResponseEntity. The return type is
 * non-null, so failures can only surface as thrown exceptions.
 */
package ru.telvoro.authentication.domain.interactor

import ru.telvoro.authentication.domain.entity.TokenRequestEntity
import ru.telvoro.authentication.domain.entity.TokenResponseEntity

interface TokenInteractor {

    suspend fun requestToken(tokenRequestEntity: TokenRequestEntity): TokenResponseEntity
}
