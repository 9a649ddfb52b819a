package ru.telvoro.transfersv2.presentation.navigation

/**
 * Navigation of the transfers flow; goBack leaves the flow.
 */
interface Router {
    fun goBack()
}
