/*
 * Contract pairing a non-suspending four-string submit with a suspending status fetch by cba that
 * returns Any.
 */
package ru.telvoro.ralrator

interface RalraTorApi {

    fun submitInsuranceRequest(cba: String, code: String, firstValue: String, secondValue: String)

    suspend fun fetchInsuranceStatus(cba: String): Any

}
