/*
 * Serializable parameters for a suggestion query, each optional except the query text itself.
 */
package ru.telvoro.soldetra.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The branchType property is serialized under the key branch_type.
 */
@Serializable
data class SuggestionRequestEntity(
    val query: String,
    val count: Int? = null,
    val type: String? = null,
    val status: List<String>? = null,
    @SerialName("branch_type")
    val branchType: String? = null,
    val locations: List<Map<String, String>>? = null
)
