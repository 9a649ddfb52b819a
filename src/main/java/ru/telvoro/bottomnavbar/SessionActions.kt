/*
 * Contract with a single synchronous call that ends the session.
 */
package ru.telvoro.bottomnavbar

interface SessionActions {
    fun endSession()
}
