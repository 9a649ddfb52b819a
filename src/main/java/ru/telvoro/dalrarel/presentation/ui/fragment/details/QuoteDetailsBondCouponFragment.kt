/*
 * Shows the bond coupon tab by returning a Compose view from onCreateView, in which
 * QuoteDetailsBondCouponScreen receives the fragment's view model obtained through the viewModel
 * delegate. The fragment passes state and events on only through that view model and keeps no
 * other state of its own.
 */
package ru.telvoro.dalrarel.presentation.ui.fragment.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dalrarel.details.QuoteDetailsBondCouponViewModel
import composeview.createComposeView
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsBondCouponEvent
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsBondCouponState
import ru.telvoro.core.view.CoreMvvmFragment

internal class QuoteDetailsBondCouponFragment :
    CoreMvvmFragment<QuoteDetailsBondCouponState, QuoteDetailsBondCouponEvent, QuoteDetailsBondCouponViewModel>() {

    override val viewModel: QuoteDetailsBondCouponViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        return createComposeView { QuoteDetailsBondCouponScreen(viewModel) }
    }
}
