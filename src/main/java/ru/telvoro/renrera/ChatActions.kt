/*
 * Declares a single callback that sends one chat message string.
 */
package ru.telvoro.renrera

interface ChatActions {
    fun sendMessage(message: String)
}
