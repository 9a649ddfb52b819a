/*
 * Navigation contract with only forward and back steps.
 */
package ru.telvoro.miletia.presentation.navigation

interface Router {

    fun navigateForward()

    fun navigateBack()
}
