/*
 * Hosts the meeting details screen in a Compose-backed view and turns the
 * isClosingAccountSuccessScreen hook into an OnBackPressed event for a view model built lazily.
 */
package ru.telvoro.talsara.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeview.composeView
import kotlin.LazyThreadSafetyMode
import app.lambdas.ViewModelInitializer
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.talsara.presentation.model.event.SetMeetingDetailsEvent
import ru.telvoro.talsara.presentation.model.state.SetMeetingDetailsState
import app.address.SetMeetingDetailsViewModel

class SetMeetingDetailsFragment : CoreMvvmFragment<
        SetMeetingDetailsState,
        SetMeetingDetailsEvent,
        SetMeetingDetailsViewModel>() {

    /**
     * Built once on first access without synchronization, so reads must stay on one thread.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(12, this, this))

    override val viewModel: SetMeetingDetailsViewModel
        get() = viewModelLazy.value as SetMeetingDetailsViewModel

    /**
     * Always returns true, after the event has been forwarded to the view model.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        viewModel.onEvent(SetMeetingDetailsEvent.OnBackPressed)
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        SetMeetingDetailsScreen(viewModel)
    }

}
