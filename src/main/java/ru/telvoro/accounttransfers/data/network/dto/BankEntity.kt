/*
 * A serializable bank record holding an id, English and Russian names, and an optional logo.
 */
package ru.telvoro.accounttransfers.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class BankEntity(
    val bankId: String,
    val nameEn: String,
    val nameRu: String,
    val logo: String? = null,
)
