package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.runtime.Composable

// Shared composable lambda rendering the history error placeholder with its defaults.
object `ComposableSingletons$PlaceholderHistoryErrorKt` {
    /**
     * Holds no state, so one shared instance can serve every caller.
     */
    internal val `lambda$1124485644`: @Composable () -> Unit = {
        PlaceholderHistoryError()
    }
}
