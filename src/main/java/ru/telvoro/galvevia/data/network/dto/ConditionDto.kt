/*
 * Condition payload combining currency, payment system and card level; instantEnabled defaults to
 * false and terms to null.
 */
package ru.telvoro.galvevia.data.network.dto

import ru.telvoro.businessmodel.currency.Currency

data class ConditionDto(
    val currency: Currency,
    val paymentSystem: PaymentSystemDto,
    val cardLevel: CardLevelDto,
    val isCardIndividualDesign: Boolean,
    val instantEnabled: Boolean = false,
    val bundleCode: String,
    val terms: List<TermDto>? = null,
) {
    /**
     * One term, held as a description and value pair.
     */
    data class TermDto(
        val description: String,
        val value: String,
    )
}
