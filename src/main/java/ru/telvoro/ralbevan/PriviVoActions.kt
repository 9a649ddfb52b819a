/*
 * Contract with a single action that shows arrest information.
 */
package ru.telvoro.ralbevan

interface PriviVoActions {
    fun showArrestInfo()
}
