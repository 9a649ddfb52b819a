/*
 * Callback contract that is told when the user selects an address.
 */
package ru.telvoro.jalnorix

interface AddressActions {

    fun onAddressSelected()
}
