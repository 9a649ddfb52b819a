package ru.telvoro.brivilix3.domain.type

/**
 * Перечисление возможных направлений загрузки данных при пагинации.
 *
 * @property ASC Подгрузка данных вверх.
 * @property DESC Подгрузка данных вниз.
 * @property BOTH Подгрузка данных в обоих направлениях.
 */
enum class PaginationDirection {

    /**
     * These names describe the direction of loading, not a sort order, as the doc above states.
     */
    ASC,

    DESC,

    BOTH

}
