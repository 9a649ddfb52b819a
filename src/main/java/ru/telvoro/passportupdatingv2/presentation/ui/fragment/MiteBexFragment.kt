/*
 * Fragment for MiteBexScreen: its MiteBexViewModel observes the view lifecycle, drives the status
 * bar colour through its state, and receives both back presses and Compose screen events through
 * perform.
 */
package ru.telvoro.passportupdatingv2.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.passportupdatingv2.presentation.model.event.MiteBexEvent
import ui.compose
import app.passport.scanner.MiteBexViewModel

internal class MiteBexFragment : CoreFragment() {

    /**
     * Sends OnBackPressed to the view model and always returns true.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        viewModel.perform(MiteBexEvent.OnBackPressed)
        return true
    }

    private val viewModel: MiteBexViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[MiteBexViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = with(viewModel) {
        // Tied to viewLifecycleOwner so the view model follows the view's lifecycle rather than
        // the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(this)

        state().observe(
            viewLifecycleOwner,
            this@MiteBexFragment::updateStatusBarColorBasedOnState
        )

        compose {
            MiteBexScreen(state = state(), handleViewEvent = this@with::perform)
        }
    }
}
