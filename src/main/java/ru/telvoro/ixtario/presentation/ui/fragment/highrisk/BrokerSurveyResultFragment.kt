/*
 * Shows a broker survey's outcome from SurveyResultModel states: a message, a status badge, an
 * optional try-again text and one button. renderState overwrites all of these on every state.
 * onViewCreated wires the button to SurveyClickAction with argument 28 and calls
 * trackViewDismissed on the root layout.
 */
package ru.telvoro.ixtario.presentation.ui.fragment.highrisk

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import bindingdelegate.ViewBindingCallbacks
import ixtario.IxtaRioLayouts
import clickaction.SurveyClickAction
import ixtario.highrisk.SurveyResultModel
import highrisk.SurveyResultViewEvent
import ixtario.highrisk.SurveyResultViewModel
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.trackViewDismissed
import scopedlazy.ScopedViewModelInitializer
import app.squircle.CornerBadgeSize
import surveybinding.BrokerSurveyResultBinding
import textvisibility.setVisibilityByText

class BrokerSurveyResultFragment :
    CoreMvvmFragment<CoreViewState, SurveyResultViewEvent, SurveyResultViewModel>(
        IxtaRioLayouts.ixtario_survey_result_fmt
    ) {

    private val binding by e_2.K(this, BrokerSurveyResultBinding::bind, ViewBindingCallbacks.EMPTY)

    override val viewModel: SurveyResultViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ScopedViewModelInitializer(this, this, 19)
    )

    override fun renderState(state: CoreViewState) {
        // Throws ClassCastException if the view model emits any other CoreViewState.
        val viewState = state as SurveyResultModel
        binding.text.setText(viewState.text)
        binding.surveyResultButton.setTitle(viewState.buttonTitle)
        binding.squircle.setIcon(viewState.statusIcon)
        binding.squircle.style = viewState.statusStyle
        // The badge size does not come from the model; it is fixed at XXL and set again on every
        // render.
        binding.squircle.setSizeType(CornerBadgeSize.XXL)
        binding.surveyTryAgainTextView.setText(viewState.tryAgainText)
        binding.surveyTryAgainTextView.setVisibilityByText()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.surveyResultButton.setOnClickHandler(SurveyClickAction(this, 28))
        binding.surveyResultRootLayout.trackViewDismissed()
    }

    companion object
}
