/*
 * Provides the feedback network objects: the Retrofit RestApi, a mock BehaviorDelegate and, from
 * getApiService, a Json instance.
 */
package ru.telvoro.feedback

import kotlinx.serialization.json.Json
import retrofit2.mock.BehaviorDelegate
import ru.telvoro.feedback.data.network.api.RestApi

public interface NetworkActions {

    public fun getRestApi(): RestApi

    public fun getMockDelegate(): BehaviorDelegate<*>

    public fun getApiService(): Json
}
