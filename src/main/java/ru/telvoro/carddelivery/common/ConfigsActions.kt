/*
 * Exposes two Boolean switches, one for the map and one for the new flow.
 */
package ru.telvoro.carddelivery.common

interface ConfigsActions {
    fun isMapEnabled(): Boolean
    fun isNewFlowEnabled(): Boolean
}
