package ru.telvoro.accountclose.domain.entity

/**
 * Стиль иконок для условий закрытия счета.
 *
 * @property NEGATIVE отрицательное условие
 * @property NEUTRAL нейтральное условие
 */
enum class ConditionIconStyle {

    /**
     * Only two styles exist; there is no positive condition style.
     */
    NEGATIVE,

    NEUTRAL;
}
