/*
 * Declares a suspending search that maps a query string to Dadata addresses.
 */
package ru.telvoro.passportupdatingv2.domain.repo

import ru.telvoro.businessmodel.dadata.Dadata

interface DadataRepository {

    suspend fun searchAddresses(query: String): List<Dadata.Address>
}
