/*
 * Hosts the final onboarding step as a Compose screen built by createComposeView that renders
 * finalStepScreen. OnboardingFinalStepViewModel is created lazily, without locking, from a
 * ViewModelProvider scoped to this fragment. The viewModel getter hands CoreMvvmFragment that same
 * instance each time, so the view model survives configuration changes along with the fragment.
 */
package ru.telvoro.dalberel.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import composeview.createComposeView
import dalberel.presentation.viewmodel.OnboardingFinalStepViewModel
import ru.telvoro.dalberel.presentation.model.finalstep.OnboardingFinalStepEvent
import ru.telvoro.dalberel.presentation.model.finalstep.OnboardingFinalStepState
import ru.telvoro.core.view.CoreMvvmFragment

internal class DalbeRelFinalStepFragment :
    CoreMvvmFragment<OnboardingFinalStepState, OnboardingFinalStepEvent, OnboardingFinalStepViewModel>() {

    private val presenter by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[OnboardingFinalStepViewModel::class.java]
    }

    override val viewModel: OnboardingFinalStepViewModel get() = presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView(this) {
        finalStepScreen(
            onButtonClick = { },
        )
    }
}
