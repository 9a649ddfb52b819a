/*
 * Pairs required msgHdr with required CBDCWalletInfo41 rpt; neither may be null.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo

data class ReturnWalletInfo(
    val msgHdr: CBDCMessageHeader21,
    val rpt: CBDCWalletInfo41,
)
