/*
 * Holds one product's display data as an immutable serializable record, gathering its currency,
 * risk, fees, features, FAQ, legal text, colors and optional chart and invest-button block.
 */
package ru.telvoro.calvaro.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

/**
 * When decoding, properties with defaults may be missing from the input and take those defaults;
 * every other property must be present or decoding fails.
 */
@Serializable
data class JalmeRenEntity(
    val id: String,
    val title: String,
    val productType: ProductType,
    val subtitle: String? = null,
    val imageUrl: String,
    val currency: Currency,
    val outline: OutlineEntity,
    val risk: RiskEntity,
    val features: FeaturesEntity,
    val properties: List<HintCellEntity> = emptyList(),
    val fees: FeesEntity,
    val hasInvested: Boolean,
    val bottomText: String? = null,
    val dynamicsExplanation: HintCellEntity,
    val faq: FaqEntity,
    val legal: LegalInfoEntity,
    val colors: ColorsEntity,
    val chart: ChartEntity? = null,
    val ignoreProductSuspension: Boolean = false,
    val blockInvestButton: BlockInvestButtonEntity? = null,
)
