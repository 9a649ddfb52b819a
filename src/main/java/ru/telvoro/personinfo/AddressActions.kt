/*
 * Declares one call that opens an address screen and returns nothing.
 */
package ru.telvoro.personinfo

interface AddressActions {
    fun openAddressScreen()
}
