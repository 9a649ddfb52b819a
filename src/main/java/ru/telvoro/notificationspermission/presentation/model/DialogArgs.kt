/*
 * Holds a dialog's header, body and action button text as CharSequence values.
 */
package ru.telvoro.notificationspermission.presentation.model

data class DialogArgs(
    val header: CharSequence,
    val body: CharSequence,
    val actionButton: CharSequence,
)
