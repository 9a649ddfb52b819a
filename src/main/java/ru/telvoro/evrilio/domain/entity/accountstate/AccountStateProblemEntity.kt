/*
 * A serializable account problem: message is required, while type falls back to UNKNOWN and
 * extended to null when their JSON keys are absent.
 */
package ru.telvoro.evrilio.domain.entity.accountstate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountStateProblemEntity(
    @SerialName(value = "type")
    val type: AccountProblemType = AccountProblemType.UNKNOWN,
    @SerialName(value = "message")
    val message: String,
    @SerialName(value = "extended")
    val extended: String? = null,
)
