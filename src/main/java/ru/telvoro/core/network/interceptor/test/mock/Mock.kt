package ru.telvoro.core.network.interceptor.test.mock

import mocks.MockTemplate

/**
 * Every call builds a MockTemplate; HTTP status codes default to 200.
 */
interface Mock {

    fun respondError(httpStatusCode: Int = 200, body: String): MockTemplate

    fun respond(statusCode: Int = 200, body: String = "{}"): MockTemplate

    fun respondWithHeaders(headers: Map<String, String>): MockTemplate

    fun respondWithStatus(httpStatusCode: Int = 200, apiStatusCode: String = "{}"): MockTemplate

    fun respondOk(httpStatusCode: Int = 200, apiStatusCode: String): MockTemplate
}
