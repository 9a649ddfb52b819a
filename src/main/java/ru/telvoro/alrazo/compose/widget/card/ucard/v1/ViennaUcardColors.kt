package ru.telvoro.alrazo.compose.widget.card.ucard.v1

import androidx.compose.runtime.Stable
import ru.telvoro.alrazo.compose.widget.badge.v1.ViennaBadgeState

/**
 * Определяет структуру цветов для компонента ViennaUcard.
 */
@Stable
interface ViennaUcardColors {
    /**
     * Возвращает цвет фона для компонента ViennaUcard.
     *
     * @return Цвет фона в формате long.
     */
    fun backgroundColor(): Long

    /**
     * Возвращает набор цветов для текстового контейнера ViennaUcard.
     *
     * @return [ViennaUcardTextContainerColors] цвета текстового контейнера.
     */
    fun textColors(): ViennaUcardTextContainerColors

    /**
     * Возвращает состояние плашки для компонента ViennaUcard.
     *
     * @return [ViennaBadgeState] состояние плашки.
     */
    fun badgeState(): ViennaBadgeState
}
