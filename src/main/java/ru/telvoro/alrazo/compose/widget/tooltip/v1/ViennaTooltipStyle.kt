package ru.telvoro.alrazo.compose.widget.tooltip.v1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import compose.components.IconContainerModel
import ru.telvoro.alrazo.compose.widget.button.minibutton.ViennaMiniButtonStyle
import app.ixtario.content.TypographyStyle

/**
 * Стили тултипа
 */
@Stable
interface ViennaTooltipStyle {

    /**
     * Максимальная возможная ширина для тултипа
     */
    val maxWidth: Dp

    /**
     * Спейсинг между иконками и текстом
     */
    val spacing: Dp

    /**
     * Минимальная возможная ширина для тултипа
     */
    val minWidth: Dp

    /**
     * Модель иконки тултипа
     */
    val icon: IconContainerModel

    /**
     * Максимальное количество строк текста
     */
    val maxLines: Int

    /**
     * Стили текста
     */
    val textStyle: TypographyStyle

    //region padding

    /**
     * Паддинги вокруг тултипа
     */
    val contentPadding: PaddingValues

    /**
     * Паддинги с иконками
     */
    val textPadding: PaddingValues

    /**
     * Паддинг кнопки Tooltip
     */
    val actionPadding: PaddingValues

    /**
     * Смещение стрелки
     */
    @Composable
    fun arrowOffset(enabled: Boolean): Dp

    //endregion padding

    /**
     * Высота стрелки тултипа
     */
    @Composable
    fun arrowHeight(enabled: Boolean): Dp

    /**
     * Ширина стрелки тултипа
     */
    val arrowWidth: Dp

    /**
     * Паддинги заголовка
     */
    val titlePadding: PaddingValues

    /**
     * Цвет фона тултипа
     */
    val backgroundColor: Color

    /**
     * Цвет контента тултипа
     */
    val contentColor: Color

    /**
     * Радиус закругления углов
     */
    val cornerRadius: Dp

    /**
     * Размер обводки
     */
    val borderWidth: Dp

    /**
     * Цвет обводки
     */
    val borderColor: Color

    /**
     * Цвет тени
     */
    val shadowColor: Color

    /**
     * Стили текста заголовка
     */
    val titleTextStyle: TypographyStyle

    /**
     * Максимальное количество строк заголовка
     */
    val titleMaxLines: Int

    /**
     * Стили для кнопок [ViennaMiniButton]
     */
    val buttonStyle: ViennaMiniButtonStyle
}
