/*
 * Root record wrapping exactly one required, non-null ReturnWalletInfo in rtrWlltInf.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo

data class Document(
    val rtrWlltInf: ReturnWalletInfo,
)
