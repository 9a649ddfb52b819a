/*
 * Contract for sending an analytics event described by an untyped parameter map.
 */
package ru.telvoro.sellezo

public interface AmplitudeActions {

    public fun trackEvent(params: Map<*,*>): Unit
}
