/*
 * Serializable data class holding a popular certificate's name, description, id and category.
 */
package ru.telvoro.brarivia.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class PopularCertificateEntity(
    val name: String,
    val description: String,
    val id: Long,
    val categoryId: Int
)
