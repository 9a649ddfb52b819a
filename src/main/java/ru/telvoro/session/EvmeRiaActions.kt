/*
 * One-method contract that clears the EvmeRia session and returns nothing.
 */
package ru.telvoro.session

interface EvmeRiaActions {
    fun clearEvmeRiaSession()
}
