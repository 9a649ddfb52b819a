package ru.telvoro.alrazo.compose.widget.cell.title.v1

import androidx.compose.runtime.Immutable

/**
 * Определяет интерфейс для контента, отображаемого на левой стороне заголовка ячейки.
 */
@Immutable
interface GarroVoTitleLeftSideContent
