/*
 * Renders the promotion flow as Compose content driven by the activity-scoped view model. The
 * collected state's step picks an error screen with retry, the success section, or the files
 * section, and user actions go back to the view model as EldaLinEvent values through perform.
 */
package ru.telvoro.eldalin.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModelProvider
import composeview.createComposeView
import app.eldalin.EldaLinStringRes
import app.eldalin.compose.ErrorScreen
import app.eldalin.compose.FilesSection
import app.eldalin.compose.PerformActionSection
import app.servicelocator.ServiceProviderFactory
import util.LazyFactory
import eldalin.viewmodel.EldaLinViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.eldalin.presentation.model.EldaLinEvent
import ru.telvoro.eldalin.presentation.model.EldaLinState
import ru.telvoro.eldalin.presentation.model.PromotionStep
import ru.telvoro.eldalin.presentation.navigation.Router

class EldaLinFragment : CoreMvvmFragment<EldaLinState, EldaLinEvent, EldaLinViewModel>() {

    private val router: Router by LazyFactory.create { ServiceProviderFactory.provide<Router>() }

    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[EldaLinViewModel::class.java]
    }

    init {
        EldaLinState.provideInitialSate()
    }

    /**
     * Each call sends PreviousClicked, so calling this only to read the flag still triggers the
     * event.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        viewModel.perform(EldaLinEvent.PreviousClicked)
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = createComposeView {
        // collectAsState makes ScreenContent recompose each time the view model emits a new state.
        ScreenContent(viewModel.state().collectAsState().value)
    }

    @Composable
    fun ScreenContent(state: EldaLinState) {
        val onEvent = viewModel::perform
        // Both retry steps share ErrorScreen and differ only in message and retry event; closing
        // sends FailurePrevClicked in either case.
        when (state.step) {
            PromotionStep.ToggleRetry -> ErrorScreen(
                messageRes = EldaLinStringRes.eldalin_toggle_retry_description,
                onClose = { onEvent(EldaLinEvent.FailurePrevClicked) },
                onRetry = { onEvent(EldaLinEvent.RenewToggle) },
            )

            PromotionStep.PointsRetry -> ErrorScreen(
                messageRes = EldaLinStringRes.eldalin_retry_description,
                onClose = { onEvent(EldaLinEvent.FailurePrevClicked) },
                onRetry = { onEvent(EldaLinEvent.RenewPoints) },
            )

            // Every step not matched above falls through to FilesSection, whose onToggle captures
            // this composition's state, so ToggleClicked carries the snapshot the user saw.
            PromotionStep.Success -> PerformActionSection(onEvent)
            else -> FilesSection(
                state = state,
                onEvent = onEvent,
                onToggle = { viewModel.perform(EldaLinEvent.ToggleClicked(state)) },
            )
        }
    }
}
