/*
 * Shows a disclaimer document in a WebView, driven by the load state that DisclaimerViewModel
 * emits. An error shows the status view, loaded data shows the HTML, and any other state shows a
 * spinner. Clicks on the status-view button and the toolbar back button go to the view model as
 * events. The toolbar title is read from the ARG_TITLE argument.
 */
package ru.telvoro.lantato.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import disclaimer.DisclaimerViewModel
import gartero.ui.util.StateUpdate
import app.a2dform.ui.DisclaimerChromeClient
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.lantato.R
import ru.telvoro.lantato.data.network.dto.DisclaimerDto
import ru.telvoro.lantato.databinding.A2dformFmtDisclaimerBinding
import ru.telvoro.lantato.presentation.model.disclaimer.DisclaimerEvent
import ru.telvoro.core.view.CoreMvvmFragment

class DisclaimerFragment : CoreMvvmFragment<StateUpdate<*>, DisclaimerEvent, DisclaimerViewModel>(R.layout.a2dform_fmt_disclaimer) {

    override val viewModel: DisclaimerViewModel by viewModel()
    private val viewBinding: A2dformFmtDisclaimerBinding by e_2.K(
        this,
        A2dformFmtDisclaimerBinding::bind,
        emptyVbCallback()
    )

    override fun renderState(state: StateUpdate<*>) {
        val lce = state.stateLce
        // Every branch sets all three views, so after each render exactly one of the spinner, the
        // web view and the status view is visible.
        when {
            lce.isError() -> {
                viewBinding.run {
                    spinnerView.visibility = View.GONE
                    webView.visibility = View.GONE
                    statusView.visibility = View.VISIBLE
                }
            }
            lce.isData() -> {
                // This is an unchecked cast, so a data payload of any other type throws
                // ClassCastException here. The document string is loaded as HTML with UTF-8
                // encoding.
                val disclaimerDto = lce.data as DisclaimerDto
                viewBinding.run {
                    spinnerView.visibility = View.GONE
                    statusView.visibility = View.GONE
                    webView.run {
                        loadData(disclaimerDto.document, "text/html", "UTF-8")
                        // The chrome client is assigned on each data render, after the load call
                        // has been issued.
                        webChromeClient = DisclaimerChromeClient()
                        visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                viewBinding.run {
                    webView.visibility = View.GONE
                    statusView.visibility = View.GONE
                    spinnerView.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {
            statusView.setOnButtonClickListener { viewModel.perform(DisclaimerEvent.OnStatusViewButtonClick) }
            toolbar.run {
                setOnStartButtonClickListener { viewModel.perform(DisclaimerEvent.ToolbarBackward) }
                // The title is set to null when the fragment has no arguments or no string under
                // ARG_TITLE.
                title = arguments?.getString(ARG_TITLE)
            }
        }
    }

    companion object {

        private const val ARG_TITLE = "ARG_TITLE"
    }
}
