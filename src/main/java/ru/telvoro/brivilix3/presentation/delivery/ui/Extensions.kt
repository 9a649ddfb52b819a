/*
 * Adds composable readers of visible lazy-list indices, remembered per list state and derived so
 * callers recompose only when the index changes.
 */
package ru.telvoro.brivilix3.presentation.delivery.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

/** Комментарий: верхний видимый индекс (реактивно). */
@Composable
fun LazyListState.topVisibleItemIndex(): Int = remember(this) {
    derivedStateOf {
        val visibleItems = layoutInfo.visibleItemsInfo
        // Takes the last visible item's index; 0 when none are laid out.
        if (visibleItems.isEmpty()) 0 else visibleItems.last().index
    }
}.value
/** Комментарий: нижний видимый индекс (реактивно). */
@Composable
fun LazyListState.bottomVisibleItemIndex(): Int = remember(this) {
    derivedStateOf {
        val visibleItems = layoutInfo.visibleItemsInfo
        // Takes the first visible item's index; also 0 when empty.
        if (visibleItems.isEmpty()) 0 else visibleItems.first().index
    }
}.value
