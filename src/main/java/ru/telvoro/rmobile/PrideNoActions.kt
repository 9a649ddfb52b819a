/*
 * One no-argument call, openPrideNo, that returns nothing.
 */
package ru.telvoro.rmobile

interface PrideNoActions {
    fun openPrideNo()
}
