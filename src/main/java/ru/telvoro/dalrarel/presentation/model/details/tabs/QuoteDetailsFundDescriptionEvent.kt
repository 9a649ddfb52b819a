/*
 * User actions from the fund description tab, matching the emitent description events: a reload
 * request, a link tap with its URL, and a subtitle tap with its text.
 */
package ru.telvoro.dalrarel.presentation.model.details.tabs

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class QuoteDetailsFundDescriptionEvent : CoreViewEvent {
    data object ReloadClick : QuoteDetailsFundDescriptionEvent()
    data class LinkClick(val url: String) : QuoteDetailsFundDescriptionEvent()
    data class SubtitleClick(val text: String) : QuoteDetailsFundDescriptionEvent()
}
