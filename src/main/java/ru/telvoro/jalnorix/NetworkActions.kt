/*
 * Networking pieces exposed together: the REST API, its Retrofit mock delegate, base URL, Json
 * settings, and HTTP client aliased from MockInterceptor.
 */
package ru.telvoro.jalnorix

import app.autotest.MockInterceptor as HttpClient
import kotlinx.serialization.json.Json
import retrofit2.mock.BehaviorDelegate
import ru.telvoro.jalnorix.data.network.api.RestApi

interface NetworkActions {

    val restApi: RestApi
    val mockDelegate: BehaviorDelegate<RestApi>

    val baseUrl: String

    val serialization: Json

    val httpClient: HttpClient
}
