package ru.telvoro.lanroria

import dadata.DadataRequest

/**
 * Every lookup takes plain strings, including the latitude and longitude, and returns a
 * DadataRequest.
 */
interface DadataActions {
    fun searchParty(query: String): DadataRequest
    fun searchAddress(query: String): DadataRequest
    fun geolocateAddress(lat: String, lon: String): DadataRequest
    fun cleanAddress(address: String): DadataRequest
    fun searchBank(bic: String): DadataRequest
}
