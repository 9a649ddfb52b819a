/*
 * Hands a raw deep link string to whatever implements it.
 */
package ru.telvoro.norleren

interface DeepLinkActions {
    fun handleDeepLink(link: String)
}
