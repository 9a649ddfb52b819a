package ru.telvoro.elrarix.domain.entity

/**
 * Состояние заявки.
 */
enum class OrderStatus {
    /** Все заявки. */
    All,

    /** Активные заявки. */
    Active,

    /** Частично исполненные. */
    PartlyFilled,

    /** Исполненные. */
    Filled,

    /** Отмененные заявки. */
    Canceled
}
