package ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo

/**
 * Wraps one non-null CBDCCurrencyAndAmountNotNull1 as ttlAmt; construction requires a value.
 */
data class CBDCOperationAmountNotNull1(
    val ttlAmt: CBDCCurrencyAndAmountNotNull1
)
