package ru.telvoro.specialoffers.domain.entity.proposition

import ru.telvoro.specialoffers.domain.entity.ActiveProposition

/**
 * Wraps another ActiveProposition, forwards every interface property to it and adds the credit
 * card data: the preapproved card and the card product, each null when the response lacks it.
 */
data class CreditCardActivePropositionEntity(
    val proposition: ActiveProposition,
    val preapprovedCreditCard: PreapprovedCreditCardEntity?,
    val creditCardProduct: CreditCardProductEntity?,
) : ActiveProposition {

    /**
     * Getters read the wrapped object on each access instead of storing copies, so they follow its
     * current values; copy() keeps the same wrapped instance. A property added to
     * ActiveProposition needs a forwarding override here too.
     */
    override val id: Int get() = proposition.id
    override val stateId: PropositionState get() = proposition.stateId
    override val title: String get() = proposition.title
    override val shortDescription: String get() = proposition.shortDescription
    override val dateStart: String get() = proposition.dateStart
    override val dateEnd: String get() = proposition.dateEnd
    override val promotionId: Int? get() = proposition.promotionId
    override val firstName: String get() = proposition.firstName
    override val middleName: String? get() = proposition.middleName
    override val phone: String get() = proposition.phone
    override val email: String get() = proposition.email
    override val body: String get() = proposition.body
    override val card: ActivePropositionCardEntity get() = proposition.card
    override val header: String? get() = proposition.header
    override val footer: String? get() = proposition.footer
    override val picture: String? get() = proposition.picture
    override val link: String? get() = proposition.link
    override val offerTitle: String get() = proposition.offerTitle
    override val propositionId: Long get() = proposition.propositionId
    override val responsibleEmployee: String? get() = proposition.responsibleEmployee
    override val employeeEmail: String get() = proposition.employeeEmail
    override val phoneChanged: Boolean? get() = proposition.phoneChanged
    override val emailChanged: Boolean? get() = proposition.emailChanged
    override val category: String get() = proposition.category
    override val sync: Int? get() = proposition.sync
    override val redirect: Int? get() = proposition.redirect
    override val offerType: String? get() = proposition.offerType
    override val gpc: String? get() = proposition.gpc
    override val lpc: String? get() = proposition.lpc
    override val productType: String? get() = proposition.productType
    override val propositionLongId: String? get() = proposition.propositionLongId
    override val analytics: ActivePropositionAnalyticsEntity get() = proposition.analytics
    override val propositionRedirect: Int get() = proposition.propositionRedirect
    override val propositionType: Int get() = proposition.propositionType
    override val commentary: String? get() = proposition.commentary
    override val firstExamination: String? get() = proposition.firstExamination
    override val sortOrder: Int get() = proposition.sortOrder
    override val stateDate: String? get() = proposition.stateDate
    override val emailSend: Boolean? get() = proposition.emailSend

}
