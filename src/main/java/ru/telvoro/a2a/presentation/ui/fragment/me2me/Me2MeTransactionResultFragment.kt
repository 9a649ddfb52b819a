/*
 * Shows an operation's outcome in one of two looks, success or error, chosen by the state the view
 * model emits. The base class passes each state to renderState, which sets the icon, the main
 * value, the subtitle and both button texts. SuccessState supplies the main value through its
 * title, and ErrorState supplies the subtitle through its text. Texts are read through
 * resourceManager, a lateinit field set only in onAttachInit, so rendering before that call throws
 * UninitializedPropertyAccessException. Taps on the two buttons are passed back to the same view
 * model.
 */
package ru.telvoro.a2a.presentation.ui.fragment.me2me

import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.camera.core.e_2
import androidx.lifecycle.ViewModelProvider

import a2a.di.DiComponents
import a2a.R

import me2me.result.BaseViewEvent
import me2me.result.BaseViewState
import me2meresult.ErrorState
import me2me.result.Me2MeResultViewModel
import me2meresult.SuccessState

import app.resources8.ViennaIconIds

import ru.telvoro.a2a.databinding.A2aMe2meResultBinding
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.trackViewDismissed

import viewbinding.ViewBindingDefaults

internal class Me2MeTransactionResultFragment : CoreMvvmFragment<BaseViewState, BaseViewEvent, Me2MeResultViewModel>(
    R.layout.a2a_me2me_result
) {

  lateinit var resourceManager: ResourceManager

  /**
   * Built on first use without locking. ViewModelProvider(this) keys it to this fragment's store,
   * so the base class and the click handlers share one instance.
   */
  private val resultViewModel by lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(this)[Me2MeResultViewModel::class.java]
  }

  private val viewBinding by e_2.K(this, A2aMe2meResultBinding::bind, ViewBindingDefaults.emptyCallback)

  override fun onAttachInit() {
    resourceManager = DiComponents.requireComponent().resourceManager()
  }

  override val viewModel: Me2MeResultViewModel get() = resultViewModel

  /**
   * A state that is neither SuccessState nor ErrorState leaves the views as they were.
   */
  override fun renderState(state: BaseViewState) {
    when (state) {
      is SuccessState -> {
        val value = state.title
        with(viewBinding) {
          backgroundSquircle.setIcon(ViennaIconIds.vienna_icon_history)
          valueView.text = value
          subtitleView.text = resourceManager.getString(R.string.a2a_success_description_me2me)
          checkAnotherBankButton.setTitle(R.string.a2a_check_another_bank)
          backTextView.text = resourceManager.getString(R.string.a2a_return_to_transfers)
        }
      }

      is ErrorState -> with(viewBinding) {
        backgroundSquircle.setIcon(ViennaIconIds.vienna_icon_heart_broken)
        valueView.text = resourceManager.getString(R.string.a2a_error_title_me2me)
        subtitleView.apply {
          text = state.text
          gravity = Gravity.CENTER
        }
        checkAnotherBankButton.setTitle(R.string.a2a_check_permission)
        backTextView.text = resourceManager.getString(R.string.a2a_next_time)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(viewBinding) {
      root.trackViewDismissed()
      // Each click only forwards to the view model; what follows is decided there, not in this
      // fragment.
      checkAnotherBankButton.setOnClickHandler { resultViewModel.onCheckAnotherBankClick() }
      backTextView.setOnClickHandler { resultViewModel.onBackClick() }
    }
  }

  companion object
}
