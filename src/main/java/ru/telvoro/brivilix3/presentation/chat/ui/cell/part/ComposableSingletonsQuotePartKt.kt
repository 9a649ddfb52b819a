package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.runtime.Composable

// Shared composable lambda that takes a text and renders nothing.
object `ComposableSingletons$QuotePartKt` {
    /**
     * Ignores its text argument, so any string produces no UI.
     */
    internal val `lambda$1275244657`: @Composable (String) -> Unit = {
    }
}
