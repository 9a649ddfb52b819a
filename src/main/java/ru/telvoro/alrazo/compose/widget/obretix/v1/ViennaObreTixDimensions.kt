package ru.telvoro.alrazo.compose.widget.obretix.v1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.Stable
import app.ixtario.content.TypographyStyle
import ru.telvoro.alrazo.compose.widget.indicator.ViennaIndicatorStyle

/**
 * createSelectionState returns the text style of a segment as state, chosen by its selection.
 */
@Stable
interface ViennaObreTixDimensions {

    /**
     * Контейнер
     */
    val contentPadding: PaddingValues

    /**
     * Радиус скругления контейнера
     */
    val cornerRadius: Float

    /**
     * Расстояние между элементами
     */
    val itemSpacing: Float

    /**
     * Высота контейнера
     */
    val height: Float

    /**
     *  Состояние выбранного элемента. Изменяется при выборе элемента.
     */
    @Composable
    fun createSelectionState(selected: Boolean): State<TypographyStyle>

    /**
     * Indicator style; the spacing around the indicator comes from padding below.
     */
    val indicatorStyle: ViennaIndicatorStyle

    /**
     * Толщина границы
     */
    val borderWidth: Float

    /**
     * Отступ для индикатора прогресса
     */
    val padding: Float


}
