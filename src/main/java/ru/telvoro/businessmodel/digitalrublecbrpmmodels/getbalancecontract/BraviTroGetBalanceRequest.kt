/*
 * Wraps one required envelope string; as a data class it compares and copies by that value.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.getbalancecontract

data class BraviTroGetBalanceRequest(val envelope: String)
