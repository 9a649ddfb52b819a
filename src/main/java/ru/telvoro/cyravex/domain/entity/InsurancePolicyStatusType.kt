/*
 * Serializable policy status that decodes from the exact names Agreed, Preagreed or Unknown.
 */
package ru.telvoro.cyravex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
enum class InsurancePolicyStatusType {
    Agreed, Preagreed, Unknown
}
