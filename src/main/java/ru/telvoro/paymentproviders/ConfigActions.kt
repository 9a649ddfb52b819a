/*
 * Declares one parameterless check that implementations answer with true or false.
 */
package ru.telvoro.paymentproviders

interface ConfigActions {
    fun isEnabled(): Boolean
}
