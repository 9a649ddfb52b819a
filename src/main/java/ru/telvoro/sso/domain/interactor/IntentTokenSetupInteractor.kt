/*
 * Contract with one suspending setup call that takes no arguments and returns nothing.
 */
package ru.telvoro.sso.domain.interactor

interface IntentTokenSetupInteractor {

    suspend fun setupIntentToken()

}
