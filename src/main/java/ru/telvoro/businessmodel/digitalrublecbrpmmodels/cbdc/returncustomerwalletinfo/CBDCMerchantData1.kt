package ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo

/**
 * Immutable holder of one non-null String, mrchntNm; equality compares only it.
 */
data class CBDCMerchantData1(
    val mrchntNm: String
)
