/*
 * Wraps a single required, non-null id string; equality compares id alone.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo

data class GenericAccountIdentification11(
    val id: String,
)
