package ru.telvoro.notificationhistoryv2.presentation.navigation

/**
 * Screens are addressed only by an integer id.
 */
interface Router {
    fun navigate(screenId: Int)
}
