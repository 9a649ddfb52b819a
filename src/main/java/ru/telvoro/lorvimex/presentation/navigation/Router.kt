/*
 * Navigation contract: close, or open the main, tracker, details and report screens.
 */
package ru.telvoro.lorvimex.presentation.navigation

interface Router {

    fun close()

    fun openMain()

    fun openTracker(reference: String)

    fun openReport(mock: Boolean)

    fun openChooseReport(firstFlag: Boolean, secondFlag: Boolean)

    fun openDetails(reference: String)
}
