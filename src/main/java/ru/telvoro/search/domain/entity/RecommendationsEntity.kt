/*
 * Serializable shape for a list of recommendations, each with a name, an integer display priority
 * and a link.
 */
package ru.telvoro.search.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class RecommendationsEntity(
    val recommendations: List<Recommendation>
) {
    @Serializable
    data class Recommendation(
        val name: String,
        val displayPriority: Int,
        val link: String
    )
}
