/*
 * Declares one method taking a map with unchecked key and value types.
 */
package ru.telvoro.lorvimex

interface AmplitudeActions {
    fun trackEvent(params: Map<*, *>)
}
