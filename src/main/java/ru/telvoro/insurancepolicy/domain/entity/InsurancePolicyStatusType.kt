/*
 * Serializable enum of three policy statuses.
 */
package ru.telvoro.insurancepolicy.domain.entity

import kotlinx.serialization.Serializable

@Serializable
enum class InsurancePolicyStatusType {
    /**
     * kotlinx.serialization encodes these by constant name, so renaming one changes the encoded
     * value.
     */
    Agreed, Preagreed, Unknown
}
