package ru.telvoro.alrazo.compose.widget.obretix.v1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import ru.telvoro.alrazo.compose.widget.indicator.ViennaIndicatorStyle

/**
 * createSelectionState returns a MutableState of unknown type, so callers can read it but cannot
 * write a typed value without a cast.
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
    fun createSelectionState(selected: Boolean): MutableState<*>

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
