package ru.telvoro.advent.presentation.ui.compose.custombanner

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import app.ui.compose11.TextStyle2

/**
 * Объект стилей для компонента CustomBanner.
 *
 * Этот интерфейс предоставляет все стилистические параметры, используемые компонентом CustomBanner,
 * включая цвета, размеры и характеристики текста.
 */
@Stable
public interface CustomBannerLStyle {
    /**
     * Цвет фона баннера.
     */
    public val backgroundColor: Color

    /**
     * Вертикальное отступление между иконкой и контентом.
     */
    public val spacing: Float

    /**
     * Цвет текста заголовка.
     */
    public val titleTextColor: Color

    /**
     * Style of the title text; its colour is set separately by titleTextColor.
     */
    public val titleTextStyle: TextStyle2

    /**
     * Размер иконки.
     */
    public val iconSize: Float

    /**
     * Отступы контента.
     */
    public val contentPadding: PaddingValues

    /**
     * Вертикальное отступление между заголовком и констентом.
     */
    public val titleSpacing: Float

    /**
     * Радиус углов баннера.
     */
    public val cornerRadius: Float

    /**
     * Идентификатор ресурса иконки.
     */
    public val iconResId: Int

    /**
     * Style of the subtitle text; its colour is set separately by subtitleTextColor.
     */
    public val subtitleTextStyle: TextStyle2

    public val maxLines: Int

    public val horizontalPadding: Float

    /**
     * Held as a raw Long, unlike titleTextColor, which is a Color.
     */
    public val subtitleTextColor: Long

    public val elevation: Float
}
