/*
 * Defines kotlinx.serialization data shapes for one product in a proposition. Each implementer
 * exposes a name, and the nested classes describe its conditions, advantages, features, required
 * documents and loaner requirements, with ConditionDto holding a list of TermDto.
 */
package ru.telvoro.specialoffers.data.network.dto.proposition

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

interface PropositionProduct {

    val name: String

    /**
     * Every field is nullable, so any single condition can decode to null.
     */
    @Serializable
    data class ConditionDto(
        val currency: Currency?,
        val paymentSystem: PaymentSystemDto?,
        val cardLevel: CardLevelDto?,
        val isCardIndividualDesign: Boolean?,
        val instantEnabled: Boolean?,
        val terms: List<TermDto>?
    )

    @Serializable
    data class PaymentSystemDto(
        val id: String,
        val name: String
    )

    @Serializable
    data class CardLevelDto(
        val id: String,
        val name: String
    )

    /**
     * The top flag must be present when decoding, since it has no default and is not nullable.
     */
    @Serializable
    data class AdvantageDto(
        val description: String,
        val top: Boolean
    )

    @Serializable
    data class FeatureDto(
        val description: String,
        val value: String
    )

    @Serializable
    data class RequiredDocsDto(
        val title: String,
        val subtitle: List<String>
    )

    @Serializable
    data class LoanerRequirement(
        val description: String
    )

    /**
     * Has the same shape as FeatureDto: a description paired with a value string.
     */
    @Serializable
    data class TermDto(
        val description: String,
        val value: String
    )
}
