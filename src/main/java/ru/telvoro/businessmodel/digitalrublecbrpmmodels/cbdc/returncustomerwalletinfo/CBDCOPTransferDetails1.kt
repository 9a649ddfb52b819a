package ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo

/**
 * Holds one nullable String, purp, so the value may be absent.
 */
data class CBDCOPTransferDetails1(
    val purp: String?
)
