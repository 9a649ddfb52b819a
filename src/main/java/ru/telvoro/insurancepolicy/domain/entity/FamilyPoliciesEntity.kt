/*
 * Holds a serializable list of family insurance policies, each with display text, an icon, an
 * active or expired status, a reissue flag and a document link.
 */
package ru.telvoro.insurancepolicy.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class FamilyPoliciesEntity(
    val policies: List<PolicyEntity>
) {
    @Serializable
    data class PolicyEntity(
        val id: Long,
        val title: String,
        val subtitle: String,
        val icon: String,
        val status: FamilyPolicyStatus,
        val needReissue: Boolean,
        val documentUrl: String
    )

    enum class FamilyPolicyStatus {
        ACTIVE,
        EXPIRED
    }
}
