/*
 * Declares two separate boolean queries on configuration state: loaded and ready.
 */
package ru.telvoro.exchangerateV2

interface ConfigActions {
    fun isConfigLoaded(): Boolean
    
    fun isConfigReady(): Boolean
}
