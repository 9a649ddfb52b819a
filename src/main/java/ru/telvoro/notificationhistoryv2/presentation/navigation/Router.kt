package ru.telvoro.notificationhistoryv2.presentation.navigation

/**
 * Errors are shown by string resource id.
 */
interface Router {
    fun showErrorMessage(messageResId: Int)
}
