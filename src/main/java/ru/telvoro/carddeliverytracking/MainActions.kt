/*
 * Declares one no-argument call, navigateToMain, that returns nothing.
 */
package ru.telvoro.carddeliverytracking

interface MainActions {

    fun navigateToMain()
}
