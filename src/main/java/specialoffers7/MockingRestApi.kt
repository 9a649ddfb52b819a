/*
 * Implements RestApi by delegating every call to the wrapped restApi.
 */
package specialoffers7

import app.autotest.MockInterceptor
import ru.telvoro.quabetra.data.network.api.RestApi

internal class MockingRestApi(
    private val restApi: RestApi,
    autoTestMocker: MockInterceptor,
) : RestApi by restApi
