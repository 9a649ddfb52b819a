package ru.telvoro.alrazo.compose.widget.textinput

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ixtario.content.TypographyStyle

/**
 * Спеки для стилей инпута
 */
@Stable
interface ViennaTextInputStyle {

    /**
     * Цвет текста в зависимости от состояния
     */
    @Composable
    fun textColor(isEnabled: Boolean): MutableState<Color>

    /**
     * Базовый стиль текста
     */
    val textStyle: TypographyStyle

    /**
     * Цвет курсора
     */
    val cursorColor: Color

    /**
     * Цвет плейсхолдера
     */
    val placeholderColor: Color

    /**
     * Цвет границ в зависимости от состояния
     */
    @Composable
    fun borderColor(isEnabled: Boolean): MutableState<Color>

    /**
     * Ширина линии границы в зависимости от состояния
     */
    @Composable
    fun borderWidth(isEnabled: Boolean): MutableState<Dp>

    /**
     * Ширина линии подчеркивания внутри поля
     */
    @Composable
    fun indicatorState(
        isEnabled: Boolean,
        isFocused: Boolean,
        interactionSource: InteractionSource?
    ): State<Dp>

    /**
     * Цвет фона в зависимости от прозрачности
     */
    @Composable
    fun backgroundColor(alpha: Float): MutableState<Color>

    /**
     * Цвет контента в зависимости от состояния
     */
    @Composable
    fun contentColor(isEnabled: Boolean, isActive: Boolean): MutableState<Color>

    /**
     * Тень в зависимости от состояния
     */
    @Composable
    fun elevation(isPressed: Dp): MutableState<Dp>

    /**
     * Цвет выделения текста
     */
    val selectionColor: Color

    /**
     * Цвет границы в зависимости от взаимодействия
     */
    @Composable
    fun borderState(interactionSource: InteractionSource?): State<Color>

    /**
     * Цвет label
     */
    @Composable
    fun labelColor(): MutableState<Color>

    /**
     * Цвет хелпера (дополнительная подпись под полем ввода)
     */
    @Composable
    fun supportingColor(): MutableState<Color>

}
