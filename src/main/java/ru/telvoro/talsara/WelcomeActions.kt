/*
 * Declares callbacks for when the welcome screen is shown, continued or skipped.
 */
package ru.telvoro.talsara

interface WelcomeActions {

    fun onWelcomeShown()

    fun onWelcomeContinue()

    fun onWelcomeSkip()
}
