/*
 * Wraps a wallet's total amount as one required currency-and-amount value.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo

data class CBDCWalletBalance21(
    val ttlAmt: CBDCCurrencyAndAmount1,
)
