/*
 * Immutable screen state for the certificates screen. It keeps separate loading flags for ordered
 * items, popular certificates and categories, so each list can load on its own. It also holds an
 * error flag, an optional order to show, and the four lists, where ordered entries may be null.
 */
package app.events3

import certificate.CertificateOrderedModel
import ru.telvoro.brarivia.domain.entity.DeliveryDocumentsEntity
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.brarivia.domain.entity.CertificateCategoryEntity
import ru.telvoro.brarivia.domain.entity.CertificateEntity

data class CertificateMainState(
    val isLoadingOrdered: Boolean,
    val isLoadingPopular: Boolean,
    val isLoadingCategory: Boolean,
    val isError: Boolean,
    val orderToDisplay: OrderToDisplay?,
    val certificateOrderedList: List<CertificateOrderedModel?>,
    val popularCertificatesList: List<CertificateEntity>,
    val deliveryOrderedList: List<DeliveryDocumentsEntity>,
    val categoryList: List<CertificateCategoryEntity>
) : CoreViewState
