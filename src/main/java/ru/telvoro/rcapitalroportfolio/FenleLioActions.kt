/*
 * Contract with one action, openFenleLio, that takes no arguments.
 */
package ru.telvoro.rcapitalroportfolio

interface FenleLioActions {
    fun openFenleLio()
}
