/*
 * Holds the serializable data of an application request: client, conditions, product details and
 * sales data are required, and the optional fields default to null. Conditions are a sealed
 * hierarchy with a card variant and a personal-loan variant.
 */
package ru.telvoro.ldpapplicationfacade.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ApplicationRequestEntity(
    val client: ClientEntity,
    val conditions: ConditionEntity,
    val sasOfferId: String? = null,
    val assignRefuse: Boolean? = null,
    val esiaRequestId: String? = null,
    val ndflDocumentIds: List<String>? = null,
    val propositionId: Long? = null,
    val productDetails: ProductDetailsEntity,
    val salesData: SalesDataEntity,
) {
    /**
     * Being sealed, kotlinx.serialization encodes conditions polymorphically, recording which
     * subclass is present.
     */
    @Serializable
    sealed class ConditionEntity
    @Serializable
    data class CardCondition(val cardCondition: CardConditionEntity): ConditionEntity()
    @Serializable
    data class PersonalLoanCondition(val personalLoanCondition: PersonalLoanConditionEntity): ConditionEntity()

    /**
     * Serialized by constant name, so renaming a constant changes the encoded form.
     */
    enum class ProductType {
        PL,
        CC,
    }
    @Serializable
    data class ProductDetailsEntity(
        val type: ProductType,
        val lpc: String? = null,
        val gpc: String? = null,
    )

    @Serializable
    data class SalesDataEntity(
        val applicationAnalyticsId: String? = null,
    )
}
