package ru.telvoro.zenlator.presentation.model.diagram

import androidx.compose.runtime.Immutable
import ru.telvoro.businessmodel.vienna.ViennaColorName
import ru.telvoro.businessmodel.vienna.ViennaIconName

/**
 * Модель данных для отображения категории в диаграмме.
 * Содержит информацию о названии, балансе, процентном соотношении и цветах.
 *
 * @property type Тип категории.
 * @property name Название категории.
 * @property balance Строка баланса.
 * @property percentage Доля этой категории.
 * @property categoryColor Цвет категории.
 * @property icon Имя иконки категории.
 * @property iconColor Цвет иконки категории.
 */
@Immutable
data class CategoryBarModel(
    val type: String = "",
    val name: String = "",
    val balance: String = "",
    val categoryColor: ViennaColorName = ViennaColorName(""),
    val icon: ViennaIconName = ViennaIconName(""),
    val iconColor: ViennaColorName = ViennaColorName(""),
    val percentage: Float
)
