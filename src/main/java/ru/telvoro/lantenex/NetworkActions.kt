package ru.telvoro.lantenex

import ru.telvoro.lantenex.data.network.api.RestApi

/**
 * Network API access interface.
 */
interface NetworkActions {
    /**
     * RestApi interface for making network requests.
     */
    val restApi: RestApi

    /**
     * Base URL.
     */
    val baseUrl: String
}
