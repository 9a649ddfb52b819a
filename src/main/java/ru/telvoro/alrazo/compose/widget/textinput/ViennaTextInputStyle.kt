package ru.telvoro.alrazo.compose.widget.textinput

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import app.ixtario.content.TypographyStyle

/**
 * Спеки для стилей инпута
 */
@Stable
interface ViennaTextInputStyle {

    /**
     * Цвет курсора
     */
    val cursorColor: Color

    /**
     * Стиль текста плейсхолдера
     */
    val placeholderTextStyle: TypographyStyle

    /**
     * Размер иконки очистки
     */
    val eraseIconSize: DpSize

    /**
     * Цвет вводимого текста в зависимости от состояния
     */
    @Composable
    fun getBackgroundColor(enabled: Boolean): State<Color>

    /**
     * Стиль вводимого текста
     */
    @Composable
    fun getTextStyle(): State<TextStyle>

    /**
     * Цвет плейсхолдера
     */
    fun getPlaceholderColor(): Color

    /**
     * Цвет текста под полем (хелпер или ошибка)
     */
    @Composable
    fun getBorderColor(isError: Boolean): State<Color>

    /**
     * Стиль текста под полем (хелпер или ошибка)
     */
    @Composable
    fun getSupportingColor(): State<TextStyle>

    /**
     * Цвет ведущей иконки в зависимости от состояния
     */
    @Composable
    fun getIconColor(enabled: Boolean): State<Color>

    /**
     * Цвет замыкающей иконки; [focused] выбирает цвет иконки очистки
     */
    @Composable
    fun getContentColor(enabled: Boolean, focused: Boolean): State<Color>

    /**
     * Стиль label между малым (0) и начальным (1) положением
     */
    @Composable
    fun getLabelColor(fraction: Float): State<TextStyle>

    /**
     * Толщина линии подчеркивания в зависимости от фокуса
     */
    @Composable
    fun getBorderState(interactionSource: InteractionSource): State<Dp>

    /**
     * Цвет label между малым (0) и начальным (1) положением
     */
    @Composable
    fun getElevation(disabledElevation: Float): State<Color>

    /**
     * Цвет линии подчеркивания в зависимости от состояния, ошибки и фокуса
     */
    @Composable
    fun getBorderWidth(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color>
}
