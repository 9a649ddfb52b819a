/*
 * Feature API whose openOtherScreen default just calls openScreen("other").
 */
package ru.telvoro.fenrovik

/**
 * Api фичи
 */
interface FenroVikApi {

    fun openOtherScreen() = openScreen("other")

    fun openScreen(screen: String)
}
