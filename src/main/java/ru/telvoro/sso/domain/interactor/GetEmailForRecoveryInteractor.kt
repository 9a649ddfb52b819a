/*
 * Contract with one suspending call taking no arguments and returning nothing.
 */
package ru.telvoro.sso.domain.interactor

interface GetEmailForRecoveryInteractor {

    suspend fun fetchRecoveryEmail()

}
