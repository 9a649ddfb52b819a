/*
 * Immutable report record: wlltPtyInf is required, while prd, opngBal, outgngBal and oprtnsInf may
 * each be null.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo

data class CBDCWalletInfo41(
    val wlltPtyInf: CBDCWallet41,
    val prd: CBDCDateTimePeriod1?,
    val opngBal: CBDCWalletBalance21?,
    val outgngBal: CBDCWalletBalance21?,
    val oprtnsInf: List<CBDCOperationsInformation21>?
)
