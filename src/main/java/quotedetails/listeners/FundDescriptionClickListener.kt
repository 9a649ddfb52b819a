/*
 * Forwards a string from the fund description tab to the view model as a link or subtitle click
 * event.
 */
package quotedetails.listeners

import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsFundDescriptionEvent
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsFundDescriptionTabFragment

/** Mode 0 reports a link click, any other mode a subtitle click. */
internal class FundDescriptionClickListener(
    private val fragment: QuoteDetailsFundDescriptionTabFragment,
    private val mode: Int,
) : Function1<String, Unit> {
    override fun invoke(subtitle: String) {
        // The adapter factory uses mode 0 for the button link delegate and mode 1 for the header
        // delegate.
        when (mode) {
            0 -> fragment.viewModel.onEvent(QuoteDetailsFundDescriptionEvent.LinkClick(subtitle))
            else -> fragment.viewModel.onEvent(QuoteDetailsFundDescriptionEvent.SubtitleClick(subtitle))
        }
    }
}
