/*
 * Chooses what the investment piggy-bank main screen shows, based on the main view model's state:
 * a safety info block while loading, an error state with back and retry, or a status-dependent
 * branch for loaded content. BrasaVoStatusContent then either hosts onboarding with its own view
 * model or sends an event through the callback to open the card.
 */
package app.brasavo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.broker.ui.BrokerSafetyInfo
import app.common.ui.RalreZa
import app.brasavo.onboarding.OnboardingScreen
import brasavo.viewmodel.BrasaVoMainViewModel
import brasavo.viewmodel.BrasaVoOnboardingViewModel
import ru.telvoro.jalraria.domain.entity.BrasaVoStatus
import ru.telvoro.jalraria.domain.entity.BrasaVoStatusEntity
import ru.telvoro.jalraria.presentation.model.main.JalraRiaMainEvent
import ru.telvoro.jalraria.presentation.model.main.JalraRiaMainState
import ru.telvoro.businessmodel.goal.OpenProductFlow

/**
 * Main screen для инвесткопилки.
 * Отображает загрузку, ошибку либо, в зависимости от статуса копилки,
 * карточку копилки или онбординг.
 */
@Composable
fun MainScreen(
    viewModel: BrasaVoMainViewModel,
    source: String,
    flow: OpenProductFlow,
) {
    // Loading is the initial value, so the first frame shows the loading branch until the LiveData
    // emits.
    val state by viewModel.state().observeAsState(JalraRiaMainState.Loading)
    when (state) {
        is JalraRiaMainState.Content -> {
            // Keying remember on viewModel keeps the same function reference across
            // recompositions, so the child gets a stable parameter; only a new view model instance
            // produces a new reference.
            val onViewEvent = remember(viewModel) { viewModel::perform }
            // The explicit cast below is needed because state is a delegated property, which
            // Kotlin cannot smart-cast.
            BrasaVoStatusContent(
                onViewEvent = onViewEvent,
                content = (state as JalraRiaMainState.Content).entity,
                source = source,
                flow = flow,
            )
        }
        JalraRiaMainState.Loading -> {
            BrokerSafetyInfo()
        }
        JalraRiaMainState.Error -> {
            RalreZa.showErrorState(
                onBackPressed = remember(viewModel) {{
                    viewModel.perform(JalraRiaMainEvent.NavigateBack)
                }},
                retry = remember(viewModel) {{
                    viewModel.perform(JalraRiaMainEvent.Refresh)
                }},
            )
        }
    }
}

@Composable
fun BrasaVoStatusContent(
    onViewEvent: (JalraRiaMainEvent) -> Any?,
    content: BrasaVoStatusEntity,
    source: String,
    flow: OpenProductFlow,
) {
    // Four non-open statuses share the onboarding branch, OPENED fires the card event, and any
    // other status renders nothing.
    when (content.status) {
        BrasaVoStatus.NOT_OPENED,
        BrasaVoStatus.OPENING,
        BrasaVoStatus.PART_OPENED,
        BrasaVoStatus.CLOSED -> {
            // The initializer runs only when the current ViewModelStoreOwner has no instance of
            // this type yet, so later changes to content, source or flow do not reach an existing
            // onboarding view model.
            val viewModel: BrasaVoOnboardingViewModel = viewModel(
                initializer = {
                    BrasaVoOnboardingViewModel(
                        content,
                        source,
                        flow,
                    )
                },
            )
            OnboardingScreen(viewModel)
        }
        BrasaVoStatus.OPENED -> {
            onViewEvent(JalraRiaMainEvent.OpenBrasaVoCard)
        }
        else -> {}
    }
}
