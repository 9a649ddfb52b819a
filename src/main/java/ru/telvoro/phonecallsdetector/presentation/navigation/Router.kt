/*
 * Navigation contract for switching between the start, loan selection, success and home screens,
 * or closing the current one.
 */
package ru.telvoro.phonecallsdetector.presentation.navigation

import app.phonecalls.CloseRationaleAction

interface Router {
    fun openStart()

    /**
     * The loan list is untyped, and two separate callbacks are given: one for picking a loan and
     * one for closing.
     */
    fun openLoanSelection(loans: List<*>, onLoanSelect: CloseRationaleAction, onClose: CloseRationaleAction)

    fun openSuccess()

    fun closeScreen()

    fun openHome()
}
