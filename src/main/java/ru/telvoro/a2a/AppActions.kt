/*
 * Declares the host callbacks for cancelling, dismissing and opening a URL.
 */
package ru.telvoro.a2a

interface AppActions {
    fun onCancel()

    fun dismiss()

    fun openUrl(url: String)
}
