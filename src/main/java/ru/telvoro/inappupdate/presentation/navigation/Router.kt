/*
 * Navigation actions for the update module: open a URL, show a message, or go to a destination id.
 */
package ru.telvoro.inappupdate.presentation.navigation

import ru.telvoro.core.model.MessageBundle

interface Router {
    fun navigateToUrl(url: String)

    fun showMessage(message: MessageBundle)

    fun navigateTo(destinationId: Int)
}
