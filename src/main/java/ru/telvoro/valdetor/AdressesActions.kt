/*
 * Declares one action for opening addresses, with no arguments and no result.
 */
package ru.telvoro.valdetor

interface AdressesActions {
    fun openAddresses()
}
