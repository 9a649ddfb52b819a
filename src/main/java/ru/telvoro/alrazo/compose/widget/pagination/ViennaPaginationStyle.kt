package ru.telvoro.alrazo.compose.widget.pagination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State

/**
 * Параметры [ViennaPagination]
 *
 * @property [cornerRadius] Радиус скругления
 * @property [padding] Отступ
 * @property [containerColor] Цвет контейнера
 * @property [maxVisiblePages] Максимальное количество видимых страниц
 *
 * @see ViennaPagination
 */
@Stable
public interface ViennaPaginationStyle {
    public val currentPage:                 Int
    public val itemCount:                   Int
    /**
     * These three are plain Float, not Dp, and containerColor is a raw Long rather than Color.
     */
    public val cornerRadius:                Float
    public val padding:                     Float
    public val itemSize:                    Float
    public val containerColor:              Long
    public val maxVisiblePages:             Int

    @Composable
    public fun getIndicatorState(isSelected: Boolean): MutableState<Boolean>

    @Composable
    public fun getColorState(isSelected: Boolean): State<Long>

    @Composable
    public fun getTextColorState(isSelected: Boolean): State<Long>

    /**
     * Takes seven independent flags. Implementations decide which wins when several are true, such
     * as selected and disabled.
     */
    @Composable
    public fun getItemColorState(
        isSelected: Boolean,
        isPressed: Boolean,
        isHovered: Boolean,
        isError: Boolean,
        isDisabled: Boolean,
        isSuccess: Boolean,
        isEnabled: Boolean
    ): State<Long>
}
