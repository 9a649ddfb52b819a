/*
 * Contract for the client's personal data. It loads, updates and saves the data, reads the card
 * info and the client, and formats each editable field as string to string.
 */
package ru.telvoro.belbevik.domain.interactor

import ru.telvoro.belbevik.domain.entity.CardInfoEntity
import ru.telvoro.belbevik.domain.entity.ClientEntity

interface PersonalInfoInteractor {

    suspend fun loadPersonalInfo()

    suspend fun updatePersonalInfo()

    /**
     * Takes the four edited values as strings. The matching format functions below take values of
     * the same kinds.
     */
    suspend fun savePersonalInfo(arrivalContinue: String, newAddress: String, newHomePhone: String, newMobilePhone: String)

    fun getPersonalCardInfo(): CardInfoEntity?

    fun getClient(): ClientEntity

    /**
     * The formatters are not suspending, so they can be called outside a coroutine.
     */
    fun formatArrivalContinue(value: String): String

    fun formatAddress(address: String): String

    fun formatHomePhone(phone: String): String

    fun formatMobilePhone(phone: String): String
}
