package app.compose10

import androidx.compose.foundation.lazy.LazyListState

/** Scroll and visible-items state of a lazy list, under the name callers of this package use. */
typealias CalendarSelectionHandler = LazyListState
