/*
 * Shows a request's tracker steps in a list, with a report button and an error tip. The view model
 * pushes LorviMexState into renderState. LoadingState shows the loading layout. DataState hides
 * it, reveals the button and the list, and feeds the steps to the adapter. Back and report clicks
 * are passed straight to the view model.
 */
package ru.telvoro.lorvimex.presentation.ui.fragment

import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.lorvimex.databinding.LorvimexTrackerFmtBinding
import ru.telvoro.lorvimex.presentation.model.LorviMexEvent
import ru.telvoro.lorvimex.presentation.model.LorviMexState
import ru.telvoro.lorvimex.presentation.model.LorviMexState.DataState
import ru.telvoro.lorvimex.presentation.model.LorviMexState.LoadingState
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.show
import ru.telvoro.uiext.trackViewShown

import textutils.isNotNullOrBlank
import app.tracker.TrackerStepDelegate
import lorvimex.viewmodel.LorviMexViewModel

import lorvimex.R

internal class LorviMexFragment :
    CoreMvvmFragment<LorviMexState, LorviMexEvent, LorviMexViewModel>(
        R.layout.lorvimex_tracker_fmt
    ) {

    private val viewBinding: LorvimexTrackerFmtBinding by viewBinding(LorvimexTrackerFmtBinding::bind)

    override val viewModel: LorviMexViewModel by viewModel()

    /**
     * Created together with the fragment and attached to the list in onViewCreated. Its items come
     * only from DataState.
     */
    private val adapter = CompositeAdapter(TrackerStepDelegate())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            trackViewShown(root)
            trackerRecyclerView.adapter = adapter
            contentTemplate.setToolbarBackClickListener { viewModel.onBackClicked() }
            reportButton.setOnClickHandler { viewModel.onActionButtonClick() }
        }
    }

    override fun renderState(state: LorviMexState) {
        with(viewBinding) {
            when (state) {
                // Only the loading layout is changed here, so the other views keep the visibility
                // they already have.
                LoadingState -> {
                    loadingLayout.show()
                }
                is DataState -> {
                    loadingLayout.hide()
                    reportButton.show()
                    trackerRecyclerView.show()
                    // The first step with a reject reason is shown in the error tips
                    val rejectedStep = state.banks.firstOrNull { it.rejectReason.isNotNullOrBlank() }
                    // For example, steps with reasons null, "x" and "y" show the tip "x". If no
                    // step has a reason, including when the list is empty, the tip is hidden so an
                    // earlier message does not stay on screen.
                    if (rejectedStep != null) {
                        errorTips.show()
                        errorTips.setTipsText(rejectedStep.rejectReason)
                    } else {
                        errorTips.hide()
                    }
                    // Replaces the whole item list each time a DataState arrives.
                    adapter.items = state.banks
                }
            }
        }
    }
}
