/*
 * Implements RestApi, receiving a RestApi and a MockInterceptor, and declares no members.
 */
package app.network.autotest

import ru.telvoro.midanor.data.network.api.RestApi
import app.autotest.MockInterceptor

class AutoTestRestApi(
    private val restApi: RestApi,
    autoTestMocker: MockInterceptor
) : RestApi {
}
