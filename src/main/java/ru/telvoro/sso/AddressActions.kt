/*
 * Interface with a single openAddress action taking no arguments and returning nothing.
 */
package ru.telvoro.sso

interface AddressActions {
    fun openAddress()
}
