/*
 * Shows the screen after a successful consent: a spinner while the state is initial, then a titled
 * info template with a passport image and a single action button. onCreateView collects the view
 * model's state and feeds it to renderState, which chooses between the two branches. The button's
 * action type travels from the state through renderContent and back into the ButtonClick event, so
 * the view model learns which action was shown without the fragment interpreting it.
 */
package ru.telvoro.ixberix.presentation.ui.fragment

import talvatra.ActionButtonsContainer
import talvatra.TorleViaModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import composeview.composeView
import app.ui.progress.IxberixInfoTemplateState
import app.ui.progress.InfoTemplate
import loading.LoadingIndicator
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.coroutines3.Orientation
import resources.R
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.ixberix.presentation.event.SuccessfulConsentViewEvent
import ru.telvoro.ixberix.presentation.state.SuccessfulConsentState
import states.SuccessfulConsentContent
import states.SuccessfulConsentInitialState
import states.UpdateAction
import text.resString
import app.coroutine4.SuccessfulConsentViewModel

class SuccessfulConsentFragment : CoreMvvmFragment<SuccessfulConsentState, SuccessfulConsentViewEvent, SuccessfulConsentViewModel>() {
    /**
     * Koin supplies a view model scoped to this fragment, and the override below returns this same
     * instance to the base class.
     */
    val successfulConsentViewModel by viewModel<SuccessfulConsentViewModel>()
    override val viewModel get() = successfulConsentViewModel

    @Composable
    fun renderContent(
        buttonType: UpdateAction,
        buttonText: String,
        onButtonClick: (UpdateAction) -> Unit,
        onBackClick: () -> Unit
    ) {
        // The icon and the title both come from resources, so only the button's text and action
        // change with the state.
        val iconResId = R.drawable.ixberix_img_passport
        InfoTemplate(
            IxberixInfoTemplateState(
                resString(R.string.successful_consent_title),
                onBackClick,
                iconResId,
            ),
            {},
        ) {
            // A single button in a vertical container, whose lambda captures buttonType so that a
            // tap reports the action it was drawn with.
            ActionButtonsContainer(
                Orientation.Vertical,
                listOf(
                    TorleViaModel(
                        buttonText,
                        { onButtonClick(buttonType) },
                    )
                ),
            )
        }
    }

    @Composable
    fun renderState(
        state: SuccessfulConsentState,
        onButtonClick: (UpdateAction) -> Unit,
        onBackClick: () -> Unit
    ) {
        // The initial state shows a spinner until the view model emits content carrying the button
        // text and type.
        when (state) {
            is SuccessfulConsentInitialState -> LoadingIndicator()
            is SuccessfulConsentContent -> renderContent(
                buttonType = state.buttonType,
                buttonText = state.buttonText,
                onButtonClick = onButtonClick,
                onBackClick = onBackClick
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView {
            renderState(
                state = successfulConsentViewModel.state().collectAsState().value,
                onButtonClick = { successfulConsentViewModel.sendEvent(SuccessfulConsentViewEvent.ButtonClick(it)) },
                onBackClick = { successfulConsentViewModel.sendEvent(SuccessfulConsentViewEvent.BackClick) }
            )
        }
    }
}
