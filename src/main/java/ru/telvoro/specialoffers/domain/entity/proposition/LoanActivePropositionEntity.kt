/*
 * Wraps an existing ActiveProposition and adds optional loan product and preapproved-loan data
 * while still satisfying the ActiveProposition interface. Every overridden property is a getter
 * that reads through to the wrapped activeProposition on each access, so the wrapper keeps no
 * separate copy of those values. Code that accepts any ActiveProposition can take this object as
 * is, and code that knows about loans can also read loanProduct and preapprovedLoan.
 */
package ru.telvoro.specialoffers.domain.entity.proposition

import ru.telvoro.specialoffers.domain.entity.ActiveProposition

/**
 * The generated equals, hashCode, toString and copy use only the three constructor properties, so
 * the delegated getters count only through activeProposition's own equality.
 */
data class LoanActivePropositionEntity(
    val activeProposition: ActiveProposition,
    val loanProduct: LoanProductEntity?,
    val preapprovedLoan: PreapprovedLoanEntity? = null
) : ActiveProposition {

    /**
     * These are computed getters, not backing fields, so they always reflect the wrapped object's
     * current values. No "by" delegation is used, so a new abstract member on ActiveProposition
     * needs a matching override here.
     */
    override val id: Int get() = activeProposition.id
    override val stateId: PropositionState get() = activeProposition.stateId
    override val title: String get() = activeProposition.title
    override val shortDescription: String get() = activeProposition.shortDescription
    override val dateStart: String get() = activeProposition.dateStart
    override val dateEnd: String get() = activeProposition.dateEnd
    override val promotionId: Int? get() = activeProposition.promotionId
    override val firstName: String get() = activeProposition.firstName
    override val middleName: String? get() = activeProposition.middleName
    override val phone: String get() = activeProposition.phone
    override val email: String get() = activeProposition.email
    override val body: String get() = activeProposition.body
    override val card: ActivePropositionCardEntity get() = activeProposition.card
    override val header: String? get() = activeProposition.header
    override val footer: String? get() = activeProposition.footer
    override val picture: String? get() = activeProposition.picture
    override val link: String? get() = activeProposition.link
    override val offerTitle: String get() = activeProposition.offerTitle
    override val propositionId: Long get() = activeProposition.propositionId
    override val responsibleEmployee: String? get() = activeProposition.responsibleEmployee
    override val employeeEmail: String get() = activeProposition.employeeEmail
    override val phoneChanged: Boolean? get() = activeProposition.phoneChanged
    override val emailChanged: Boolean? get() = activeProposition.emailChanged
    override val category: String get() = activeProposition.category
    override val sync: Int? get() = activeProposition.sync
    override val redirect: Int? get() = activeProposition.redirect
    override val offerType: String? get() = activeProposition.offerType
    override val gpc: String? get() = activeProposition.gpc
    override val lpc: String? get() = activeProposition.lpc
    override val productType: String? get() = activeProposition.productType
    override val propositionLongId: String? get() = activeProposition.propositionLongId
    override val analytics: ActivePropositionAnalyticsEntity get() = activeProposition.analytics
    override val propositionRedirect: Int get() = activeProposition.propositionRedirect
    override val propositionType: Int get() = activeProposition.propositionType
    override val commentary: String? get() = activeProposition.commentary
    override val firstExamination: String? get() = activeProposition.firstExamination
    override val sortOrder: Int get() = activeProposition.sortOrder
    override val stateDate: String? get() = activeProposition.stateDate
    override val emailSend: Boolean? get() = activeProposition.emailSend

}
