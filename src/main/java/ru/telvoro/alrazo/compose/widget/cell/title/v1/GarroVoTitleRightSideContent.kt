package ru.telvoro.alrazo.compose.widget.cell.title.v1

import androidx.compose.runtime.Immutable

/**
 * Определяет интерфейс для контента, отображаемого на правой стороне ячейки.
 */
@Immutable
interface GarroVoTitleRightSideContent {
    /**
     * Интерфейс для декоративных элементов на правой стороне ячейки.
     */
    interface Decoration
}
