/*
 * Compose helpers that turn LazyListState layout info into booleans and an index for paging and
 * scroll checks. Each is remembered per state instance and wrapped in derivedStateOf, so readers
 * recompose only when the computed value changes, not on every scroll frame.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.extension

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

private const val LOAD_MORE_VISIBLE_THRESHOLD_TOP = 3

private const val LOAD_MORE_VISIBLE_THRESHOLD_BOTTOM = 3

@Composable
internal fun LazyListState.isScrolledToTop() = remember(this) {
    derivedStateOf {
        val visibleItems = layoutInfo.visibleItemsInfo
        // With 50 items and index 47 visible last, 47 + 3 >= 50 gives true; an empty list always
        // gives false.
        layoutInfo.totalItemsCount != 0 &&
                visibleItems.last().index + LOAD_MORE_VISIBLE_THRESHOLD_TOP >= layoutInfo.totalItemsCount
    }
}.value

@Composable
internal fun LazyListState.isScrolledToBottom() = remember(this) {
    derivedStateOf {
        val visibleItems = layoutInfo.visibleItemsInfo
        // True once any item with index 0 to 3 is visible.
        layoutInfo.totalItemsCount != 0 && visibleItems.first().index <= LOAD_MORE_VISIBLE_THRESHOLD_BOTTOM
    }
}.value

@Composable
internal fun LazyListState.isScrollNotActive() = remember(this) {
    derivedStateOf { !isScrollInProgress }
}.value

@Composable
internal fun LazyListState.topVisibleItemIndex() = remember(this) {
    derivedStateOf {
        val visibleItems = layoutInfo.visibleItemsInfo
        if (visibleItems.isEmpty()) 0
        else visibleItems.last().index
    }
}.value
