/*
 * Single no-argument action, openAddress, for implementers to supply.
 */
package ru.telvoro.welcome

interface AddressActions {
    fun openAddress()
}
