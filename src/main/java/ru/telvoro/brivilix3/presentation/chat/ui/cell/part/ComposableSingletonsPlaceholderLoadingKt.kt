package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.runtime.Composable

// Shared composable lambdas rendering the loading placeholder with its defaults.
object `ComposableSingletons$PlaceholderLoadingKt` {
    /**
     * Same body as the lambda below; both show the default loading placeholder.
     */
    internal val `lambda$_1913564405`: @Composable () -> Unit = {
        PlaceholderLoading()
    }

    internal val `lambda$347862623`: @Composable () -> Unit = {
        PlaceholderLoading()
    }
}
