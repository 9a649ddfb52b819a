package ru.telvoro.plmarketplace

import ru.telvoro.plmarketplace.data.network.api.LdpApi
import kotlinx.serialization.json.Json

interface NetworkActions {
    /**
     * Despite its name, httpClient is typed as Json.
     */
    val httpClient: Json
    val ldpApi: LdpApi
}
