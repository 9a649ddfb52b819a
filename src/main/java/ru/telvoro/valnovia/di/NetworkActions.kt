/*
 * Exposes a kotlinx Json instance, the RestApi and a Retrofit mock BehaviorDelegate of unspecified
 * type.
 */
package ru.telvoro.valnovia.di

import kotlinx.serialization.json.Json
import retrofit2.mock.BehaviorDelegate
import ru.telvoro.valnovia.data.network.api.RestApi

interface NetworkActions {
    fun getApiService(): Json
    fun getRestApi(): RestApi
    fun getMockDelegate(): BehaviorDelegate<*>
}
