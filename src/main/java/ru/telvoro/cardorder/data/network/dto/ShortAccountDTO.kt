/*
 * Holds a short account summary that kotlinx.serialization maps to and from its wire format, with
 * a nullable balance.
 */
package ru.telvoro.cardorder.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

/**
 * No field has a default, so every key, including balance, must be present; balance needs a
 * BigDecimal serializer registered contextually.
 */
@Serializable
data class ShortAccountDTO(
    @Contextual val balance: BigDecimal?,
    val cba: String,
    val cbaMasked: String,
    val currency: Currency,
    val hasCards: Boolean,
    val id: Long,
    val issueTypes: List<String>,
    val name: String,
)
