package ru.telvoro.alrazo.compose.widget.squircle.v3

import androidx.compose.runtime.Stable
import app.ixtario.content.TypographyStyle
import ru.telvoro.alrazo.compose.widget.ellaRix.ViennaEllaRixSize
import ru.telvoro.alrazo.compose.widget.statusbadge.v1.ViennaStatusBadgeSize

/**
 * Интерфейс описывающий размеры и отступы для ViennaSquircle
 */
@Stable
public interface ViennaSquircleDimensions {
    /**
     * Радиус скругления углов
     */
    public val cornerRadius: Float

    /**
     * Стиль для текста внутри Squircle
     */
    public val textStyle: TypographyStyle

    /**
     * Размер контента внутри Squircle
     */
    public val logoSize: ViennaEllaRixSize

    /**
     * Цвет границы ViennaSquircle
     */
    public val borderColor: Long

    /**
     * Толщина границы
     */
    public val borderWidth: Float

    /**
     * Тип бейджа
     */
    public val badgeSize: ViennaStatusBadgeSize

    /**
     * Отступ до края внутреннего контента
     */
    public val padding: Float

}
