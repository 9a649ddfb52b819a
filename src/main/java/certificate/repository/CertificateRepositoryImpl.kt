/*
 * Serves certificate data by calling a REST API and mapping most responses into domain entities,
 * with no storage of its own. Several methods catch server errors and rethrow only 401s, while the
 * rest let every failure propagate. Each call goes to the network, so calls share no state and
 * need no order.
 */
package certificate.repository

import certificate4.SwitchingRestApi
import valvorio.CertificateCategoryMapper
import valvorio.DeliveryDocumentsMapper
import valvorio.DeliveryMapper
import valvorio.OrderedCertificateMapper
import ru.telvoro.businessmodel.certificate.CertificateTypeEnum
import ru.telvoro.brarivia.domain.entity.CertificateCategoryEntity
import ru.telvoro.brarivia.domain.repo.CertificateRepository
import ru.telvoro.core.exception.ServerException

class CertificateRepositoryImpl(
    private val restApi: SwitchingRestApi,
    private val certificateOrderedMapper: OrderedCertificateMapper,
    categoryMapper: CertificateCategoryMapper,
    deliveryMapper: DeliveryMapper,
    deliveryDocumentsMapper: DeliveryDocumentsMapper
) : CertificateRepository {

    // A 401 is rethrown; any other server error yields an empty list.
    override suspend fun getCachedCertificates() =
        try {
            restApi.getPopularCertificates()
        } catch (e: ServerException) {
            if (e.statusCode == 401) throw e
            emptyList()
        }

    override suspend fun refreshCertificates(): List<CertificateCategoryEntity> {
        return restApi.getCertificateCategory().map {
            // The certificate type is derived from the category id through
            // CertificateTypeEnum.get. Server errors are not caught here, so they reach the
            // caller.
            CertificateCategoryEntity(it.id, it.name, CertificateTypeEnum.get(it.id), it.certs)
        }
    }

    // A 401 is rethrown; any other server error yields an empty list.
    override suspend fun saveCertificate() =
        try {
            restApi.getOrderedDelivery().deliveries.map {
                DeliveryMapper.toEntity(it)
            }
        } catch (e: ServerException) {
            if (e.statusCode == 401) throw e
            emptyList()
        }

    // A 401 is rethrown; any other server error yields an empty list.
    override suspend fun clearCache() =
        try {
            // A null deliveries field gives an empty list, the same result as a non-401 server
            // error.
            restApi.getOrderedDeliveryDocuments().deliveries?.map {
                DeliveryDocumentsMapper.toEntity(it)
            }.orEmpty()
        } catch (e: ServerException) {
            if (e.statusCode == 401) throw e
            emptyList()
        }

    // Name of the category with the given id, or an empty string if there is none.
    override suspend fun observeCertificates(id: Int): String {
        // The whole category list is fetched on each call, and with duplicate ids the first match
        // wins.
        return restApi.getCertificateCategory()
            .firstOrNull { it.id == id }
            ?.name.orEmpty()
    }

    /**
     * Errors from fetching or mapping propagate unchanged.
     */
    override suspend fun fetchCertificate(id: Long) =
        certificateOrderedMapper.toEntity(restApi.getOrderedCertificate(id))

    override suspend fun fetchPopularCertificates(id: Int) =
        restApi.getCertificates(id)

    /**
     * The same mapper is applied to each element, so the result keeps the API's order.
     */
    override suspend fun getOrderedCertificates() =
        restApi.getOrderedCertificate().map {
            certificateOrderedMapper.toEntity(it)
        }

    override suspend fun getUnreadCount() =
        restApi.getUnreadCount()

    /**
     * The result is dropped, so the caller gets only success or an exception.
     */
    override suspend fun observeCertificate(id: Long) {
        restApi.notifyAboutRead(id)
    }

}
