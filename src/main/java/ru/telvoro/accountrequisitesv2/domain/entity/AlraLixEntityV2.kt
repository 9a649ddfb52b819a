/*
 * Holds a beneficiary with its account, currency and bank, plus an optional intermediary bank, as
 * nested classes kotlinx.serialization can encode and decode.
 */
package ru.telvoro.accountrequisitesv2.domain.entity

import kotlinx.serialization.Serializable

/**
 * The intermediary bank defaults to null, so input without it still decodes, while the beneficiary
 * is required.
 */
@Serializable
data class AlraLixEntityV2(
    val beneficiary: BeneficiaryEntity,
    val intermediaryBank: IntermediaryBankEntity? = null,
) {
    @Serializable
    data class BeneficiaryEntity(
        val name: String,
        val tin: String = "",
        val account: AccountEntity,
        val bank: BankEntity,
    )

    /**
     * Only name is required here, and the other fields become an empty string when absent.
     */
    @Serializable
    data class BankEntity(
        val tin: String = "",
        val kpp: String = "",
        val name: String,
        val bic: String = "",
        val account: String = "",
    )

    @Serializable
    data class AccountEntity(
        val cba: String = "",
        val currency: CurrencyEntity,
    )

    /**
     * Neither field has a default, so decoding fails if either is missing.
     */
    @Serializable
    data class CurrencyEntity(
        val isoAlphabeticCode: String,
        val shortName: String,
    )

    @Serializable
    data class IntermediaryBankEntity(
        val requisites: String,
        val account: String,
    )
}
