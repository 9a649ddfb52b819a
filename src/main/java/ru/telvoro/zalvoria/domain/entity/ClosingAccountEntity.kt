/*
 * Serializable close check: a required canClose flag, and a nullable reason that becomes UNKNOWN
 * when omitted.
 */
package ru.telvoro.zalvoria.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ClosingAccountEntity(
    val canClose: Boolean,
    val cantCloseReason: CantCloseAccountReason? = CantCloseAccountReason.UNKNOWN,
)
