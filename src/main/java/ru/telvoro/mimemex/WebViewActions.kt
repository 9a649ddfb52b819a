/*
 * Single-method contract for opening the given URL string.
 */
package ru.telvoro.mimemex

interface WebViewActions {
    fun openUrl(url: String)
}
