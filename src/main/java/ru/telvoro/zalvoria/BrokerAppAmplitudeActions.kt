/*
 * Declares one method sending a named event with a property map.
 */
package ru.telvoro.zalvoria

interface BrokerAppAmplitudeActions {

    fun sendEvent(name: String, properties: Map<String, Any>)
}
