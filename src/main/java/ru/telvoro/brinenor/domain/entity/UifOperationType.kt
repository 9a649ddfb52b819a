/*
 * Kinds of UIF operation: buy, exchange or redemption.
 */
package ru.telvoro.brinenor.domain.entity

enum class UifOperationType {
    UifBuy,
    UifExchange,
    UifRedemption
}
