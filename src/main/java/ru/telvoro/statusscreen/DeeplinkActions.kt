/*
 * Single-method fun interface, so any lambda that takes the link string can implement it.
 */
package ru.telvoro.statusscreen

fun interface DeeplinkActions {

    fun openDeeplink(link: String)
}
