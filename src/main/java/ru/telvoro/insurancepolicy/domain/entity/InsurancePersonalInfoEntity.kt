/*
 * Serializable record of a person's details for a policy; every field is text except policyId,
 * which defaults to null.
 */
package ru.telvoro.insurancepolicy.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class InsurancePersonalInfoEntity(
    val relationType: String,
    val gender: String,
    val fullNameRu: String,
    val fullNameEn: String,
    val birthday: String,
    val policyId: Int? = null
)
