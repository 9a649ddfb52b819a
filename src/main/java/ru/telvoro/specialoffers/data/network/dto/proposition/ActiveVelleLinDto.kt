/*
 * Holds one active proposition decoded from network JSON with kotlinx.serialization. It carries
 * every field required by the ActivePropositionDto contract, so code that handles propositions in
 * general can read this object through that interface. It also adds two fields of its own,
 * loanProduct and preapprovedLoan, which are only reachable through this concrete type.
 */
package ru.telvoro.specialoffers.data.network.dto.proposition

import kotlinx.serialization.Serializable
import ru.telvoro.specialoffers.data.network.dto.FeatureDto

/**
 * When the JSON has no key for them, decoding fills sortOrder with Int.MAX_VALUE, skipOfferPage
 * with false and preapprovedLoan with null. Under the default Json configuration, every other
 * property must appear in the payload, including the nullable ones, or decoding fails. For
 * example, an object with no "loanProduct" key is rejected, while "loanProduct": null is accepted.
 */
@Serializable
data class ActiveVelleLinDto(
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
    override val stateId: String,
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
    override val pictureLink: String,
    override val redirect: Int?,
    override val lpc: String?,
    override val gpc: String?,
    override val offerType: String?,
    override val productType: String?,
    override val link: String?,
    override val firstExamination: String?,
    override val stateDate: String?,
    override val sortOrder: Int = Int.MAX_VALUE,
    override val imageLink: String,
    override val dsThemeBackground: String,
    override val head: String,
    override val subhead: String?,
    override val features: List<FeatureDto>?,
    override val propositionLimit: String?,
    override val activeColor: Boolean?,
    override val icon: String?,
    override val skipOfferPage: Boolean = false,
    override val displayedErid: String?,
    override val dsBadgeBackgroundColor: String?,
    override val dsBadgeTextColor: String?,
    override val templateName: String?,
    override val productCode: String?,
    override val campaignType: String?,
    override val campaignSubtype: String?,
    override val utpCode: String?,
    override val clientName: String?,
    override val erid: String?,
    val loanProduct: LoanProductDto?,
    val preapprovedLoan: PreapprovedLoanDto? = null,
) : ActivePropositionDto
