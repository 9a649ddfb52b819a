package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.runtime.Composable

// Shared composable lambdas rendering the empty history placeholder with its defaults.
object `ComposableSingletons$PlaceholderNoHistoryKt` {
    /**
     * Same body as the next lambda: the empty history placeholder with defaults.
     */
    internal val `lambda$1309782356`: @Composable () -> Unit = {
        PlaceholderNoHistory()
    }

    internal val `lambda$1287704488`: @Composable () -> Unit = {
        PlaceholderNoHistory()
    }
}
