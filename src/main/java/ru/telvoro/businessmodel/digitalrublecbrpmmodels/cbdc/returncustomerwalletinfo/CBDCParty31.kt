/*
 * Wraps one required, non-null string, pam, that identifies a party.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo

data class CBDCParty31(
    val pam: String,
)
