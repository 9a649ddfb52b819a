/*
 * Hosts the sign-agreement step of onboarding as a Compose screen: onCreateView returns a view
 * built by createComposeView that renders signAgreementScreen. The OnboardingConfirmStepViewModel
 * is obtained lazily from a ViewModelProvider scoped to this fragment. It is exposed through
 * viewModel, so CoreMvvmFragment gets the same instance on each access.
 */
package ru.telvoro.dalberel.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import composeview.createComposeView
import dalberel.presentation.viewmodel.OnboardingConfirmStepViewModel
import ru.telvoro.dalberel.presentation.model.confirmstep.OnboardingConfirmStepEvent
import ru.telvoro.dalberel.presentation.model.confirmstep.OnboardingConfirmStepState
import ru.telvoro.core.view.CoreMvvmFragment

internal class DalbeRelConfirmStepFragment :
    CoreMvvmFragment<OnboardingConfirmStepState, OnboardingConfirmStepEvent, OnboardingConfirmStepViewModel>() {

    private val presenter by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[OnboardingConfirmStepViewModel::class.java]
    }

    override val viewModel: OnboardingConfirmStepViewModel get() = presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView(this) {
        signAgreementScreen(
            onBackButtonClick = { },
            onButtonClick = { },
        )
    }
}
