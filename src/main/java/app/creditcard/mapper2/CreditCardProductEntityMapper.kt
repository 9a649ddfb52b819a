/*
 * Turns credit card product DTOs from the network into CreditCardProductEntity objects for the
 * domain layer. mapProduct builds the image URL from the base URL and the gpc and lpc codes, keeps
 * the first three features, cleans the optional lists and maps the first condition. It hands any
 * pre-approved offer to the injected proposition mapper. Two companion extension properties decide
 * the special-offer flags from that offer.
 */
package app.creditcard.mapper2

import app.connection.joinUrl
import app.forms.ui2.AppMessageMapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.galvevia.data.ApiUrlProvider
import ru.telvoro.galvevia.data.mapper.CreditCardProductMapper
import ru.telvoro.galvevia.data.network.dto.ActivePropositionDto
import ru.telvoro.galvevia.data.network.dto.CreditCardProductDto
import ru.telvoro.galvevia.domain.entity.ActivePropositionEntity
import ru.telvoro.galvevia.domain.entity.AdvantageEntity
import ru.telvoro.galvevia.domain.entity.CardLevelEntity
import ru.telvoro.galvevia.domain.entity.ConditionEntity
import ru.telvoro.galvevia.domain.entity.CreditCardProductEntity
import ru.telvoro.galvevia.domain.entity.FeatureEntity
import ru.telvoro.galvevia.domain.entity.PaymentSystemEntity
import ru.telvoro.galvevia.domain.entity.ProcessingVariablesEntity
import ru.telvoro.galvevia.domain.entity.SpecialInfoEntity
import ru.telvoro.ui.view.openproduct.ProductTermModel
import ru.telvoro.ui.view.openproduct.TextListItemModel

import app.creditcard.products.CreditCardPropositionType
import app.creditcard.products.PreApprovedOfferStatus

class CreditCardProductEntityMapper(
    private val apiUrlProvider: ApiUrlProvider,
    featureMapper: AppMessageMapper,
    advantageMapper: AppMessageMapper,
    private val propositionMapper: CoreMapper<ActivePropositionDto, ActivePropositionEntity>
) : CreditCardProductMapper {
    /**
     * The products are mapped in their original order into a new ArrayList; if any single product
     * throws, the whole call fails and no partial list is returned.
     */
    override fun mapList(dtoList: ArrayList<CreditCardProductDto>): ArrayList<CreditCardProductEntity> {
        return dtoList.map { mapProduct(it) }.toCollection(arrayListOf())
    }

    override fun mapProduct(dto: CreditCardProductDto): CreditCardProductEntity {
        // For example, gpc 10 and lpc 20 give "import/product/card/creditcard.10.20.jpg", which is
        // joined onto the provider's base URL.
        val imageUrl =
            apiUrlProvider.getBaseUrl().joinUrl(
                "import/product/card/creditcard.${dto.gpc}.${dto.lpc}.jpg"
            )
        // requireNotNull throws IllegalArgumentException when features is null, and subList(0, 3)
        // throws when fewer than three features exist. Any features beyond the third are dropped.
        val cardFeatures = requireNotNull(dto.features)
            .subList(0, 3)
            .map { FeatureEntity(it.description, it.value) }
            .let { (feature1, feature2, feature3) ->
                Triple(
                    feature1,
                    feature2,
                    feature3
                )
            }
        // A null advantages list gives an empty result, and entries missing either description or
        // top are filtered out, so the !! below cannot fail.
        val advantages = dto.advantages.orEmpty()
            .filter { (description, top) -> description != null && top != null }
            .map { AdvantageEntity(it.description!!, it.top!!) }
        // A null list maps to an empty list rather than null.
        val loanerRequirements1 = dto.loanerRequirements?.map { TextListItemModel(it.description) }.orEmpty()
        val requiredDocs = dto.requiredDocs?.map { TextListItemModel(it.title) }.orEmpty()
        // Only the first condition is used. A null conditions list makes requireNotNull throw, and
        // an empty one makes first() throw NoSuchElementException.
        return requireNotNull(dto.conditions?.first()).let {
            CreditCardProductEntity(
                imageUrl = imageUrl,
                pdfUrl = dto.tariffUrl,
                lpc = dto.lpc,
                gpc = dto.gpc,
                isVirtualAvailable = dto.isVirtualAvailable,
                specialInfo = if (dto.isSpecialOffer) SpecialInfoEntity.SPECIAL_OFFER else null,
                productName = dto.name,
                features = cardFeatures,
                preApprovedOffer = dto.preApprovedOffer?.let {
                    propositionMapper.map(
                        it
                    )
                },
                advantages = advantages,
                loanerRequirements = loanerRequirements1,
                requiredDocuments = requiredDocs,
                condition = ConditionEntity(
                    currency = it.currency,
                    paymentSystem = it.paymentSystem.let {
                        PaymentSystemEntity(
                            it.id,
                            it.name
                        )
                    },
                    cardLevel = it.cardLevel.let {
                        CardLevelEntity(
                            it.id,
                            it.name
                        )
                    },
                    instantEnabled = it.instantEnabled,
                    terms = it.terms?.map { (title, text) -> ProductTermModel(title, text) }
                ),
                shortDescription = dto.shortDescription,
                fullDescription = dto.fullDescription,
                freeDelivery = dto.hasFreeDelivery,
                isHaveSpecialOffer = dto.isSpecialOffer,
                specialOfferText = dto.specialOfferText,
                shouldBeHandledAsOffer = dto.preApprovedOffer.isAbleOrPreapprovedOffer,
                processingVariables = ProcessingVariablesEntity()
            )
        }
    }

    companion object {
        /**
         * A null offer yields false; otherwise it is true only for the ACTION_REQUIRED or
         * PRE_APPROVED_CREDIT_CARD proposition types.
         */
        private val ActivePropositionDto?.isAbleOrPreapprovedOffer: Boolean
            get() = this?.run {
                propositionType == CreditCardPropositionType.ACTION_REQUIRED ||
                        propositionType == CreditCardPropositionType.PRE_APPROVED_CREDIT_CARD
            } ?: false

        private val CreditCardProductDto.isSpecialOffer: Boolean
            get() {
                return preApprovedOffer?.run {
                    // The offer counts as special only when both its lpc and gpc equal the
                    // product's and its state is not REJECTED. For example, matching codes with a
                    // REJECTED state give false, and no offer at all also gives false.
                    lpc == this@isSpecialOffer.lpc &&
                            gpc == this@isSpecialOffer.gpc &&
                            stateId != PreApprovedOfferStatus.REJECTED
                } ?: false
            }
    }
}
