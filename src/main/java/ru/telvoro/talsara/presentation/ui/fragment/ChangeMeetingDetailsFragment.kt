/*
 * Shows the change-meeting-details screen in Compose. It passes on, unchanged through
 * setFragmentResult, the fragment results posted under
 * DELIVERY_CANCELLATION_HOLD_RESCHEDULE_RESULT_KEY.
 */
package ru.telvoro.talsara.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import app.address.ChangeMeetingDetailsViewModel
import composeview.createComposeView
import app.lambdas.ChangeMeetingDetailsContent
import ru.telvoro.core.mvvm.viewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.talsara.presentation.model.event.ChangeMeetingDetailsEvent
import ru.telvoro.talsara.presentation.model.state.ChangeMeetingDetailsState

internal class ChangeMeetingDetailsFragment : CoreMvvmFragment<ChangeMeetingDetailsState, ChangeMeetingDetailsEvent, ChangeMeetingDetailsViewModel>() {

    override val viewModel: ChangeMeetingDetailsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView { ChangeMeetingDetailsContent(viewModel) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener is registered when the view is created. Each result it receives is
        // republished with its request key and bundle untouched, so whoever listens for this key
        // gets the same data.
        setFragmentResultListener("DELIVERY_CANCELLATION_HOLD_RESCHEDULE_RESULT_KEY") { requestKey, bundle ->
            setFragmentResult(requestKey, bundle)
        }
    }

}
