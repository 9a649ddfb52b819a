/*
 * Describes a result category: its items, a display cap, a show-all flag and a full-screen title.
 */
package ru.telvoro.search.presentation.model.results.base

import androidx.compose.runtime.Immutable

@Immutable
interface ResultByCategoryModel {
    val titleAllScreen: String
    val isShowAllButton: Boolean
    val maxDisplayCount: Int
    val categoryName: String
    val items: List<ResultByCategoryItemModel>
}
