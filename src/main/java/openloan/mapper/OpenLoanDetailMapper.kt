/*
 * Turns an open-loan detail DTO into a domain proposition entity, or null. map first maps the
 * features and inspects the pre-approved offer. With at least three features and no accepted type
 * 0 or 2 offer, it builds a special proposition for offer types 0 and 2 and a configurable
 * proposition otherwise. Both branches share the companion helpers for amount ranges and option
 * packs, and buildProductImageUrl, which takes the base URL from networkActions.
 */
package openloan.mapper

import app.decimal.orZero
import numbers.orZero
import ru.telvoro.businessmodel.loanapplication.tellaRex.LoanAmountRange
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.openloan.NetworkActions
import ru.telvoro.openloan.data.network.dto.LoanAmountRangeDto
import ru.telvoro.openloan.data.network.dto.OpenLoanDetailDto
import ru.telvoro.openloan.data.network.dto.OptionPacksDto
import ru.telvoro.openloan.data.network.dto.ProductAdvantageDto
import ru.telvoro.openloan.data.network.dto.ProductFeatureDto
import ru.telvoro.openloan.domain.entity.OpenLoanConfigurablePropositionEntity
import ru.telvoro.openloan.domain.entity.OpenLoanSpecialPropositionEntity
import ru.telvoro.openloan.domain.entity.OpenLoanTermEntity
import ru.telvoro.openloan.domain.entity.OptionPackAdvantagesEntity
import ru.telvoro.openloan.domain.entity.OptionPacksEntity
import ru.telvoro.openloan.domain.entity.ProductAdvantageEntity
import ru.telvoro.openloan.domain.entity.ProductEntity
import ru.telvoro.openloan.domain.entity.ProductFeatureEntity

/**
 * The injected mappers convert each feature and advantage DTO. The result type is Any? because map
 * returns one of two entity types or null.
 */
