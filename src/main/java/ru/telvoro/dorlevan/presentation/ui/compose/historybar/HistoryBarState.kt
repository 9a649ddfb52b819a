/*
 * Declares an empty state type that Compose is told to treat as stable.
 */
package ru.telvoro.dorlevan.presentation.ui.compose.historybar

import androidx.compose.runtime.Stable

@Stable
interface HistoryBarState
