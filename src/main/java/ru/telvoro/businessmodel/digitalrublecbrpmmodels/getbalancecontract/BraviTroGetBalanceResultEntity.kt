/*
 * Holds one envelope string that may be null, unlike the request's non-null envelope.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.getbalancecontract

data class BraviTroGetBalanceResultEntity(
    val envelope: String?
)
