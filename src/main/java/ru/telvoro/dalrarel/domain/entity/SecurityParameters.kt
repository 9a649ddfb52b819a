/*
 * Serializable pair of an optional title and an optional list of quote parameters.
 */
package ru.telvoro.dalrarel.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class SecurityParameters(
    val title: String?,
    val items: List<QuoteDataParameter>?,
)
