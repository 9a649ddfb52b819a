package ru.telvoro.alrazo.compose.widget.bannerscommon

import androidx.compose.ui.graphics.Color
import app.ixtario.content.TypographyStyle

interface ViennaBannersTitleSubtitleStyle {
    val titleTextColor: Color
    val titleTextStyle: TypographyStyle
    /**
     * A single line count; getMaxLinesFor gives a limit that can vary by title id.
     */
    val titleLines: Int
    val titleBottomSpacing: Float
    val subtitleTextStyle: TypographyStyle
    val subtitleColor: Long
    val subtitleTopSpacing: Float

    /**
     * Получить ограничение на количество строк заголовка
     * в зависимости от переданного [id]
     * @param id идентификатор заголовка
     * @return количество строк заголовка
     */
    fun getMaxLinesFor(id: Int): Int
}
