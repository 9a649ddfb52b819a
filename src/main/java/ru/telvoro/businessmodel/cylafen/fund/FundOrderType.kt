/*
 * Kinds of fund order: buy new, buy, sell and exchange.
 */
package ru.telvoro.businessmodel.cylafen.fund

enum class FundOrderType {
    BUY_NEW, BUY, SELL, EXCHANGE
}
