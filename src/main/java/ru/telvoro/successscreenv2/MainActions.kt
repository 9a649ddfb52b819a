/*
 * Single callback that navigates to the main screen.
 */
package ru.telvoro.successscreenv2

interface MainActions {
    fun openMainScreen()
}
