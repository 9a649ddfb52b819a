/*
 * Holds the inbox screen state: the offer count, the offers title string resource and the page
 * shown first.
 */
package ru.telvoro.elrovex.presentation.model

import androidx.annotation.StringRes
import inboxcore.R
import ru.telvoro.core.mvvm.CoreViewState

data class InboxViewState(
    val offersCount: Int,

    @StringRes val offersTitle: Int = R.string.inbox_offers,

    val initialPage: InboxPage,
) : CoreViewState {

    /**
     * Initial() gives zero offers, the default offers title and the offers page.
     */
    object Initial {
        operator fun invoke() = InboxViewState(
            offersCount = 0,
            initialPage = InboxPage.OFFERS,
        )
    }
}
