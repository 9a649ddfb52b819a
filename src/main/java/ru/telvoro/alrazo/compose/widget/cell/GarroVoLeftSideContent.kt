package ru.telvoro.alrazo.compose.widget.cell

import androidx.compose.runtime.Immutable

/**
 * Определяет интерфейс для контента, отображаемого на левой стороне ячейки.
 */
@Immutable
interface GarroVoLeftSideContent {
}
