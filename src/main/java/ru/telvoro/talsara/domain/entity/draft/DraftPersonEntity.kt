/*
 * Carries a draft's personal details, all optional and null by default, so partly filled drafts
 * can be serialized.
 */
package ru.telvoro.talsara.domain.entity.draft

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * isTaxable maps to the serialized key "taxable".
 */
@Serializable
data class DraftPersonEntity(
    val lastName: String? = null,
    val firstName: String? = null,
    val middleName: String? = null,
    val gender: String? = null,
    val dateOfBirth: String? = null,
    val citizenship: String? = null,
    val countryOfBirth: String? = null,
    @SerialName("taxable")
    val isTaxable: Boolean? = null,
    val email: String? = null
)
