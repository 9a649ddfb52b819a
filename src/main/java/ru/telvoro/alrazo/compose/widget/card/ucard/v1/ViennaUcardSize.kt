package ru.telvoro.alrazo.compose.widget.card.ucard.v1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions

/**
 * Определяет структуру размеров для компонента ViennaUcard.
 */
@Stable
interface ViennaUcardSize {
    /**
     * Возвращает цвет фона для компонента ViennaUcard.
     *
     * @return Цвет фона в формате long.
     */
    fun backgroundColor(): Long

    /**
     * Возвращает отступы для компонента ViennaUcard.
     *
     * @return [PaddingValues] значения отступов.
     */
    fun padding(): PaddingValues

    /**
     * Возвращает радиус угла компонента ViennaUcard.
     *
     * @return Радиус угла в dp.
     */
    fun cornerRadius(): Dp

    /**
     * Возвращает список размеров для каждого квадрата в ViennaUcard.
     *
     * @return Список размеров.
     */
    fun items(): List<ViennaSquircleDimensions>

    /**
     * Возвращает промежуток между квадратами в ViennaUcard.
     *
     * @return Промежуток между квадратами в dp.
     */
    fun spacing(): Dp

    /**
     * Возвращает размеры для внутренней части квадрата.
     *
     * @return [ViennaSquircleDimensions] размеры квадрата.
     */
    fun squircleDimensions(): ViennaSquircleDimensions

    /**
     * Возвращает размеры для текста.
     *
     * @return [ViennaUcardTextContainerSize] размеры текста.
     */
    fun textContainerSize(): ViennaUcardTextContainerSize

    /**
     * Возвращает тень от компонента ViennaUcard.
     *
     * @return Тень от компонента в dp.
     */
    fun elevation(): Dp
}
