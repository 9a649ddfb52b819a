/*
 * Declares a single parameterless handle call with no return value.
 */
package ru.telvoro.carddeliveryv2.infrastructure.analytics

interface CardDeliveryEventHandler {

    fun handle()
}
