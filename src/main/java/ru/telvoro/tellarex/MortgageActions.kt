/*
 * Contract with one no-argument, no-result method, sybeZa, for implementers.
 */
package ru.telvoro.tellarex

interface MortgageActions {
    fun sybeZa()
}