class OpenLoanDetailMapper(
    val advantageMapper: CoreMapper<ProductAdvantageDto, ProductAdvantageEntity>,
    val featureMapper: CoreMapper<ProductFeatureDto, ProductFeatureEntity>,
    val networkActions: NetworkActions
) : CoreMapper<OpenLoanDetailDto, Any?> {

    companion object {
        /**
         * Offer types counted as potentially pre-approved; a missing offer yields null, which is
         * not in the array.
         */
        @JvmField
        val validPropositionTypes = arrayOf(0, 1, 2)

        @JvmStatic
        fun mapLoanAmountRanges(dtoList: List<LoanAmountRangeDto>): ArrayList<LoanAmountRange>? {
            return dtoList
                .takeIf(List<LoanAmountRangeDto>::isNotEmpty)
                ?.map {
                    LoanAmountRange(
                        maxAmount = it.maxAmount.toDouble(),
                        minAmount = it.minAmount.toDouble(),
                        maxTerm = it.maxTerm,
                        minTerm = it.minTerm,
                        minPercentValue = it.minPercentValue?.toDouble(),
                        maxPercentValue = it.maxPercentValue?.toDouble(),
                        baseRate = it.baseRate
                    )
                }
                ?.toCollection(ArrayList())
        }

        @JvmStatic
        fun mapOptionPacks(dtoList: List<OptionPacksDto>): ArrayList<OptionPacksEntity> {
            return dtoList.map {
                OptionPacksEntity(
                    id = it.id,
                    name = it.name,
                    subtitle = it.subtitle,
                    advantagesLinkText = it.advantagesLinkText,
                    advantages = it.advantages.map {
                        OptionPackAdvantagesEntity(
                            title = it.title, description = it.description, icon = it.icon
                        )
                    }.toCollection(ArrayList()),
                    urlExtendedDescription = it.urlExtendedDescription,
                    it.optionPackDelta
                )
            }.toCollection(ArrayList())
        }
    }

    fun buildProductImageUrl(productEntity: ProductEntity): String {
        // For gpc "G1" and lpc "L2" this gives <base URL>/import/product/loan/loan.G1.L2.jpg.
        return "${networkActions.getBaseUrl()}/import/product/loan/loan.${productEntity.gpc}.${productEntity.lpc}.jpg"
    }

    override fun map(from: OpenLoanDetailDto): Any? {
        // A missing features list becomes empty, which later forces the null result.
        val features = from.features
            ?.map { featureMapper.map(it) }
            ?: emptyList()

        val preApprovedOffer = from.preApprovedOffer

        // True for offer types 0, 1 or 2 unless the state is REJECTED. It is used only as
        // hasPromoCode in both branches.
        val isPotentiallyPreApproved = preApprovedOffer?.propositionType in validPropositionTypes
                && preApprovedOffer?.stateId != "REJECTED"

        // Missing gpc, lpc or name are replaced with empty strings.
        val productEntity = ProductEntity(
            gpc = from.gpc ?: "",
            lpc = from.lpc ?: "",
            name = from.name ?: ""
        )

        // Types 0 and 2 select the special proposition; type 1, any other type or no offer select
        // the configurable one.
        val isPreApprovedProposition =
            preApprovedOffer != null && (preApprovedOffer.propositionType == 0 || preApprovedOffer.propositionType == 2)

        // Only a type 0 or 2 offer in state ACCEPTED sets this, so an ACCEPTED type 1 offer still
        // produces a configurable proposition.
        val isPropositionUnitStatusAccepted =
            (preApprovedOffer != null && isPreApprovedProposition)
                    && preApprovedOffer.stateId == "ACCEPTED"

        // Меньше трёх фич или принятое pre-approved предложение — возвращаем null
        // !preApprovedOffer.propositionType == 1 всегда standard proposition
        return if (features.size >= 3 && !isPropositionUnitStatusAccepted) {
            // The size check above guarantees that indexes 0 to 2 exist for featureCredit,
            // featureCard and featureHouse in both branches.
            if (isPreApprovedProposition) {
                // The derived boolean gives no smart cast, so requireNotNull makes the offer
                // non-null here. It cannot throw, because isPreApprovedProposition implies a
                // non-null offer.
                requireNotNull(preApprovedOffer)
                OpenLoanSpecialPropositionEntity(
                    productEntity = productEntity,
                    productName = productEntity.name,
                    shortDescription = preApprovedOffer.shortDescription,
                    fullDescription = from.fullDescription,
                    imageUrl = buildProductImageUrl(productEntity),
                    advantages = from.advantages?.map {
                        advantageMapper.map(it)
                    } ?: emptyList(),
                    productTerms = from.creditingTerms?.filter {
                        it.description != null && it.value != null
                    }?.map {
                        OpenLoanTermEntity(it.value!!, it.description!!)
                    }?.toCollection(ArrayList()),
                    featureCredit = features[0],
                    featureCard = features[1],
                    featureHouse = features[2],
                    hasPromoCode = isPotentiallyPreApproved,
                    preApprovedOffer = preApprovedOffer,
                    creditingTerms2 = from.creditingTerms?.filter {
                        it.description != null && it.value != null
                    }?.map {
                        OpenLoanTermEntity(it.value!!, it.description!!)
                    }?.toCollection(ArrayList()),
                    loanerRequirements = from.loanerRequirements?.map {
                        OpenLoanSpecialPropositionEntity.LoanerRequirementEntity(it.description)
                    }?.toCollection(ArrayList()),
                    insuranceDelta = from.insuranceDelta,
                    calculationInfo = from.calculationInfo?.let { mapLoanAmountRanges(it) },
                    optionPacks = from.optionPacks?.let { mapOptionPacks(it) }
                )
            } else {
                OpenLoanConfigurablePropositionEntity(
                    productEntity = productEntity,
                    productName = productEntity.name,
                    shortDescription = from.shortDescription ?: "",
                    fullDescription = from.fullDescription,
                    imageUrl = buildProductImageUrl(productEntity),
                    advantages = from.advantages.orEmpty().map {
                        advantageMapper.map(it)
                    },
                    productTerms = from.creditingTerms?.filter {
                        it.description != null && it.value != null
                    }?.map {
                        OpenLoanTermEntity(it.value!!, it.description!!)
                    }?.toCollection(ArrayList()),
                    featureCredit = features[0],
                    featureCard = features[1],
                    featureHouse = features[2],
                    hasPromoCode = isPotentiallyPreApproved,
                    loanCalculatorLimits = from.loanCalculatorProperties?.let {
                        OpenLoanConfigurablePropositionEntity.PelraRaLimitsModel(
                            minAmount = it.amount?.min.orZero(),
                            maxAmount = it.amount?.max.orZero(),
                            amountStep = it.amount?.step.orZero(),
                            minTerm = it.term?.min.orZero(),
                            maxTerm = it.term?.max.orZero(),
                            termStep = it.term?.step.orZero()
                        )
                    },
                    loanerRequirements = from.loanerRequirements?.map {
                        it.description ?: ""
                    }?.toCollection(ArrayList()),
                    requiredDocs = from.requiredDocs?.map {
                        OpenLoanConfigurablePropositionEntity.LoanRequiredDoc(it.title ?: "", it.subtitle ?: emptyList())
                    }?.toCollection(ArrayList()),
                    calculationInfo = from.calculationInfo?.let { mapLoanAmountRanges(it) },
                    optionPacks = from.optionPacks?.let { mapOptionPacks(it) }
                )
            }
        } else {
            // Reached with fewer than three features, or with an accepted type 0 or 2 offer.
            null
        }
    }
}
