/*
 * Exposes one yes/no check on whether delivery is enabled.
 */
package ru.telvoro.carddeliveryv2

interface ConfigsActions {
    fun isDeliveryEnabled(): Boolean
}
