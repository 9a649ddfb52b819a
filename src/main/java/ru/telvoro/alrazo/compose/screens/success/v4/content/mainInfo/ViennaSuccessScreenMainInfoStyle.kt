package ru.telvoro.alrazo.compose.screens.success.v4.content.mainInfo

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import ru.telvoro.alrazo.compose.widget.button.label.container.ViennaLabelButtonsContainerStyle
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions
import app.ixtario.content.TypographyStyle

/**
 * Стиль контента экрана результата
 */
@Stable
interface ViennaSuccessScreenMainInfoStyle {
    /**
     * Цвет заголовка
     */
    val titleTextColor: Color

    /**
     * Стиль заголовка
     */
    val titleTextStyle: TypographyStyle

    /**
     * Цвет подписи
     */
    val descriptionTextColor: Color

    /**
     * Стиль подписи
     */
    val descriptionTextStyle: TypographyStyle

    /**
     * The text style of the action button labels, set apart from buttonsContainerStyle, which
     * styles the container around the buttons.
     */
    val buttonTextStyle: TypographyStyle

    /**
     * Размеры сквиркла под иконкой
     */
    val squircleDimensions: ViennaSquircleDimensions

    /**
     * Радиус скругления элемента
     */
    val cornerRadius: Float

    /**
     * Цвет фона
     */
    val backgroundColor: Color

    /**
     * Отступы элемента от границ
     */
    val padding: PaddingValues

    /**
     * Отступы заголовка
     */
    val titlePadding: PaddingValues

    /**
     * Отступы подписи
     */
    val descriptionPadding: PaddingValues

    /**
     * Отступы кнопок действий
     */
    val buttonsPadding: PaddingValues

    /**
     * Минимальное количество строк подписи
     */
    val minLines: Int

    /**
     * Максимальное количество строк подписи
     */
    val maxLines: Int

    /**
     * Межоступ контента
     */
    val spacing: Float

    /**
     * Стиль кнопок
     */
    val buttonsContainerStyle: ViennaLabelButtonsContainerStyle

    /**
     * Высота тени
     */
    val elevation: Float

    /**
     * Количество иконок
     */
    val iconCount: Int
}
