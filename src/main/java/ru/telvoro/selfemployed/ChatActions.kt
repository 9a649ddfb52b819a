/*
 * Contract for sending one text message, with no reply returned.
 */
package ru.telvoro.selfemployed

interface ChatActions {
    fun sendMessage(message: String)
}
