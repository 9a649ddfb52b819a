package ru.telvoro.alrazo.compose.widget.pagination

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Параметры [ViennaPagination]
 *
 * @property [cornerRadius] Радиус скругления
 * @property [padding] Отступ
 * @property [backgroundColor] Цвет контейнера
 * @property [maxVisiblePages] Максимальное количество видимых страниц
 *
 * @see ViennaPagination
 */
@Stable
public interface ViennaPaginationStyle {
    public val maxItemsForExtendedPadding:  Int
    public val pagesBeforeCurrent:          Int
    public val cornerRadius:                Dp
    public val padding:                     Dp
    public val itemSize:                    Dp
    public val backgroundColor:             Color
    public val maxVisiblePages:             Int

    @Composable
    public fun getIndicatorState(isSelected: Boolean): MutableState<PaddingValues>

    /**
     * The dot's alpha, 1f for the first or last page.
     */
    @Composable
    public fun getColorState(isSelected: Boolean): State<Float>

    @Composable
    public fun getTextColorState(isSelected: Boolean): State<Color>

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
    ): State<Float>
}
