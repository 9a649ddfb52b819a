/*
 * Contract with two boolean queries, isFaceAvailable and isTouchAvailable, each returning a flag.
 */
package ru.telvoro.tortezo

interface ConfigActions {
    fun isFaceAvailable(): Boolean
    fun isTouchAvailable(): Boolean
}
