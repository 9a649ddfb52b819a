package ru.telvoro.brivilix3.domain.model.widget

/**
 * Exhaustive when expressions over this enum must cover both ACTIVE and BLOCKED.
 */
enum class CardStatus {
    /**
     * Активная карта
     */
    ACTIVE,

    /**
     * Заблокированная карта
     */
    BLOCKED
}
