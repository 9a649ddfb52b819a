/*
 * Contract with one suspending call that takes a pin string.
 */
package ru.telvoro.sso.domain.interactor

interface RefreshTokenByOnePinInteractor {

    suspend fun refreshTokenByOnePin(pin: String)

}
