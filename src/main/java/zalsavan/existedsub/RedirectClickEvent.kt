/*
 * Event that carries a redirect URL for the existing-subscription screen, compared and hashed by
 * that URL alone.
 */
package zalsavan.existedsub

import ru.telvoro.zalsavan.presentation.viewmodel.existedSub.ExistedSubEvent

class RedirectClickEvent(val url: String) : ExistedSubEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RedirectClickEvent

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        // The text form uses the name RedirectClick, which differs from the class name.
        return "RedirectClick(url=$url)"
    }
}
