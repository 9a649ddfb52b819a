/*
 * Shows the cancel-meeting screen in Compose, with a view model scoped to this fragment through
 * ViewModelProvider.
 */
package ru.telvoro.talsara.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import app.address.CancelMeetingViewModel
import composeview.createComposeView
import app.lambdas.CancelMeetingContent
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.talsara.presentation.model.event.CancelMeetingEvent
import ru.telvoro.talsara.presentation.model.state.CancelMeetingState

internal class CancelMeetingFragment : CoreMvvmFragment<CancelMeetingState, CancelMeetingEvent, CancelMeetingViewModel>() {

    @JvmField
    val viewModelLazy: Lazy<CancelMeetingViewModel> = lazy {
        // The view model is scoped to this fragment's ViewModelStore, so the same instance is
        // returned across configuration changes until the fragment is finally removed.
        ViewModelProvider(this)[CancelMeetingViewModel::class.java]
    }
    /**
     * The property delegates to viewModelLazy, so the property and the public field always yield
     * one shared instance.
     */
    override val viewModel: CancelMeetingViewModel by viewModelLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView { CancelMeetingContent(this, 0).invoke(currentComposer, 0) }
    }

}
