/*
 * Forwards a clicked string from the emitent description tab to the fragment's view model as a
 * link or subtitle event.
 */
package quotedetails.listeners

import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsEmitentDescriptionEvent
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsEmitentDescriptionTabFragment

/** Mode 0 reports a link click, any other mode a subtitle click. */
internal class EmitentDescriptionListener(
    private val fragment: QuoteDetailsEmitentDescriptionTabFragment,
    private val mode: Int,
) : Function1<String, Unit> {
    override fun invoke(link: String) {
        // The same string is passed unchanged in both cases; only the event type depends on mode.
        when (mode) {
            0 -> fragment.viewModel.onEvent(QuoteDetailsEmitentDescriptionEvent.LinkClick(link))
            else -> fragment.viewModel.onEvent(QuoteDetailsEmitentDescriptionEvent.SubtitleClick(link))
        }
    }
}
