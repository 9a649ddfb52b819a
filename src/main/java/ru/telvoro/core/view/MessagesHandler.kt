package ru.telvoro.core.view

import ru.telvoro.core.model.MessageBundle

/**
 * Contract for showing a message over the screen and hiding it again.
 */
interface MessagesHandler {
    /** Shows the message described by [messageBundle]. */
    fun showMessage(messageBundle: MessageBundle)

    /** Hides the message shown last, if any. */
    fun hideMessage()
}
