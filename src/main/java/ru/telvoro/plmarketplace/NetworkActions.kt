package ru.telvoro.plmarketplace

import ru.telvoro.plmarketplace.data.network.api.LdpApi
import serialization.JsonCodec

interface NetworkActions {
    /**
     * Despite its name, httpClient is typed as JsonCodec.
     */
    val httpClient: JsonCodec
    val ldpApi: LdpApi
}
