/*
 * Marks one item inside a category result, identified by string id.
 */
package ru.telvoro.search.presentation.model.results.base

import androidx.compose.runtime.Immutable

@Immutable
interface ResultByCategoryItemModel {
    val id: String
}
