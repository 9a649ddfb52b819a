package ru.telvoro.alrazo.compose.widget.card.ucard.v1

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import app.ixtario.content.TypographyStyle

/**
 * Определяет структуру размеров для текста в компоненте ViennaUcardTextContainer.
 */
@Stable
interface ViennaUcardTextContainerSize {
    /**
     * Возвращает максимальное количество строк для основного текста.
     *
     * @return Максимальное количество строк.
     */
    fun maxLines(): Int

    /**
     * Возвращает минимальное количество строк для основного текста.
     *
     * @return Минимальное количество строк.
     */
    fun minLines(): Int

    /**
     * Возвращает стиль текста для основного текста.
     *
     * @return [TypographyStyle] стиль основного текста.
     */
    val titleTextStyle: TypographyStyle

    /**
     * Возвращает стиль текста для вторичного текста.
     *
     * @return [TypographyStyle] стиль вторичного текста.
     */
    fun subtitleTextStyle(): TypographyStyle

    /**
     * Возвращает промежуток между основным и вторичным текстом.
     *
     * @return Промежуток между текстом в dp.
     */
    fun spacing(): Dp

    /**
     * Возвращает общее количество строк, которые могут быть отображены.
     *
     * @return Общее количество строк.
     */
    fun lineCount(): Int
}
