/*
 * Public entry point of the feature; it only opens a deep link given as a string.
 */
package ru.telvoro.zenlator

interface ZenlaTorApi {
    fun openDeepLink(link: String)
}
