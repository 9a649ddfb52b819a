/*
 * Single no-argument call that opens a chat and returns nothing.
 */
package ru.telvoro.authentication

interface ChatActions {

    fun openChat()
}
