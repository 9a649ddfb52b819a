/*
 * Serializable request carrying a loan number and a phone number, both required.
 */
package ru.telvoro.plchangeloanaccount.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ThirdPersonConfirmRequestEntity(
    val loanNumber: String,
    val phoneNumber: String
)
