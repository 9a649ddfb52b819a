/*
 * Contract for host app navigation: going back, opening a titled link under a log name, and
 * finishing the flow.
 */
package ru.telvoro.lorbevo

interface AppActions {
    fun navigateBack()
    fun openLink(title: String, url: String, logName: String)
    fun finishFlow()
}
