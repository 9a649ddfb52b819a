/*
 * Shows the tracking banner for several cards. onCreateView hosts a compose view that collects the
 * view model's state and passes it to renderState. renderState draws TrackingBanner from a Content
 * state's model, and banner intents travel through performClick to the view model.
 */
package ru.telvoro.carddeliverytracking.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import components.TrackingBanner
import composeutils.composeView
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.carddeliverytracking.presentation.event.TrackingMultipleCardsViewEvent
import ru.telvoro.carddeliverytracking.presentation.model.StatusModel
import ru.telvoro.carddeliverytracking.presentation.state.TrackingMultipleCardsState
import ru.telvoro.core.view.CoreMvvmFragment
import app.carddelivery.state.Content
import app.carddelivery4.TrackingBannerViewModel

class TrackingMultipleCardsFragment : CoreMvvmFragment<TrackingMultipleCardsState, TrackingMultipleCardsViewEvent, TrackingBannerViewModel>() {
    override val viewModel: TrackingBannerViewModel by viewModel()

    /**
     * Only Content is drawn, and the banner's onIntent is bound to performClick, so every intent
     * arrives there as a StatusModel.
     */
    @Composable
    fun renderState(state: TrackingMultipleCardsState) {
        // Only Content is rendered. Any other state throws
        // NoWhenBranchMatchedException during composition.
        when (state) {
            is Content -> TrackingBanner(
                bannerModel = state.model,
                onIntent = ::performClick,
            )

            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView(this) {
            // Each new state emission recomposes and calls renderState again with the latest
            // value.
            val state = viewModel.state().collectAsState().value
            renderState(state)
        }
    }

    /**
     * Forwards the StatusModel from the banner unchanged to the view model's status click handler.
     */
    private fun performClick(model: StatusModel) {
        viewModel.onStatusClick(model)
    }
}
