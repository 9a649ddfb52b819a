/*
 * Shows history operation details as a list inside a bottom-sheet dialog owned by the parent
 * fragment, and animates the view's height when the content changes. The presenter obtained from
 * ViewModelProvider pushes states into renderState, which replaces the adapter items with header
 * items followed by content items. onViewCreated must run first: it wires the recycler, looks up
 * the dialog's bottom sheet frame and creates the height animator. onDestroyView drops both
 * references, so no animation runs outside that window.
 */
package ru.telvoro.zennelio.presentation.ui.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.doOnNextLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import zennelio.ui.HistoryDetailsActions
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.R as MaterialR
import ru.telvoro.elrarix.ui.view.DetailsScreen
import ru.telvoro.zennelio.R
import ru.telvoro.zennelio.databinding.ZennelioFmtBottomDetailsBinding
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsEvent
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsState
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.BottomDialogFragment
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.adjustForBottomSheet
import zennelio.presenter.HistoryDetailsPresenter

class HistoryDetailsV2Fragment :
    CoreMvvmFragment<HistoryDetailsState, HistoryDetailsEvent, HistoryDetailsPresenter>(
        R.layout.zennelio_fmt_bottom_details
    ),
    DetailsScreen {

    private val viewBinding by viewBinding(ZennelioFmtBottomDetailsBinding::bind)

    override val viewModel: HistoryDetailsPresenter by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[HistoryDetailsPresenter::class.java]
    }

    private val detailsAdapter by lazy {
        CompositeAdapter(HistoryDetailsActions(this))
    }

    /**
     * Created in onViewCreated and cleared in onDestroyView; every use goes through a safe call,
     * so a state rendered without a view starts no animation.
     */
    private var animator: ValueAnimator? = null

    override fun renderState(state: HistoryDetailsState) {
        animator?.cancel()

        // Item count before the update; zero means a first render, which sets the items without
        // animating.
        val currentModelHeight = detailsAdapter.items.size

        // Height before the new items are applied; it is 0 when there is no view yet, which also
        // skips the animation.
        val currentHeight = view?.measuredHeight ?: 0

        detailsAdapter.setItems(state.headerItems + state.contentItems)

        if (currentModelHeight > 0 && currentHeight != 0) {
            requireView().run {
                // When layout is already complete the measured height is current and the animation
                // can start now; for example, 400 to 600 pixels animates over 200 ms.
                if (isLaidOut && !isLayoutRequested) {
                    if (currentHeight != measuredHeight) {
                        animator?.setIntValues(currentHeight, measuredHeight)
                        animator?.start()
                    }

                    return
                }

                // Animate once the new content has been measured
                doOnNextLayout {
                    if (currentHeight != it.measuredHeight) {
                        animator?.setIntValues(currentHeight, it.measuredHeight)
                        animator?.start()
                    }
                }
            }
        }
    }

    /**
     * Returns the parent dialog's bottom sheet frame, or null before the view is created or after
     * it is destroyed.
     */
    override fun getSheetLayout(): FrameLayout? {
        return bottomSheet
    }

    private var bottomSheet: FrameLayout? = null

    override fun onDestroyView() {
        super.onDestroyView()

        bottomSheet = null
        animator = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.recycler.run {
            adapter = detailsAdapter
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = null
        }

        // Requires the parent fragment to be a BottomDialogFragment; any other parent makes this
        // cast throw.
        val dialog = (requireParentFragment() as BottomDialogFragment).dialog

        bottomSheet = dialog?.findViewById<View?>(MaterialR.id.design_bottom_sheet) as? FrameLayout

        // Starts with no values; renderState supplies the start and end heights, and each frame
        // writes the animated value into the root view's layout height.
        animator = ValueAnimator.ofInt().apply {
            duration = 200
            addUpdateListener {
                val value = it.animatedValue as Int
                view.updateLayoutParams<ViewGroup.LayoutParams> { height = value }
            }
        }

        viewBinding.detailsContainer.adjustForBottomSheet()
    }

    companion object
}
