/*
 * Holds three composable lambdas calling ChatSearchNavigation with fixed index, count and flags.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$ChatSearchNavigationKt` {

    /**
     * Empty result set: index 0 of 0, search inactive, no next result.
     */
    internal val `lambda$2026291761`: @Composable () -> Unit = {
        ChatSearchNavigation(currentIndex = 0, totalCount = 0, isSearchActive = false, hasNextResult = false)
    }

    /**
     * Index 12 of 99 with search active but hasNextResult false.
     */
    internal val `lambda$831446822`: @Composable () -> Unit = {
        ChatSearchNavigation(currentIndex = 12, totalCount = 99, isSearchActive = true, hasNextResult = false)
    }

    /**
     * Same position with search inactive and hasNextResult true, flipping both flags from the
     * previous lambda.
     */
    internal val `lambda$-936720938`: @Composable () -> Unit = {
        ChatSearchNavigation(currentIndex = 12, totalCount = 99, isSearchActive = false, hasNextResult = true)
    }
}
