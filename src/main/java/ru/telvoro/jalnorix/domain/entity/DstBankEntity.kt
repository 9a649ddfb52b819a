/*
 * Serializable bank record; decoding fails if bic or name is missing.
 */
package ru.telvoro.jalnorix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class DstBankEntity(
    val bic: String,
    val name: String,
)
