/*
 * Carries a redirected Uri as a web-view event; equality, hash and text form rest only on that
 * Uri, so two events for the same address compare equal.
 */
package app.ixberix.events

import android.net.Uri
import ru.telvoro.ixberix.presentation.event.IxberixWebViewViewEvent

internal class EsiaRedirectedUrlEvent(val url: Uri) : IxberixWebViewViewEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EsiaRedirectedUrlEvent

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "EsiaRedirectedUrl(url=$url)"
    }
}
