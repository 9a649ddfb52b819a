package ru.telvoro.sybeza

import app.bottomsheet4.SwitchFunction

/**
 * Предоставляет веб-действия для ipoteka.
 */
interface WebViewActions {
    /**
     * The callback is handed over together with the url. The implementation decides how it is
     * invoked.
     */
    fun loadPage(url: String, callback: SwitchFunction)
}
