/*
 * Declares one parameterless action, openStorefront, which returns nothing.
 */
package ru.telvoro.evrilio

interface DordeLiaActions {

    fun openStorefront()
}
