/*
 * Declares a single call, with no arguments, that shows accruals.
 */
package ru.telvoro.brimemex

interface AccrualsActions {
    fun showAccruals()
}
