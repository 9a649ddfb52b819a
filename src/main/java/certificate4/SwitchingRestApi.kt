/*
 * Routes each RestApi call either to the network API obtained from NetworkActions or to the
 * asset-backed AssetRestApi, depending on demo mode. Both APIs are created once at construction,
 * but the mode is checked again on every call. A change of demo mode therefore takes effect on the
 * next request.
 */
package certificate4

import android.content.Context
import ru.telvoro.brarivia.NetworkActions
import ru.telvoro.brarivia.data.network.api.RestApi
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.DemoMode

class SwitchingRestApi(
    private val isDemo: DemoMode,
    val networkActions: NetworkActions,
    val resourceManager: ResourceManager,
    context: Context,
) : RestApi {

    /**
     * getRestApi is called once here, so the remote API is built even when demo mode is on.
     */
    private val remoteApi: RestApi = networkActions.getRestApi()
    private val localApi: RestApi = AssetRestApi(context)

    /**
     * Because this method is public, callers can also get the currently selected API directly.
     */
    fun selectApi(): RestApi {
        return when {
            isDemo.isEnabled() -> localApi
            else -> remoteApi
        }
    }

    override suspend fun getPopularCertificates() =
        selectApi().getPopularCertificates()

    override suspend fun getCertificateCategory() =
        selectApi().getCertificateCategory()

    override suspend fun getCertificates(categoryId: Int) =
        selectApi().getCertificates(categoryId)

    override suspend fun getOrderedDelivery() =
        selectApi().getOrderedDelivery()

    override suspend fun getOrderedCertificate() =
        selectApi().getOrderedCertificate()

    override suspend fun getOrderedCertificate(certDocumentId: Long) =
        selectApi().getOrderedCertificate(certDocumentId)

    override suspend fun getOrderedDeliveryDocuments() =
        selectApi().getOrderedDeliveryDocuments()

    override suspend fun notifyAboutRead(certDocumentId: Long) =
        selectApi().notifyAboutRead(certDocumentId)

    override suspend fun getUnreadCount() =
        selectApi().getUnreadCount()
}
