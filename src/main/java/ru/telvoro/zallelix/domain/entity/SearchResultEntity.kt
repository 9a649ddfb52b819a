/*
 * Search outcome holding matched cashback categories plus a separate nothing-found flag.
 */
package ru.telvoro.zallelix.domain.entity

internal data class SearchResultEntity(
    val categories: List<CashbackCategoryEntity>,
    val isNothingFound: Boolean
)
