/*
 * Serializable document type key of category id and type id plus a name; with no defaults, all
 * three fields are required.
 */
package ru.telvoro.brarivia.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class DocumentTypeIdDto(
    val categoryId: String,
    val typeId: String,
    val name: String
)
