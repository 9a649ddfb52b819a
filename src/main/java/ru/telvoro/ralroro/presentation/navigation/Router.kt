/*
 * Declares a single argument-free navigate() contract for implementing classes.
 */
package ru.telvoro.ralroro.presentation.navigation

interface Router {

    fun navigate()
}
