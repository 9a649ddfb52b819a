/*
 * Navigation contract for the contact book: back, contact details, settings, close.
 */
package ru.telvoro.contactbook.presentation.navigation

interface Router {

    fun navigateBack()

    fun navigateToContact(
        id: String,
        isGuide: Boolean
    )

    fun openSettings()
    fun close()
}
