/*
 * Hosts the onboarding Compose screen in a fragment. The view model is created lazily and scoped
 * to this fragment, and that one instance goes both to the base class and to
 * RepositOnboardingScreen. Unlike the details fragment, no command stream is observed here, so
 * this fragment registers no command observer of its own.
 */
package ru.telvoro.gartero.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import composeview.createComposeView

import ru.telvoro.gartero.presentation.model.onboarding.RepositOnboardingEvent
import ru.telvoro.gartero.presentation.model.onboarding.RepositOnboardingState
import ru.telvoro.gartero.presentation.ui.compose.RepositOnboardingScreen
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.view.CoreMvvmFragment

import app.broker.notes.RepositOnboardingViewModel

/**
 * фрагмент отображения реализации [RepositOnboardingViewModel]
 */
class RepositOnboardingFragment : CoreMvvmFragment<RepositOnboardingState, RepositOnboardingEvent, RepositOnboardingViewModel>() {

    /**
     * Because of NONE, this must be first read on the main thread. The provider returns the same
     * instance for this fragment across configuration changes, so onboarding state is kept.
     */
    override val viewModel: RepositOnboardingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[RepositOnboardingViewModel::class.java]
    }

    /**
     * The screen gets the same instance as viewModel, so the base class and the
     * composition share one state.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        createComposeView { RepositOnboardingScreen(viewModel) }
}
