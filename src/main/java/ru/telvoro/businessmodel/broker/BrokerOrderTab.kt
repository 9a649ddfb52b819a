/*
 * A closed set of order tabs; only History carries a filter, which may be null.
 */
package ru.telvoro.businessmodel.broker

sealed class BrokerOrderTab {
    data object Orders : BrokerOrderTab()
    data class History(val filter: String?) : BrokerOrderTab()
}
