/*
 * Chooses between the real network APIs and their demo counterparts for REST and file-transfer
 * calls. All four instances are obtained or created at construction from networkActions, and the
 * two mocks share its Gson and mock delegates. DemoMode is checked again on every select call
 * rather than once.
 */
package app.messages.api

import android.content.Context

import ru.telvoro.core.model.DemoMode
import ru.telvoro.torririo.NetworkActions
import ru.telvoro.torririo.data.network.api.FileTransferApi
import ru.telvoro.torririo.data.network.api.RestApi

import app.autotest.MockInterceptor

class MockApiProvider(
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
    private val isDemo: DemoMode,
    private val context: Context
) {
    private val restApi = networkActions.getRestApi()
    private val mockRestApi = MockRestApi(
        restApi,
        networkActions.getGson(),
        networkActions.getRestMockDelegate(),
        context,
        autoTestMocker
    )
    private val fileTransferApi = networkActions.getFileTransferApi()
    private val mockFileTransferApi = MockFileTransferApi(
        context,
        networkActions.getGson(),
        networkActions.getFileTransferMockDelegate()
    )

    /**
     * A caller that keeps the returned instance keeps using it even if demo mode is switched
     * later, so selection should happen per use.
     */
    fun selectRestApi(): RestApi {
        return if (isDemo.isEnabled())
            mockRestApi
        else
            restApi
    }

    fun selectFileTransferApi(): FileTransferApi {
        return if (isDemo.isEnabled())
            mockFileTransferApi
        else
            fileTransferApi
    }
}
