/*
 * Abstraction for sending a named analytics event with an untyped parameter map.
 */
package ru.telvoro.promotions

interface AmplitudeActions {

    fun sendEvent(event: String, params: Map<*,*>)
}
