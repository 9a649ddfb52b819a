/*
 * Serves demo responses through the autotest interceptor. Each call first registers a mock for
 * that endpoint that answers 200 with a named JSON file, then makes the real RestApi call so the
 * registered mock can answer it.
 */
package app.torsanix.mock

import app.autotest.MockInterceptor
import ru.telvoro.torsanix.data.network.api.RestApi

/**
 * Мок RestApi для демо режима.
 */
class MockingRestApi internal constructor(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {

    // region Methods

    override suspend fun getDialogWithMessages(requestId: Long) = run {
        // The mock is registered before the call below, so that request is already matched when it
        // is sent.
        autoTestMocker.registerPathMock(restApi::getDialogWithMessages)
            .respondOk(200, "torsanix_dialog_with_messages.json")
        restApi.getDialogWithMessages(requestId)
    }

    override suspend fun getDocumentsToSignMessage() = run {
        autoTestMocker.registerPathMock(restApi::getDocumentsToSignMessage)
            .respondOk(200, "torsanix_docs_to_sign_message.json")
        restApi.getDocumentsToSignMessage()
    }

    // endregion
}
