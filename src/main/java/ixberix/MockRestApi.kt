/*
 * Serves RestApi calls in demo mode without the real backend. Most methods pass the call through
 * mockCall with the Retrofit BehaviorDelegate and answer from a MockResponseFactory, picking the
 * response by an index. getBannerContent instead registers a path mock on the auto-test
 * interceptor and then calls the real API. The remaining methods answer locally.
 */
package ixberix

import android.content.Context
import app.autotest.MockInterceptor
import mockdsl.mockCall
import mockdsl.respondWith
import mockdsl.returns
import retrofit2.mock.BehaviorDelegate
import ru.telvoro.ixberix.data.network.api.RestApi
import ru.telvoro.ixberix.domain.entity.UpdatePermissionEntity

internal class MockRestApi(
    val kotlinXSerialization: kotlinx.serialization.json.Json,
    val delegate: BehaviorDelegate<RestApi>,
    val appContext: Context,
    val autoTestMocker: MockInterceptor,
    val restApi: RestApi
) : RestApi {
    override suspend fun getContent() =
        mockCall({ getContent() }, delegate)
            .returns { respondWith(MockResponseFactory(this@MockRestApi, 4)) }

    override suspend fun getUpdateMethodsContent() =
        mockCall({ getUpdateMethodsContent() }, delegate)
            .returns { respondWith(MockResponseFactory(this@MockRestApi, 0)) }

    /**
     * Registers a 200 response from ixberix_template.json for the real getBannerContent path
     * before calling restApi, so the mock is in place before that request is sent.
     */
    override suspend fun getBannerContent() =
        autoTestMocker
            .registerPathMock(restApi::getBannerContent)
            .respondOk(200, "ixberix_template.json")
            .let { restApi.getBannerContent() }

    override suspend fun closeBanner() {
    }

    /**
     * Returns a fixed ACTIVE entity whatever permission is passed, without going through mockCall
     * or the delegate.
     */
    override suspend fun updatePermission(permission: String): UpdatePermissionEntity =
        UpdatePermissionEntity("ACTIVE")

    override suspend fun isAvailableActiveConsent(isActive: Boolean) =
        mockCall({ isAvailableActiveConsent(isActive) }, delegate)
            .returns { respondWith(MockResponseFactory(this@MockRestApi, 2)) }

    override suspend fun getConsentForm(portalUuid: String, token: String) =
        mockCall({ getConsentForm(portalUuid, token) }, delegate)
            .returns { respondWith(MockResponseFactory(this@MockRestApi, 1)) }

    override suspend fun getAutoUpdateContent() =
        mockCall({ getAutoUpdateContent() }, delegate)
            .returns { respondWith(MockResponseFactory(this@MockRestApi, 3)) }

    override suspend fun updateEvent(event: String) {
    }

    override suspend fun createApplication(form: String) {
    }
}
