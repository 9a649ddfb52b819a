/*
 * Holds a party name as a single nullable text line.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo

data class CBDCPartyNameRusLatChoice1(
    val lineNm: String?,
)
