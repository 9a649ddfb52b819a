/*
 * Declares a single callback that receives a link string to open.
 */
package ru.telvoro.specialoffers

interface AppActions {
    fun openLink(link: String)
}
