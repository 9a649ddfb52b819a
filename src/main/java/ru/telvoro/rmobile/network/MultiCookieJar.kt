/*
 * Presents several cookie jars as one: loading concatenates what each registered jar returns for
 * the URL, and saving hands the same cookie list to each jar.
 */
package ru.telvoro.rmobile.network

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Cookie
import okhttp3.CookieJar
import vq.b0_2

class MultiCookieJar : CookieJar {

    /**
     * Backed by ConcurrentHashMap, so jars can be added or removed while a request iterates
     * without ConcurrentModificationException; adding a jar twice keeps one entry, and iteration
     * order is not fixed.
     */
    val cookieJars: MutableSet<CookieJar> = Collections.newSetFromMap(ConcurrentHashMap<CookieJar, Boolean>())

    override fun loadForRequest(url: b0_2): List<Cookie> {
        // With no jars the result is empty; cookies returned by more than one jar are not
        // deduplicated.
        val cookies = mutableListOf<Cookie>()
        for (cookieJar in cookieJars) {
            val forRequest = cookieJar.loadForRequest(url)
            cookies.addAll(forRequest)
        }
        return cookies
    }

    override fun saveFromResponse(url: b0_2, cookies: List<Cookie>) {
        for (cookieJar in cookieJars) {
            cookieJar.saveFromResponse(url, cookies)
        }
    }
}
