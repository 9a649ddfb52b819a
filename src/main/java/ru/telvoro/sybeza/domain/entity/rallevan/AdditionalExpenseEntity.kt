package ru.telvoro.sybeza.domain.entity.rallevan

import kotlinx.serialization.Serializable

/**
 * One additional expense of a mortgage deal that the client is asked about.
 */
@Serializable
data class AdditionalExpenseEntity(
    val type: AdditionalExpenseType,
    val title: String,
    val subtitle: String,
)
