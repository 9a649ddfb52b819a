/*
 * Serializable payload holding a single application identifier string.
 */
package ru.telvoro.plchangeloanaccount.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmLoanAccountRequestEntity(
    val applicationId: String
)
