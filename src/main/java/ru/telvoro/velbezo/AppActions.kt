/*
 * Lets the feature end its flow or open a URL.
 */
package ru.telvoro.velbezo

interface AppActions {

    fun finishFlow()

    fun openUrl(url: String)
}
