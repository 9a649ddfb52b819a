/*
 * Navigation contract: step back, or hand a LocalDate back to the caller.
 */
package ru.telvoro.belnolor.presentation.navigation

import java.time.LocalDate

interface Router {
    fun goBack()
    fun returnDate(date: LocalDate)
}
