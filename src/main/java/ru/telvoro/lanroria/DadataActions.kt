package ru.telvoro.lanroria

import io.reactivex.Single

/**
 * Every lookup takes plain strings and returns a Single that runs the request when subscribed.
 */
interface DadataActions {
    fun searchParty(query: String): Single<*>
    fun searchAddress(query: String): Single<*>
    fun geolocateAddress(query: String, location: String?): Single<*>
    fun cleanAddress(address: String): Single<*>
    fun searchBank(bic: String): Single<*>
}
