/*
 * Navigation actions: returning to the previous screen or opening settings.
 */
package ru.telvoro.ixvinor.presentation.navigation

interface Router {
    fun navigateBack()
    fun openSettings()
}
