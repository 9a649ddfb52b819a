/*
 * Runs certificate domain operations on top of the repository, with config flags choosing the data
 * source and whether popular categories are loaded at all. Results are shaped here: categories are
 * capped at two or replaced by two localized defaults, empty categories are dropped, and ordered
 * certificates are filtered by status. refreshUnreadCount writes the injected unread-count flow,
 * and certificateFlow exposes that same flow read-only.
 */
package brarivia

import certificate2.CertificateStringIds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.telvoro.businessmodel.certificate.CertificateStatusEnum
import ru.telvoro.businessmodel.certificate.OrderedCertificateEntity
import ru.telvoro.brarivia.ConfigActions
import ru.telvoro.brarivia.domain.entity.CertificateCategoryEntity
import ru.telvoro.brarivia.domain.entity.PopularCertificateEntity
import ru.telvoro.brarivia.domain.interactor.CertificateInteractor
import ru.telvoro.brarivia.domain.repo.CertificateRepository
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

internal class CertificateInteractorImpl(
    private val unreadCountFlow: MutableStateFlow<Int?>,
    private val repository: CertificateRepository,
    private val resourceManager: ResourceManager,
    private val configActions: ConfigActions
) : CertificateInteractor {

    /**
     * A read-only view of the injected flow, so it also shows values from any other writer of that
     * flow, and it may start at null.
     */
    override val certificateFlow: StateFlow<Int?>
        get() = unreadCountFlow.asStateFlow()

    /**
     * The flag is read on each call, so a config change switches the source on the next call
     * without recreating this object.
     */
    override suspend fun getCertificates() = if (configActions.isRealPdfEnabled()) {
        repository.getRealPdfCertificates()
    } else {
        repository.getCachedCertificates()
    }

    override suspend fun loadCertificateCategories(): List<PopularCertificateEntity> {
        // When certificates are disabled, no repository call is made and the empty list leads to
        // the defaults below.
        val certificateCategories = if (configActions.isCertificateEnabled()) {
            repository.loadPopularCertificates()
        } else {
            emptyList()
        }

        return if (certificateCategories.isNotEmpty()) {
            // Only the first two entries are kept: five loaded categories yield the first two, in
            // repository order.
            certificateCategories.take(2)
        } else {
            // Default entries shown when nothing is available
            val certificateCategoriesEntity = PopularCertificateEntity(
                resourceManager.getString(CertificateStringIds.brarivia_statement),
                resourceManager.getString(CertificateStringIds.brarivia_for_period),
                0L,
                0
            )

            val certificateCategoriesEntity2 = PopularCertificateEntity(
                resourceManager.getString(CertificateStringIds.brarivia_account_existence_balance),
                resourceManager.getString(CertificateStringIds.brarivia_account_for_visa),
                1L,
                1
            )

            listOf(certificateCategoriesEntity, certificateCategoriesEntity2)
        }
    }

    override suspend fun loadCertificatesByCategoryId(categoryId: Int) =
        repository.observeCertificatesByCategory(categoryId)

    override suspend fun loadCertificateInfo(certificateInfoId: Long) =
        repository.registerCertificateOrder(certificateInfoId)

    /**
     * The repository result is discarded and this returns Unit, unlike the neighbouring
     * delegations.
     */
    override suspend fun loadCertificateOrderInfo(certificateOrderId: Long) {
        repository.observeCertificateOrder(certificateOrderId)
    }

    override suspend fun getPopularCertificates(): List<CertificateCategoryEntity> {
        // Categories with an empty certificates list are removed.
        return repository.fetchPopularCertificates()
            .filter { item: CertificateCategoryEntity ->
                item.certificates.isNotEmpty()
            }
    }

    override suspend fun getOtherSpecies(): List<OrderedCertificateEntity> {
        // First drops UNKNOWN statuses, then drops rejected items that are already read; an unread
        // REJECTED item stays.
        return repository.refreshCertificates()
            .filter { item: OrderedCertificateEntity ->
                item.status != CertificateStatusEnum.UNKNOWN
            }
            .filter { item: OrderedCertificateEntity ->
                !(item.isRead && item.status == CertificateStatusEnum.REJECTED)
            }
    }

    override suspend fun getReportType(reportTypeId: Int) =
        repository.fetchCertificate(reportTypeId)

    override suspend fun refreshUnreadCount() {
        var unreadCount: Int
        // Any Throwable, cancellation included, becomes a count of 0, so the flow always receives
        // a number.
        try {
            unreadCount = repository.observeCertificates().unread
        } catch (th: Throwable) {
            unreadCount = 0
        }
        // StateFlow ignores a value equal to the current one, so an unchanged count does not
        // notify collectors again.
        unreadCountFlow.emit(unreadCount)
    }
}
