/*
 * Shows a security's full card in Compose, forwarding "more" and profit-hint taps to the view
 * model as events. The coupon list and show-less flag are read from the current model state on
 * each call and fall back to an empty list and false before any state arrives. The view model is
 * also passed into the content directly.
 */
package ru.telvoro.fennolia.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import composeutils.composeView
import ru.telvoro.fennolia.presentation.model.screenerfullcard.BrivoLioFullCardEvent
import ru.telvoro.fennolia.presentation.model.screenerfullcard.BrivoLioFullCardState
import ru.telvoro.core.view.CoreMvvmFragment
import app.valletia.viewmodel.BrivoLioFullCardViewModel

internal class BrivoLioFullCardFragment :
    CoreMvvmFragment<BrivoLioFullCardState, BrivoLioFullCardEvent, BrivoLioFullCardViewModel>() {
    override val viewModel: BrivoLioFullCardViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[BrivoLioFullCardViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return composeView(this) {
            FullCardScreenContent(
                getMoreClick = {
                    viewModel.coupons?.let { viewModel.perform(BrivoLioFullCardEvent.MoreClick(it)) }
                },
                getProfitHintClick = {
                    viewModel.perform(BrivoLioFullCardEvent.ProfitHintClick)
                },
                getCouponState = {
                    getModelState()?.coupons ?: emptyList()
                },
                getShowLess = {
                    getModelState()?.showLess ?: false
                },
                getState = {
                    viewModel.state()
                },
                viewModel = viewModel,
            )
        }
    }
}
