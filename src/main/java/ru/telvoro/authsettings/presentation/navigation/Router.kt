/*
 * Lets screens switch back navigation on or off through a single setter.
 */
package ru.telvoro.authsettings.presentation.navigation

interface Router {

    fun setBackEnabled(isEnabled: Boolean)

}
