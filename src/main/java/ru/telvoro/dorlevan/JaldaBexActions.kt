/*
 * Declares one no-argument call, openJaldaBex, for implementers to supply.
 */
package ru.telvoro.dorlevan

interface JaldaBexActions {

    fun openJaldaBex()
}
