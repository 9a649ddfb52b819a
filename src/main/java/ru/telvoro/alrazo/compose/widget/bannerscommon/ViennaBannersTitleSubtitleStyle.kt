package ru.telvoro.alrazo.compose.widget.bannerscommon

import androidx.compose.ui.graphics.Color
import app.ixtario.content.b0_2

interface ViennaBannersTitleSubtitleStyle {
    val titleTextColor: Color
    val titleTextStyle: b0_2
    /**
     * A single line count; getMaxLinesFor gives a limit that can vary by title id.
     */
    val titleLines: Int
    val titleBottomSpacing: Float
    val subtitleTextStyle: b0_2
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
