/*
 * Shows one broker survey's status, description, reject reason and start button from
 * SurveyOpenModel states. onAttachInit fetches a ResourceManager from the IxtaRioDependencies
 * component, and renderState needs it to turn the status colour into an integer, so attach must
 * come before the first render. Each renderState call rewrites every view from the model and hides
 * parts whose values are empty or switched off. The start button's clicks go to SurveyClickAction
 * with argument 27.
 */
package ru.telvoro.ixtario.presentation.ui.fragment.highrisk

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import bindingdelegate.ViewBindingCallbacks
import ru.telvoro.ixtario.IxtaRioDependencies
import ixtario.IxtaRioLayouts
import clickaction.SurveyClickAction
import ixtario.highrisk.SurveyOpenModel
import highrisk.SurveyOpenViewEvent
import ixtario.highrisk.SurveyOpenViewModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import scopedlazy.ScopedViewModelInitializer
import surveybinding.BrokerSurveyOpenBinding
import textvisibility.setVisibilityByText

internal class BrokerSurveyOpenFragment :
    CoreMvvmFragment<CoreViewState, SurveyOpenViewEvent, SurveyOpenViewModel>(
        IxtaRioLayouts.ixtario_survey_open_fmt
    ) {

    private val binding by e_2.K(this, BrokerSurveyOpenBinding::bind, ViewBindingCallbacks.EMPTY)

    /**
     * lateinit, so reading it before onAttachInit runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var resourceManager: ResourceManager

    override fun onAttachInit() {
        resourceManager = IxtaRioDependencies.instance.component.resourceManager()
    }

    override val viewModel: SurveyOpenViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ScopedViewModelInitializer(this, this, 18)
    )


    override fun renderState(state: CoreViewState) {
        // Any other CoreViewState from the view model makes this cast throw ClassCastException.
        val viewState = state as SurveyOpenModel

        val statusText = viewState.statusText
        // statusTextColor is not applied as is; it is resolved through getInteger, and the result
        // goes to setTextColor below.
        val textColor = resourceManager.getInteger(viewState.statusTextColor)
        binding.title.setText(viewState.title)
        binding.surveyStatusTextView.text = statusText
        binding.surveyStatusSquircle.setIcon(viewState.statusImage)
        binding.surveyStatusSquircle.setStyle(viewState.statusStyle)
        // The badge follows the status text, not its own icon: a null or empty statusText hides it
        // even when statusImage is set.
        binding.surveyStatusSquircle.setShownState(!statusText.isNullOrEmpty())
        binding.surveyStatusTextView.setTextColor(textColor)
        // Each setVisibilityByText call comes right after its view's text is assigned, so it sees
        // the value from this render.
        binding.surveyStatusTextView.setVisibilityByText()
        binding.surveyDescriptionTextView.setText(viewState.description)
        binding.surveyDescriptionTextView.setVisibilityByText()
        binding.surveyStartButton.setTitle(viewState.buttonTitle)
        // Enabled and visible are separate flags, so the button can be shown yet disabled.
        binding.surveyStartButton.isEnabled = viewState.buttonEnabled
        binding.surveyStartButton.setShownState(viewState.buttonVisible)
        binding.surveyRejectReasonTextView.setText(viewState.rejectReason)
        binding.surveyRejectReasonTextView.setVisibilityByText()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound once per view; later states change only the button's title, enabled flag and
        // visibility, not its handler.
        binding.surveyStartButton.setOnClickHandler(SurveyClickAction(this, 27))
    }

    companion object
}
