/*
 * Shows the transfer destination as a tappable chip: either an empty prompt, tinted as an error
 * and shaken when highlighted, or a filled chip with title and subtitle. Its state arrives in the
 * arguments set by newInstance, and a tap asks the view model to open the accounts screen.
 */
package ru.telvoro.a2d.presentation.ui.fragment

import amount.A2DDestinationChipViewModel
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.telvoro.a2d.R
import ru.telvoro.a2d.databinding.A2dFmtDestinationChipBinding
import ru.telvoro.a2d.presentation.model.destinationchip.A2DDestinationChipEvent
import ru.telvoro.a2d.presentation.model.destinationchip.A2DDestinationChipState
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uitransfers.R as UiTransfersR
import ru.telvoro.alrazo.R as ViennaR
import app.feature.di.setTextColorRes

public class A2DDestinationChipFragment : CoreMvvmFragment<A2DDestinationChipState, A2DDestinationChipEvent, A2DDestinationChipViewModel>(
    R.layout.a2d_fmt_destination_chip
) {

    override val viewModel: A2DDestinationChipViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[A2DDestinationChipViewModel::class.java]
    }
    private val viewBinding: A2dFmtDestinationChipBinding by viewBinding(A2dFmtDestinationChipBinding::bind)
    override fun renderState(state: A2DDestinationChipState) {
        when (state) {
            is A2DDestinationChipState.Empty -> {
                // When highlighted, the prompt takes the error colour and shakes; otherwise it
                // uses the primary colour.
                val highlighted = state.isHighlighted
                viewBinding.apply {
                    dstSubtitleTextView.setText(R.string.a2d_amount_to_description)
                    dstSubtitleTextView.apply {
                        setTextColorRes(
                            if (highlighted) {
                                ViennaR.attr.vienna_text_and_icons_error
                            } else {
                                ViennaR.attr.vienna_text_and_icons_primary
                            }
                        )
                        // The shake plays on every render of a highlighted Empty state, not just
                        // the first.
                        if (highlighted) {
                            startAnimation(
                                AnimationUtils.loadAnimation(requireContext(), UiTransfersR.anim.uitransfers_anim_shake)
                            )
                        }
                    }
                    // Clears any title left from a Filled state.
                    dstTitleTextView.text = ""
                }
            }

            is A2DDestinationChipState.Filled -> {
                viewBinding.apply {
                    dstTitleTextView.text = state.title
                    dstSubtitleTextView.apply {
                        text = state.subtitle
                        // Resets the colour to primary, undoing an error tint left by a
                        // highlighted Empty state.
                        setTextColorRes(ViennaR.attr.vienna_text_and_icons_primary)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The whole chip layout is the tap target.
        viewBinding.fragmentLayout.setOnClickHandler { viewModel.handleEvent(A2DDestinationChipEvent.OpenAccountsScreenEvent) }
    }

    public companion object {
        /**
         * The state must be a type bundleOf accepts, such as Parcelable, or it throws; it is
         * stored under ARG_DESTINATION_CHIP_STATE.
         */
        public fun newInstance(destinationChipState: A2DDestinationChipState): Fragment =
            A2DDestinationChipFragment().apply {
                arguments = bundleOf("ARG_DESTINATION_CHIP_STATE" to destinationChipState)
            }
    }
}
