/*
 * Holds one active proposition as an immutable value implementing ActiveProposition, with nested
 * card and analytics entities carrying the related sub-records. Every interface property except
 * offerTitle is supplied through the constructor, so changing a field means creating a new
 * instance with copy.
 */
package ru.telvoro.specialoffers.domain.entity.proposition

import ru.telvoro.specialoffers.domain.entity.ActiveProposition

/**
 * As a data class, equals, hashCode, toString and copy are generated from these constructor
 * properties only, so two entities with the same field values compare equal.
 */
data class ActivePropositionEntity(
    override val id: Int,
    override val propositionLongId: String?,
    override val propositionId: Long,
    override val propositionType: Int,
    override val dateStart: String,
    override val dateEnd: String,
    override val shortDescription: String,
    override val title: String,
    override val header: String?,
    override val body: String,
    override val footer: String?,
    override val commentary: String?,
    override val stateId: PropositionState,
    override val stateDate: String?,
    override val propositionRedirect: Int,
    override val employeeEmail: String,
    override val promotionId: Int?,
    override val firstName: String,
    override val middleName: String?,
    override val phone: String,
    override val phoneChanged: Boolean?,
    override val email: String,
    override val emailChanged: Boolean?,
    override val emailSend: Boolean?,
    override val category: String,
    override val responsibleEmployee: String?,
    override val sync: Int?,
    override val picture: String?,
    override val redirect: Int?,
    override val lpc: String?,
    override val gpc: String?,
    override val offerType: String?,
    override val productType: String?,
    override val link: String?,
    override val firstExamination: String?,
    override val sortOrder: Int,
    override val card: ActivePropositionCardEntity,
    override val analytics: ActivePropositionAnalyticsEntity,
) : ActiveProposition {
    /**
     * Recomputed on every access from the interface's default getter, and excluded from equality
     * and copy because it isn't a constructor property.
     */
    override val offerTitle: String
        get() = super.offerTitle
}
