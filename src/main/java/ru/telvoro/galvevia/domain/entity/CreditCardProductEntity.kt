/*
 * Immutable value holder for one credit card product: image and optional PDF links, product text,
 * exactly three features in a fixed Triple, lists of advantages, requirements and documents, plus
 * conditions and processing variables.
 */
package ru.telvoro.galvevia.domain.entity

import ru.telvoro.ui.view.openproduct.TextListItemModel

/**
 * Most optional fields default to null or false, so callers may omit them, but the deprecated
 * specialInfo has no default and must still be passed.
 */
data class CreditCardProductEntity(
    val imageUrl: String,
    val pdfUrl: String? = null,
    val lpc: String,
    val gpc: String,
    val isVirtualAvailable: Boolean? = false,
    @Deprecated("it will be removed soon")
    val specialInfo: SpecialInfoEntity?,
    val productName: String,
    val features: Triple<FeatureEntity, FeatureEntity, FeatureEntity>,
    val preApprovedOffer: ActivePropositionEntity? = null,
    val advantages: List<AdvantageEntity>,
    val loanerRequirements: List<TextListItemModel>,
    val requiredDocuments: List<TextListItemModel>,
    val condition: ConditionEntity,
    val shortDescription: String? = null,
    val fullDescription: String? = null,
    @Deprecated("it will be removed soon")
    val freeDelivery: Boolean? = null,
    val isHaveSpecialOffer: Boolean = false,
    val specialOfferText: String? = null,
    val shouldBeHandledAsOffer: Boolean = false,
    val processingVariables: ProcessingVariablesEntity,
)
