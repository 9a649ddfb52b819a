package ru.telvoro.alrazo.compose.widget.cell.title.v1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import app.ui.compose11.TextStyle2

/**
 * Определяет структуру размеров для компонента GarroVoTitle
 */
@Stable
interface GarroVoTitleSize {
    /**
     * Возвращает высоту ячейки
     *
     * @return Высота ячейки
     */
    fun height(): Dp

    /**
     * Возвращает ширину ячейки
     *
     * @return Ширина ячейки
     */
    fun width(): Dp

    /**
     * Отступы для содержимого в ячейке
     *
     * @return Отступы для содержимого ячейки
     */
    fun padding(): PaddingValues

    /**
     * Возвращает размер иконки
     *
     * @return Размер иконки
     */
    fun iconSize(): Dp

    /**
     * Промежуток между левым блоком и центральным блоком
     */
    fun leftSpacing(): Dp

    /**
     * Промежуток между центральным блоком и правым блоком
     */
    fun rightSpacing(): Dp

    /**
     * Промежуток между заголовком и подзаголовком в центральном блоке
     */
    fun textSpacing(): Dp

    /**
     * Отступ заголовка и подзаголовка от верхней границы ячейки
     */
    fun topPadding(): Dp

    /**
     * Отступ заголовка и подзаголовка от нижней границы ячейки
     */
    fun bottomPadding(): Dp

    /**
     * Стиль левой части ячейки
     *
     * @return Стиль левой части ячейки
     */
    fun leftSideStyle(): TextStyle2

    /**
     * Стиль центрального блока ячейки
     *
     * @return Стиль центрального блока ячейки
     */
    fun centerSideStyle(): TextStyle2

    /**
     * Стиль правой части ячейки
     *
     * @return Стиль правой части ячейки
     */
    fun rightSideStyle(): TextStyle2

    /**
     * Отступ между содержимым ячейки
     *
     * @return Размер отступа между содержимым ячейки
     */
    fun spacing(): Dp

    /**
     * Дополнительный отступ
     *
     * @return Размер дополнительного отступа
     */
    fun extraSpacing(): Dp

    /**
     * Имеется ли подзаголовок у ячейки
     *
     * @return Имеется ли подзаголовок у ячейки
     */
    fun hasSubtitle(): Boolean

    /**
     * Видна ли плашка в ячейке
     *
     * @return Видна ли плашка в ячейке
     */
    fun isBadgeVisible(): Boolean

    /**
     * Приоритезирована ли ширина правой части заголовка
     */
    fun isRightSidePrioritized(): Boolean

    /**
     * Желаемый отступ между левой и правой частью заголовка
     */
    fun preferredSpacing(): Dp

    /**
     * Минимальный отступ между левой и правой частью заголовка
     */
    fun minimumSpacing(): Dp

    /**
     * Отступ мини-кнопки правой части от верхней границы
     */
    fun miniButtonTopPadding(): Dp

    /**
     * Отступ кнопки-круга правой части от верхней границы
     */
    fun buttonTopPadding(): Dp

    /**
     * Отступ текста правой части от верхней границы
     */
    fun labelTopPadding(): Dp
}
