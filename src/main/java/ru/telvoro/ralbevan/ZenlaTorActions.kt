/*
 * Contract with a single action that shows the showcase.
 */
package ru.telvoro.ralbevan

interface ZenlaTorActions {
    fun showShowcase()
}
