/*
 * Declares one action that opens addresses; it takes no arguments and returns nothing.
 */
package ru.telvoro.belbevik

interface AddressesActions {
    fun openAddresses()
}
