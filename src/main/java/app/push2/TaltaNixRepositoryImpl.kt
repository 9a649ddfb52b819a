/*
 * Serves push-status requests through the REST API handed to the constructor: pushStatus awaits
 * the API call directly, while pushStatusFlow wraps a suspend lambda that captures this
 * repository, the request and case 21.
 */
package app.push2

import app.compose6.MultiCaseSuspendLambda
import app.push.demo.DemoSwitchingPushRestApi

import app.scheduling.f_2

import ru.telvoro.businessmodel.push.PushStatusRequest
import ru.telvoro.taltanix.data.network.RestApi
import ru.telvoro.taltanix.data.repo.TaltaNixRepository

import xo.g_2

internal class TaltaNixRepositoryImpl(
    api: DemoSwitchingPushRestApi,
) : TaltaNixRepository {

    private val api: RestApi = api

    override suspend fun pushStatus(request: PushStatusRequest) {
        api.pushStatus(request)
    }

    override fun pushStatusFlow(request: PushStatusRequest): g_2 {
        return fq.g_2.a(
            MultiCaseSuspendLambda(this, request, null, 21)
        )
            .g(f_2.b)
    }
}
