/*
 * Declares a single action, openBraleLor, with no parameters or result.
 */
package ru.telvoro.sydetia

interface BraleLorActions {

    fun openBraleLor()
}
