/*
 * Holds one special loan proposition as a Parcelable value that meets the OpenVelleLinEntity
 * contract through its overridden properties, and also carries extra data, including the raw
 * PropositionDto it came with. Parcelize writes the parceling code, so every constructor property
 * must be a type it can parcel.
 */
package ru.telvoro.openloan.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.loanapplication.tellaRex.LoanAmountRange
import ru.telvoro.openloan.data.network.dto.PropositionDto

/**
 * tariffUrl is the only property with a default, so callers may leave it out.
 */
@Parcelize
data class OpenLoanSpecialPropositionEntity(
    override val code: ProductEntity,
    override val title: String,
    override val description: String,
    override val fullDescription: String?,
    override val imageUrl: String,
    override val advantages: List<ProductAdvantageEntity>,
    override val terms: List<OpenLoanTermEntity>?,
    override val feature1: ProductFeatureEntity,
    override val feature2: ProductFeatureEntity,
    override val feature3: ProductFeatureEntity,
    override val hasSpecialMark: Boolean,
    val rawProposition: PropositionDto,
    val tariffUrl: String? = null,
    val creditingTerms: List<OpenLoanTermEntity>?,
    val loanerRequirements: List<LoanerRequirementEntity>?,
    val insuranceDelta: Double?,
    val calculationInfo: List<LoanAmountRange>?,
    val optionPacks: List<OptionPacksEntity>?
) : OpenVelleLinEntity, Parcelable {

    /**
     * Needs its own Parcelize annotation because the outer class's annotation does not cover
     * nested classes.
     */
    @Parcelize
    data class LoanerRequirementEntity(val description: String?): Parcelable
}
