/*
 * Describes a search result by category name, result count and title.
 */
package ru.telvoro.search.presentation.model.results.base

import androidx.compose.runtime.Immutable

@Immutable
interface ResultModel {
    val categoryName: String
    val countSearchResults: Int
    val title: String
}
