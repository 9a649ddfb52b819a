package ru.telvoro.alrazo.compose.widget.card.ucard.v1

import androidx.compose.runtime.Immutable

/**
 * Определяет контент компонента ViennaUcard.
 */
@Immutable
interface ViennaUcardContents {
    /**
     * Определяет структуру внутренней части квадратика компонента ViennaUcard.
     */
    @Immutable
    interface Squircle {

    }
}
