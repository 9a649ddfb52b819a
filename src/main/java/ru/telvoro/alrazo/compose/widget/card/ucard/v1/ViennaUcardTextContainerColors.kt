package ru.telvoro.alrazo.compose.widget.card.ucard.v1

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * Определяет структуру цветов для текста в ViennaUcardTextContainer.
 */
@Stable
interface ViennaUcardTextContainerColors {
    /**
     * Возвращает цвет основного текста.
     *
     * @return Цвет основного текста.
     */
    val titleTextColor: Color

    /**
     * Возвращает цвет вторичного текста.
     *
     * @return Цвет вторичного текста в формате long.
     */
    fun subtitleColor(): Long
}
