/*
 * Exposes a single on/off flag through isEnabled().
 */
package ru.telvoro.zaldemex

interface ConfigActions {
    fun isEnabled(): Boolean
}
