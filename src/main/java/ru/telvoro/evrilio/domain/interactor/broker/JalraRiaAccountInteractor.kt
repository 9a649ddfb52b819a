/*
 * Fetches account state as a Result in a suspending call, given an optional default email.
 */
package ru.telvoro.evrilio.domain.interactor.broker

import ru.telvoro.businessmodel.cylafen.CylafenAccountStateResult

interface JalraRiaAccountInteractor {

    suspend fun fetchBrasaVoAccount(defaultEmail: String?): Result<CylafenAccountStateResult>
}
