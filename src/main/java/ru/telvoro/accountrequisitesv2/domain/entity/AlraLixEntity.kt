/*
 * Holds bank transfer requisites for a beneficiary, its bank and an optional intermediary bank,
 * plus currency data, as one serializable value.
 */
package ru.telvoro.accountrequisitesv2.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

/**
 * Every property has a default, so kotlinx.serialization treats each as optional input and fills
 * missing keys with empty strings, zero or a fresh Currency.
 */
@Serializable
data class AlraLixEntity(
    val beneficiary: String = "",
    val beneficiaryBank: String = "",
    val beneficiaryBankBic: String = "",
    val beneficiaryBankInn: String = "",
    val beneficiaryBankKpp: String = "",
    val beneficiaryAccount: String = "",
    val beneficiaryBankName: String = "",
    val beneficiaryBankAccount: String = "",
    val intermediaryBank: String = "",
    val intermediaryBankAccount: String = "",
    val currency: Currency = Currency(),
    val cnum: Int = 0,
    val cba: String = "",
    val currencyId: String = "",
    val beneficiaryTin: String = ""
)
