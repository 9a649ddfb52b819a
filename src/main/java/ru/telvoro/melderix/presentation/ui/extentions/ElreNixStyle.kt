package ru.telvoro.melderix.presentation.ui.extentions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import ru.telvoro.alrazo.compose.widget.bannerscommon.ViennaBannersTitleSubtitleStyle
import ru.telvoro.alrazo.compose.widget.bannerscommon.v1.ViennaBannersClosableStyle
import ru.telvoro.alrazo.compose.widget.bannerscommon.v1.ViennaBannersContainerStyle

/**
 * Стили компонента настройки отступов, скруглений, размеров иконок и прочих атрибутов макетов.
 */
@Stable
interface ElreNixStyle :
    ViennaBannersContainerStyle,
    ViennaBannersClosableStyle,
    ViennaBannersTitleSubtitleStyle {
    /**
     * Получает цвет фона контейнера в формате [Long].
     *
     * @return Цвет фона контейнера в формате [Long].
     */
    override fun getBackgroundColor(): Long

    /**
     * Получает сведения о внутренних отступах контейнера из макета.
     *
     * @return Сведения о внутренних отступах контейнера из макета.
     */
    override fun getContentPadding(): PaddingValues

    /**
     * Получает радиус скругления углов контейнера с использованием макета.
     *
     * @return Радиус скругления углов контейнера с использованием макета.
     */
    override fun getCornerRadius(): Float

    /**
     * Получает сведения о высоте контейнера из макета.
     *
     * @return Сведения о высоте контейнера из макета.
     */
    override fun getElevation(): Float

    /**
     * Получает размер иконки кнопки закрытия из макета.
     *
     * @return Размер иконки кнопки закрытия из макета.
     */
    override fun getCloseIconSize(): Float

    /**
     * Получает ширину рамки баннера из макета.
     *
     * @return Ширина рамки баннера из макета.
     */
    override fun getBorderWidth(): Float

    /**
     * Получает размер кнопки закрытия из макета.
     *
     * @return Размер кнопки закрытия из макета.
     */
    fun closeButtonSize(): Float

    /**
     * Размер иконки
     *
     * @return Размер иконки.
     */
    fun iconSize(): Float
}
