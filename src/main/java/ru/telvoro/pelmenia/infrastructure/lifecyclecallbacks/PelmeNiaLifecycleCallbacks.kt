/*
 * Receives a notice when the app moves to the foreground or to the background.
 */
package ru.telvoro.pelmenia.infrastructure.lifecyclecallbacks

interface PelmeNiaLifecycleCallbacks {

    fun onAppForeground()

    fun onAppBackground()
}
