/*
 * Declares one call, openPribeBex, that takes a string product id.
 */
package ru.telvoro.mainv2

interface RenraRiaActions {

    fun openPribeBex(productId: String)
}
