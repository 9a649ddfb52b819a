/*
 * Pairs a wallet's required balance with its required status code.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo

data class CBDCWallet41(
    val bal: CBDCWalletBalance21,
    val wlltSts: CBDCWalletStatus2Code1,
)
