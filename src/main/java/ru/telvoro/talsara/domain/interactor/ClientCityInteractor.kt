/*
 * Suspend contract for resolving a city string from a form address, plus a nullable Boolean
 * country check.
 */
package ru.telvoro.talsara.domain.interactor

import ru.telvoro.talsara.domain.entity.FormAddressEntity

interface ClientCityInteractor {
    suspend fun getClientCity(address: FormAddressEntity): String
    suspend fun isCurrentCountryAddress(): Boolean?
}
