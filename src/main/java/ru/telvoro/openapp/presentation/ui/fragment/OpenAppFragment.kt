/*
 * View-based open-app screen that draws state from LegacyOpenAppViewModel into the openapp_fmt
 * layout and sends user actions back to it as events. State comes in through renderState, which
 * writes icon, title, description and button fields into the bound views. Button taps send
 * ButtonClick and the back hook sends BackClick, so every decision is made by the view model.
 */
package ru.telvoro.openapp.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import ru.telvoro.openapp.databinding.OpenappFmtBinding
import openapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.openapp.presentation.model.OpenAppEvent
import ru.telvoro.openapp.presentation.model.OpenAppState
import app.openapp.viewmodel.LegacyOpenAppViewModel

internal class OpenAppFragment : CoreMvvmFragment<CoreViewState, OpenAppEvent, LegacyOpenAppViewModel>(R.layout.openapp_fmt) {

    private val openAppViewModel: LegacyOpenAppViewModel by viewModel()
    /**
     * Returns the same Koin-provided instance the fragment uses directly, so the base class and
     * this fragment share one view model.
     */
    override val viewModel: LegacyOpenAppViewModel get() = openAppViewModel
    private val binding: OpenappFmtBinding by e_2.K(this, OpenappFmtBinding::bind, {})

    override fun renderState(state: CoreViewState) {
        // The cast throws ClassCastException if the view model emits any CoreViewState other than
        // OpenAppState.
        val renderState = state as OpenAppState
        // When squircle is null, the icon set earlier stays on screen.
        renderState.squircle?.let {
            binding.ivOpenApp.setIcon(it)
        }
        binding.tvOpenApp.text = renderState.title
        binding.tvDescription.text = renderState.description
        binding.btnOpenApp.setTitle(renderState.buttonText)
        // Loading is set after the title, so the button shows both values from the same state.
        binding.btnOpenApp.isLoading = renderState.isButtonLoading
    }

    override fun isClosingAccountSuccessScreen(): Boolean {
        // Passes the back action to the view model and then returns true whatever the view model
        // does.
        openAppViewModel.handleEvent(OpenAppEvent.BackClick)
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is set once per view creation and only forwards ButtonClick.
        binding.btnOpenApp.setOnClickListener { openAppViewModel.handleEvent(OpenAppEvent.ButtonClick) }
    }
}
