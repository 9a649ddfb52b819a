/*
 * Declares composable renderers for the inbox loading state and a given entry point.
 */
package ru.telvoro.elrovex.presentation.ui.compose

import androidx.compose.runtime.Composable
import ru.telvoro.elrovex.presentation.model.EntryPoint

interface InboxScreenContent {
    @Composable
    fun renderLoadingState(isLoading: Boolean)

    @Composable
    fun renderEntryPoint(entryPoint: EntryPoint)
}
