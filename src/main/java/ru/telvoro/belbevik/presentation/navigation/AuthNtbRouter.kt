/*
 * Navigation contract for check, refuse and success screens, a card screen by id, going back and
 * closing.
 */
package ru.telvoro.belbevik.presentation.navigation

interface AuthNtbRouter {

    fun openCheckScreen()

    fun openRefuseScreen()

    fun openSuccessScreen()

    fun openCardScreen(id: String)

    fun goBack()

    fun close()
}
