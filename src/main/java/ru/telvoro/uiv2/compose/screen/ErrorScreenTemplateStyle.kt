package ru.telvoro.uiv2.compose.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors

interface ErrorScreenTemplateStyle {
    /**
     * Цвет фона экрана.
     */
    @Composable
    fun getBackgroundColor(): Color

    /**
     * Цвета для иконки, отображаемой в центре экрана.
     */
    @Composable
    fun getIconColors(): ViennaSquircleColors

    /**
     * Цвет заголовка.
     */
    @Composable
    fun getTitleColor(): Color

    /**
     * Цвет подзаголовка.
     */
    @Composable
    fun getSubtitleColor(): Color

    /**
     * Внешний вид кнопки в нижней части экрана.
     */
    @Composable
    fun getButtonAppearance(): TorleViaAppearance
}
