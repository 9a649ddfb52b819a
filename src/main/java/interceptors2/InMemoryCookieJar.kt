/*
 * A CookieJar that forwards to a set of other CookieJar delegates. Loading merges the cookies each
 * delegate returns for the URL into one new list, and saving hands the response cookies to every
 * delegate. Both operations lock on the jar itself while iterating. With an empty set, loading
 * returns an empty list and saving does nothing.
 */
package interceptors2

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class InMemoryCookieJar : CookieJar {
    private val cookies: MutableSet<CookieJar> =
        Collections.newSetFromMap(ConcurrentHashMap())

    override fun loadForRequest(url: HttpUrl): MutableList<Cookie> {
        val list = mutableListOf<Cookie>()
        synchronized(this) {
            for (cookieJar in cookies) {
                list.addAll(
                    cookieJar.loadForRequest(url)
                )
            }
        }
        return list
    }

    override fun saveFromResponse(
        url: HttpUrl,
        cookies: List<Cookie>,
    ) {
        synchronized(this) {
            for (cookieJar in this.cookies) {
                cookieJar.saveFromResponse(url, cookies)
            }
        }
    }
}
