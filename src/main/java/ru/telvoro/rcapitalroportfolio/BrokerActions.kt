/*
 * Contract for handling a broker click; it returns Unit or null.
 */
package ru.telvoro.rcapitalroportfolio

interface BrokerActions {
    fun onBrokerClick(): Unit?
}
