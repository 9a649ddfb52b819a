/*
 * Sets up canned responses for one request key in a shared MockStore. The key's response list is
 * either replaced by a single entry (respondWithStatus, respondWithHeaders, respondOk) or appended
 * to (respond, respondError). Each call returns the same mock so calls can be chained. respondOk
 * also clears the key's served count, and the other methods leave it alone.
 */
package app.autotest.mock

import android.content.Context
import app.connection.StringUtils
import app.network.http.RequestInfo
import ru.telvoro.core.network.interceptor.test.mock.Mock

class GarroNiaMock(
    private val mockStore: MockStore,
    private val requestKey: RequestInfo
) : Mock {

    /**
     * Drops every response already queued for requestKey, including ones added by respond or
     * respondError. Unlike respondOk, it keeps the served count.
     */
    override fun respondWithStatus(
        statusCode: Int, body: String
    ): GarroNiaMock {
        val responseObject = JsonRequestFactory(statusCode, body, 0)
        mockStore.requestMocks[requestKey] = listOf(responseObject)
        return this
    }

    override fun respond(statusCode: Int, body: String): GarroNiaMock {
        val responseObject = JsonRequestFactory(statusCode, body, 1)
        val responses = mockStore.requestMocks
        // A key with no entry starts from an empty list. Assigning `list + responseObject` stores
        // a new list with the response on the end instead of changing the old one.
        val list = responses[requestKey] ?: emptyList()
        responses[requestKey] = list + responseObject
        return this
    }

    /**
     * Each map entry is a plain substring replace on the asset text, applied in map iteration
     * order. A later entry can therefore rewrite text that an earlier one inserted: {"A"→"B",
     * "B"→"C"} turns "A" into "C". The result becomes the only 403 response.
     */
    override fun respondWithHeaders(replacements: Map<String, String>): GarroNiaMock {
        val responseBody = StringUtils.readAssetText(
            mockStore.context, "garronia_confirmation_patch_fail.json"
        )
        var modifiedResponse: String = responseBody

        for ((key, value) in replacements) {
            modifiedResponse = modifiedResponse.replace(key, value)
        }
        respondWithStatus(
            statusCode = 403,
            body = modifiedResponse
        )
        return this
    }

    /**
     * Also starts this key's served count again before making this the only queued response.
     */
    override fun respondOk(statusCode: Int, jsonAssetName: String): GarroNiaMock {
        val responseObject = ResponseBodyFactory(statusCode, mockStore, jsonAssetName, 0)
        mockStore.servedCounts.remove(requestKey)
        mockStore.requestMocks[requestKey] = listOf(responseObject)
        return this
    }

    /**
     * Appends to the existing queue like respond, and leaves servedCounts unchanged.
     */
    override fun respondError(statusCode: Int, jsonAssetName: String): GarroNiaMock {
        val errorObject = ResponseBodyFactory(statusCode, mockStore, jsonAssetName, 1)
        val responses = mockStore.requestMocks
        val list = responses[requestKey] ?: emptyList()
        responses[requestKey] = list + errorObject
        return this
    }
}
