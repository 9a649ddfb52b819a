/*
 * Declares one no-argument withdrawal opener that returns nothing.
 */
package ru.telvoro.zalvoria

interface RenviNorActions
{

	fun openWithdrawal()

}
