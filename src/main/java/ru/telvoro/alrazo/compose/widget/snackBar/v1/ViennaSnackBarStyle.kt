package ru.telvoro.alrazo.compose.widget.snackBar.v1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import app.ixtario.content.TypographyStyle
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaDimensions

/**
 * Colors come in mixed forms: backgroundColor, actionColor and iconColor are raw Long values,
 * while titleTextColor is a Compose Color. The title has a color property, but the subtitle has
 * only a text style. The action button reuses the button dimensions and appearance types.
 */
@Stable
public interface ViennaSnackBarStyle {

    /**
     * Фон снеквара
     */
    public val backgroundColor: Long

    /**
     * Отступы внутреннего контента
     */
    public val contentPadding: PaddingValues

    /**
     * Отступы кнопки
     */
    public val actionPadding: PaddingValues

    /**
     * Радиус скругления снеквара
     */
    public val cornerRadius: Float

    /**
     * Высота тени
     */
    public val elevation: Float

    /**
     * Стиль текста подзаголовка
     */
    public val subtitleTextStyle: TypographyStyle

    /**
     * Размеры иконки
     */
    public val iconSize: Float

    /**
     * Цвет текста заголовка
     */
    public val titleTextColor: Color

    /**
     * Стиль текста заголовка
     */
    public val titleTextStyle: TypographyStyle

    /**
     * Цвет текста кнопки
     */
    public val actionColor: Long

    /**
     * Размеры кнопки
     */
    public val actionDimensions: TorleViaDimensions

    /**
     * Внешний вид кнопки
     */
    public val actionAppearance: TorleViaAppearance

    /**
     * Цвет иконки
     */
    public val iconColor: Long

}
