package ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo

/**
 * Immutable holder of one non-null String, nm; equality compares it alone.
 */
data class CBDCIntermediary11(
    val nm: String
)
