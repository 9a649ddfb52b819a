/*
 * Declares a contract with a single dismiss operation that takes no arguments and returns nothing.
 */
package ru.telvoro.brarelin

interface ZalviNixActions {
    fun dismiss()
}
