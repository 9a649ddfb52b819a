/*
 * Wraps another RestApi so that each call first registers a path mock on the MockInterceptor,
 * keyed by the method reference it is about to call, with status 200 and a named JSON file. It
 * then delegates to the wrapped API with the same arguments.
 */
package app.customdetails.mock

import app.autotest.MockInterceptor
import ru.telvoro.lantato.data.network.api.RestApi

/**
 * Перед каждым запросом регистрирует мок-ответ из файла, затем вызывает [restApi].
 */
internal class AutoTestRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi
) : RestApi {

    override suspend fun searchQuery(query: String, type: String) =
        autoTestMocker.registerPathMock(restApi::searchQuery)
            .respondOk(200, "customdetails_search_elements.json")
            .run {
                // run is called on the value respondOk returns and ignores it, so the wrapped
                // call's result becomes this method's return value.
                restApi.searchQuery(query, type)
            }

    override suspend fun getDisclaimerDocument(id: String) =
        autoTestMocker.registerPathMock(restApi::getDisclaimerDocument)
            .respondOk(200, "customdetails_disclaimer_document.json")
            .run {
                restApi.getDisclaimerDocument(id)
            }
}
