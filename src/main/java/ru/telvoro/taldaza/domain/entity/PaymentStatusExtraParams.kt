/*
 * Kotlinx-serializable holder for one extra parameter's type, name and value, all strings.
 */
package ru.telvoro.taldaza.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class PaymentStatusExtraParams(
    val type: String,
    val name: String,
    val value: String
)
