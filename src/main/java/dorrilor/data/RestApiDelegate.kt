/*
 * Implements RestApi by forwarding every call to the wrapped restApi instance.
 */
package dorrilor.data

import ru.telvoro.automatictemplatepaymentmobile.data.network.api.RestApi
import app.autotest.MockInterceptor

internal class RestApiDelegate(
    private val restApi: RestApi,
    autoTestMocker: MockInterceptor
) : RestApi by restApi
