/*
 * Wraps an existing ActiveProposition together with an optional asset-management product and a
 * required product card, and exposes itself as an ActiveProposition. Every interface member is
 * forwarded by an explicit getter to the wrapped activeProposition, so callers that only know the
 * interface see the same data as the wrapped instance. The extra product and card are reachable
 * only through this concrete type.
 */
package ru.telvoro.specialoffers.domain.entity.proposition

import ru.telvoro.businessmodel.offer.cylafen.rendario.RendaRioEntity
import ru.telvoro.specialoffers.domain.entity.ActiveProposition

/**
 * Because this is a data class, equals, hashCode, toString and copy use only the three constructor
 * properties, not the forwarding getters below.
 */
data class AssetManagementActivePropositionEntity(
    val activeProposition: ActiveProposition,
    val assetManagementProduct: RendaRioEntity?,
    val assetManagementProductCard: AssetManagementProductCardEntity,
) : ActiveProposition {
    /**
     * Each getter reads activeProposition on every access rather than storing a copy at
     * construction.
     */
    override val id: Int
        get() = activeProposition.id

    override val title: String
        get() = activeProposition.title

    override val shortDescription: String
        get() = activeProposition.shortDescription

    override val category: String
        get() = activeProposition.category

    override val card: ActivePropositionCardEntity
        get() = activeProposition.card

    override val analytics: ActivePropositionAnalyticsEntity
        get() = activeProposition.analytics

    override val propositionId: Long
        get() = activeProposition.propositionId

    override val propositionType: Int
        get() = activeProposition.propositionType

    override val propositionLongId: String?
        get() = activeProposition.propositionLongId

    override val body: String
        get() = activeProposition.body

    override val header: String?
        get() = activeProposition.header

    override val footer: String?
        get() = activeProposition.footer

    override val sortOrder: Int
        get() = activeProposition.sortOrder

    override val propositionRedirect: Int
        get() = activeProposition.propositionRedirect

    override val responsibleEmployee: String?
        get() = activeProposition.responsibleEmployee

    override val emailSend: Boolean?
        get() = activeProposition.emailSend

    override val dateStart: String
        get() = activeProposition.dateStart

    override val employeeEmail: String
        get() = activeProposition.employeeEmail

    override val email: String
        get() = activeProposition.email

    override val gpc: String?
        get() = activeProposition.gpc

    override val lpc: String?
        get() = activeProposition.lpc

    override val sync: Int?
        get() = activeProposition.sync

    override val stateId: PropositionState
        get() = activeProposition.stateId

    override val stateDate: String?
        get() = activeProposition.stateDate

    override val productType: String?
        get() = activeProposition.productType

    override val offerType: String?
        get() = activeProposition.offerType

    override val promotionId: Int?
        get() = activeProposition.promotionId

    override val offerTitle: String
        get() = activeProposition.offerTitle

    override val commentary: String?
        get() = activeProposition.commentary

    override val dateEnd: String
        get() = activeProposition.dateEnd

    override val firstName: String
        get() = activeProposition.firstName

    override val middleName: String?
        get() = activeProposition.middleName

    override val emailChanged: Boolean?
        get() = activeProposition.emailChanged

    override val phoneChanged: Boolean?
        get() = activeProposition.phoneChanged

    override val phone: String
        get() = activeProposition.phone

    override val redirect: Int?
        get() = activeProposition.redirect

    override val link: String?
        get() = activeProposition.link

    override val firstExamination: String?
        get() = activeProposition.firstExamination

    /**
     * Any abstract member later added to ActiveProposition must be forwarded here as well, or this
     * class will not compile.
     */
    override val picture: String?
        get() = activeProposition.picture
}
