/*
 * Declares opening a link together with an accompanying screen string.
 */
package ru.telvoro.velvitia

internal interface DeeplinkActions {
    fun openLink(link: String, screen: String)

}
