/*
 * Sealed set of digest screen view events, letting handlers match every case exhaustively.
 */
package ru.telvoro.privilege.presentation.model.digest

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface DigestViewEvent : CoreViewEvent {

    data object BackClicked : DigestViewEvent

    data object RefreshClicked : DigestViewEvent

    /**
     * Carries the button text and block index along with the link.
     */
    data class LinkClicked(
        val link: String,
        val buttonText: String,
        val blockIndex: Int,
    ) : DigestViewEvent

    data class BottomSheetClicked(val components: List<DigestModel.NewsModel.ComponentItem>) : DigestViewEvent

    data object LastNewsBlockViewed : DigestViewEvent
}
