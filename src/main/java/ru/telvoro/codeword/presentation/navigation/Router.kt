/*
 * Declares the flow's navigation commands: going back, opening fixed screens or screens that take
 * a word, hint, level or page, and closing the flow; the handler parameter also accepts null.
 */
package ru.telvoro.codeword.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

interface Router {

    fun navigateBack()

    fun attachNavigationHandler(navigationHandler: NavigationHandler?)

    fun navigateToStart()
    fun navigateToResult()
    fun navigateToHelp()

    fun navigateToWord(word: String)
    fun navigateToHint(hint: String)
    fun navigateToLevel(level: Int)
    fun navigateToPage(page: Int)

    fun closeFlow()
}
