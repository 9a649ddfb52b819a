/*
 * Models how the inbox was opened, internally or by deep link to a page or an offer, each with a
 * nullable source; the page extension reads a page only from page deep links.
 */
package ru.telvoro.elrovex.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.proposition.OpenPropositionParams

sealed interface EntryPoint : Parcelable {

    val source: String?

    @Parcelize
    data class Internal(override val source: String?) : EntryPoint

    sealed interface DeepLink : EntryPoint {

        @Parcelize
        data class Page(
            val page: InboxPage,
            override val source: String?,
        ) : DeepLink

        @Parcelize
        data class Offer(
            val id: Long,
            val params: OpenPropositionParams?,
            override val source: String?,
        ) : DeepLink
    }
}

/**
 * Returns null for a null receiver, internal entries and offer deep links.
 */
val EntryPoint?.page: InboxPage?
    get() {
        return when (this) {
            is EntryPoint.DeepLink.Page -> this.page
            else -> null
        }
    }
