/*
 * Provides the shared Json instance, the REST api and a Retrofit mock BehaviorDelegate for the
 * same RestApi type.
 */
package ru.telvoro.dordelia

import retrofit2.mock.BehaviorDelegate

import kotlinx.serialization.json.Json

import ru.telvoro.dordelia.data.network.api.RestApi

interface NetworkActions {

    fun getClient(): Json
    fun getMockDelegate(): BehaviorDelegate<RestApi>
    fun getRestApi(): RestApi
}
