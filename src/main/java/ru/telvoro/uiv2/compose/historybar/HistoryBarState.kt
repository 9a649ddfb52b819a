package ru.telvoro.uiv2.compose.historybar

import androidx.compose.runtime.Stable

/**
 * Состояние строки истории.
 */
@Stable
interface HistoryBarState
