/*
 * Holds a payment receiver's account, bank and payee fields as one value; only kbk and oktmo may
 * be null.
 */
package ru.telvoro.jaltaro.data.network.dto

import kotlinx.serialization.Serializable

/**
 * The generated serializer keys each field by its property name, so renaming a property changes
 * the expected field name.
 */
@Serializable
data class ReceiverDto(
    val accountNumber: String,
    val bic: String,
    val svrcAccountNumber: String,
    val inn: String,
    val kpp: String,
    val lineName: String,
    val kbk: String?,
    val oktmo: String?,
    val payeeName: String
)
