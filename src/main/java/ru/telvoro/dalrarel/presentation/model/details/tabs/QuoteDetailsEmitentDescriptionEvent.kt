/*
 * User actions from the emitent description tab, sent as CoreViewEvent: a reload request, a link
 * tap with its URL, and a subtitle tap with its text.
 */
package ru.telvoro.dalrarel.presentation.model.details.tabs

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class QuoteDetailsEmitentDescriptionEvent : CoreViewEvent {
    data object ReloadClick : QuoteDetailsEmitentDescriptionEvent()
    data class LinkClick(val url: String) : QuoteDetailsEmitentDescriptionEvent()
    data class SubtitleClick(val text: String) : QuoteDetailsEmitentDescriptionEvent()
}
