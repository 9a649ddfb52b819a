package ru.telvoro.alrazo.compose.widget.squirclebutton.v2

import androidx.compose.runtime.Stable
import app.ixtario.content.TypographyStyle
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions
import vienna.skeleton.ViennaSkeletonListModel

/**
 * shape may be null. Shadow visibility and thickness are separate properties, hasShadow and
 * elevation. cornerRadius sits alongside squircleDimensions, which has its own corner radius.
 */
@Stable
public interface ViennaSquircleButtonStyle {

    /**
     * Текст
     */
    public val textStyle: TypographyStyle

    /**
     * Правило обрезания текста
     */
    public val maxLines: Int

    /**
     * Радиус скругления
     */
    public val cornerRadius: Float

    /**
     * Фоновой цвет
     */
    public val backgroundColor: Long

    /**
     * Фигура состояния загрузки
     */
    public val shape: ViennaSkeletonListModel?

    /**
     * Отображение тени
     */
    public val hasShadow: Boolean

    /**
     * Толщина тени
     */
    public val elevation: Float

    /**
     * Геометрия
     */
    public val squircleDimensions: ViennaSquircleDimensions

}
