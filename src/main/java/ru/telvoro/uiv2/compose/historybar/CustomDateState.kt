package ru.telvoro.uiv2.compose.historybar

import androidx.compose.runtime.Stable

/**
 * Состояние пользовательского ввода даты в строке истории.
 */
@Stable
interface CustomDateState
