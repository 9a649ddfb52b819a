/*
 * Suspending contract that validates a JWT string, accepting null, and returns nothing.
 */
package ru.telvoro.authentication.domain.interactor

interface JWTValidationInteractor {

    suspend fun validateJwt(jwt: String?)
}
