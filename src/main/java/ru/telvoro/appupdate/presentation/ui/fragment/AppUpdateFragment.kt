/*
 * Shows the update screen as Compose content bound to a fragment-scoped ViewModel and decides what
 * closing it does. renderState copies canBeSkipped from each AppUpdateState, and the close
 * override reads it to either send Skip to the ViewModel or call finishAffinity on the attached
 * activity.
 */
package ru.telvoro.appupdate.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.dispatch5.AppUpdateContent
import composeui.composeView
import ru.telvoro.appupdate.presentation.model.AppUpdateEvent
import ru.telvoro.appupdate.presentation.model.AppUpdateState
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.view.CoreMvvmFragment
import app.update3.AppUpdateViewModel

class AppUpdateFragment : CoreMvvmFragment<CoreViewState, AppUpdateEvent, AppUpdateViewModel>() {

    private var canBeSkipped = true

    override val viewModel: AppUpdateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[AppUpdateViewModel::class.java]
    }

    /**
     * Always returns true, so the close is reported as handled; since canBeSkipped starts true, a
     * close before any state arrives sends Skip.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        if (canBeSkipped) {
            viewModel.handleViewEvent(AppUpdateEvent.Skip)
        } else {
            activity?.finishAffinity()
        }

        return true
    }

    override fun renderState(state: CoreViewState) {
        // Any other CoreViewState subtype throws ClassCastException here.
        state as AppUpdateState

        this.canBeSkipped = state.canBeSkipped
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView { AppUpdateContent(viewModel) }
    }
}
