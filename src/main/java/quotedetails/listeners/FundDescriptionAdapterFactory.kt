/*
 * Serves as the builder of the fund description tab's composite adapter and, in its other mode, as
 * the reload callback that the adapter's error item calls.
 */
package quotedetails.listeners

import elrarix.delegates.ButtonLinkDelegate
import dalrarel.items.DescriptionErrorDelegate
import dalrarel.items.DescriptionHeaderDelegate
import dalrarel.items.DescriptionShimmerDelegate
import dalrarel.items.FundCommissionAdapter
import dalrarel.items.FundTaxAdapter
import dalrarel.items.SecurityDescriptionAdapter
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsFundDescriptionEvent
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsFundDescriptionTabFragment
import ru.telvoro.compositeadapter.CompositeAdapter
import ui.spacing.VerticalSpaceDelegate

/** Mode 0 builds the fund description adapter, any other mode requests a reload. */
@Suppress("UNCHECKED_CAST")
class FundDescriptionAdapterFactory(
    private val fragment: QuoteDetailsFundDescriptionTabFragment,
    private val mode: Int,
) : Function0<Any> {
    /**
     * Each call in mode 0 builds a new adapter.
     */
    override fun invoke(): Any {
        return when (mode) {
            // Delegates are registered in this order; the error delegate receives a mode 1
            // instance of this class, cast to () -> Unit, so invoking it sends ReloadClick.
            0 -> CompositeAdapter(
                SecurityDescriptionAdapter(),
                ButtonLinkDelegate(FundDescriptionClickListener(fragment, 0)),
                DescriptionShimmerDelegate(),
                DescriptionErrorDelegate(FundDescriptionAdapterFactory(fragment, 1) as () -> Unit),
                FundCommissionAdapter(fragment.messagesActions),
                FundTaxAdapter(fragment.messagesActions),
                VerticalSpaceDelegate(),
                DescriptionHeaderDelegate(FundDescriptionClickListener(fragment, 1)),
            )
            else -> {
                fragment.viewModel.onEvent(QuoteDetailsFundDescriptionEvent.ReloadClick)
                // Returning Unit keeps the Any result type and matches what a () -> Unit caller
                // expects.
                Unit
            }
        }
    }
}
