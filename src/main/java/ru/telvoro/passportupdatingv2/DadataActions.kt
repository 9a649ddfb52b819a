/*
 * Suspending lookups returning address suggestions for a query and issuing-unit suggestions for a
 * query.
 */
package ru.telvoro.passportupdatingv2

import ru.telvoro.businessmodel.dadata.Dadata

interface DadataActions {

    suspend fun suggestAddresses(query: String, limit: Int?): List<Dadata.Address>

    suspend fun suggestIssuer(query: String): List<Dadata.FmsUnit>
}
