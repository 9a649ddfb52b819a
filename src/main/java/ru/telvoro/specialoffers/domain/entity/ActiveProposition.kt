/*
 * Describes an active proposition shown as a special offer: identifiers, texts, validity dates,
 * client contact data, analytics, a redirect value and card details. It takes its offer title from
 * the short description and leaves the sort order for implementing types to supply.
 */
package ru.telvoro.specialoffers.domain.entity

import ru.telvoro.specialoffers.domain.entity.proposition.ActivePropositionAnalyticsEntity
import ru.telvoro.specialoffers.domain.entity.proposition.ActivePropositionCardEntity
import ru.telvoro.specialoffers.domain.entity.proposition.PropositionState

interface ActiveProposition : SpecialOfferEntity {
    val id: Int
    val promotionId: Int?
    val responsibleEmployee: String?
    val propositionId: Long
    val lpc: String?
    val gpc: String?

    val category: String
    /**
     * Despite its name, this holds a PropositionState value rather than a numeric id.
     */
    val stateId: PropositionState
    val stateDate: String?
    val propositionRedirect: Int
    val propositionLongId: String?
    val title: String
    val body: String
    val picture: String?
    val link: String?
    val shortDescription: String

    val dateStart: String
    val dateEnd: String

    val firstName: String
    val middleName: String?
    val firstExamination: String?
    val commentary: String?
    val phone: String
    val email: String

    val phoneChanged: Boolean?
    val emailChanged: Boolean?
    val emailSend: Boolean?

    val employeeEmail: String
    val productType: String?

    val analytics: ActivePropositionAnalyticsEntity
    val redirect: Int?

    val header: String?
    val footer: String?

    val sync: Int?
    val offerType: String?
    val propositionType: Int
    val card: ActivePropositionCardEntity

    /**
     * Offer lists show the short description, not the title, as the offer title.
     */
    override val offerTitle
        get() = shortDescription
}
