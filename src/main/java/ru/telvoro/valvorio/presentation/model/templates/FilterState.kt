package ru.telvoro.valvorio.presentation.model.templates

import androidx.compose.runtime.Immutable

/**
 * Состояние фильтрации макетов.
 *
 * @param items список возможных при фильтрации категорий.
 *
 * @param selected текущая выбранная категория.
 *
 * @param isEnable флаг, указывающий доступен ли в данный момент фильтр.
 *
 * @param filterFn кастомная функция фильтрации макетов
 */
@Immutable
data class FilterState(
    val items: List<FilterType> = listOf(FilterType.ALL, FilterType.AUTO_TRANSFERS),
    val selected: FilterType = FilterType.ALL,
    val isEnable: Boolean = false,
    val filterFn: (TemplatesModel) -> Boolean = { true }
)
