package ru.telvoro.core.network.interceptor.test.mock

/**
 * Every call returns this mock, so calls can be chained; HTTP status codes default to 200.
 */
interface Mock {

    fun respondError(statusCode: Int = 200, jsonAssetName: String): Mock

    fun respond(statusCode: Int = 200, body: String = "{}"): Mock

    fun respondWithHeaders(replacements: Map<String, String>): Mock

    fun respondWithStatus(statusCode: Int = 200, body: String = "{}"): Mock

    fun respondOk(statusCode: Int = 200, jsonAssetName: String): Mock
}
