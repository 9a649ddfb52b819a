/*
 * Declares one hook, openAddressSearch, with no arguments and no result.
 */
package ru.telvoro.valnovia.di

interface AddressActions {
    fun openAddressSearch()
}
