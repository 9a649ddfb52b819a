package ru.telvoro.elrarix.domain.entity

/**
 * Направление заявки. Покупка, продажа
 */
enum class BrokerOrderSide {

    /** Покупка */
    Buy,

    /** Продажа */
    Sell,
}
