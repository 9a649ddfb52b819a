/*
 * Serializable draft passport data whose fields all default to null, so partial entries encode and
 * decode.
 */
package ru.telvoro.talsara.domain.entity.draft

import kotlinx.serialization.Serializable

@Serializable
data class DraftPassportEntity(
    val number: String? = null,
    val series: String? = null,
    val issuedDate: String? = null,
    val issuedBy: String? = null,
    val issuedByCode: String? = null,
    val placeOfBirth: String? = null
)
