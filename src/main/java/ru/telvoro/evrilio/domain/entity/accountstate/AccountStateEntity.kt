/*
 * Serializable wrapper that reads and writes the problem list under the JSON key problems.
 */
package ru.telvoro.evrilio.domain.entity.accountstate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountStateEntity(
    @SerialName(value = "problems")
    val problems: List<AccountStateProblemEntity>,
)
