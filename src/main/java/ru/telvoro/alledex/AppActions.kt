/*
 * Declares a single close action that every implementer must provide.
 */
package ru.telvoro.alledex

interface AppActions {
    fun close()
}
