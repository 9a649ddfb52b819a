package ru.telvoro.alrazo.compose.widget.card.ucard.v1

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Immutable

/**
 * Определяет колоночный скоуп для ViennaUcard.
 */
@Immutable
interface ViennaUcardColumnScope : ColumnScope {
    /**
     * Возвращает размеры для ViennaUcard.
     *
     * @return [ViennaUcardSize].
     */
    val size: ViennaUcardSize

    /**
     * Возвращает набор цветов для ViennaUcard.
     *
     * @return [ViennaUcardColors]
     */
    val colors: ViennaUcardColors
}
