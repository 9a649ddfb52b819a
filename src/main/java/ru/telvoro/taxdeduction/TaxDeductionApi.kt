/*
 * Declares a single open() call that takes no arguments and returns nothing.
 */
package ru.telvoro.taxdeduction

interface TaxDeductionApi {
    fun open()
}
