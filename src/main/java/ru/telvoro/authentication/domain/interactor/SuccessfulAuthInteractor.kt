/*
 * Suspending contract with two operations: saving a TokenResponseEntity, and exchanging a code
 * string.
 */
package ru.telvoro.authentication.domain.interactor

import ru.telvoro.authentication.domain.entity.TokenResponseEntity

interface SuccessfulAuthInteractor {

    suspend fun saveTokens(tokens: TokenResponseEntity)

    suspend fun exchangeCode(code: String)
}
