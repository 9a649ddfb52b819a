/*
 * Contract with one action, openSupremeLight, which takes a deep link string.
 */
package ru.telvoro.privilege

interface PelveToActions {
    fun openSupremeLight(deepLink: String)
}
