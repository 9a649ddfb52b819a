package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.runtime.Composable

// Shared composable lambdas rendering the "no search results" placeholder for an empty query.
object `ComposableSingletons$PlaceholderNoSearchResultsKt` {
    /**
     * Both lambdas pass the same fixed query, so they render identically.
     */
    internal val `lambda$_655470624`: @Composable () -> Unit = {
        PlaceholderNoSearchResults("")
    }

    internal val `lambda$1496059432`: @Composable () -> Unit = {
        PlaceholderNoSearchResults("")
    }
}
