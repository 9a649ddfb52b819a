/*
 * Declares a single tracking call that receives named parameters whose values may be null.
 */
package ru.telvoro.brokerromainscreen

interface AmplitudeActions {
    fun track(params: Map<String, Any?>)
}
