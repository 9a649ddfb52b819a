/*
 * Shows the success screen with the flow component's success view model. A light status bar is set
 * both when the view is created and when it is destroyed. While the view exists, a back press
 * calls onFeedbackClose instead of the default back handling.
 */
package ru.telvoro.tortezo.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import app.tortezo.di.TorteZoComponentHolder
import ru.telvoro.core.view.CoreFragment
import composeutils.composeView
import uikit.setLightStatusBar

class SuccessFragment : CoreFragment() {

    val viewModel: SuccessViewModel by lazy(LazyThreadSafetyMode.NONE) {
        TorteZoComponentHolder.INSTANCE.torteZoComponent2.successViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requireActivity().window.setLightStatusBar(isLightStatusBar = true)

        // The callback is tied to viewLifecycleOwner, so it goes away with the view and does not
        // stack up when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onFeedbackClose()
        }

        return composeView {
            SuccessScreen(viewModel)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Sets the light status bar again so it stays on after this screen's view is gone.
        requireActivity().window.setLightStatusBar(isLightStatusBar = true)
    }
}
