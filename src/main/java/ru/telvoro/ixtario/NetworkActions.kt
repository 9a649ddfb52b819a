package ru.telvoro.ixtario

import ru.telvoro.ixtario.data.network.api.RestApi

/**
 * Actions interface for [IxtaRioApi]
 * Used for get rest api from network module
 *
 * @see IxtaRioApi
 */
interface NetworkActions {
    /**
     * Relative paths declared in RestApi resolve against the base URL of the instance returned
     * here.
     */
    fun getRestApi(): RestApi
}
