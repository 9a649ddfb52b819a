/*
 * Declares one no-argument callback, openAddressScreen, that returns nothing.
 */
package ru.telvoro.zalvoria

interface AddressActions
{

	fun openAddressScreen()

}
