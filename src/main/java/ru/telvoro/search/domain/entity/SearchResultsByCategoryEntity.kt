/*
 * Serializable holder for one category's results; absent results decode as null.
 */
package ru.telvoro.search.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class SearchResultsByCategoryEntity(
    val results: ResultsEntity? = null
)
