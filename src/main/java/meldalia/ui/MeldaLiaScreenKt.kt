/*
 * Shows the replenishment screen in widget form, with the same data flow as the list screen:
 * LiveData state from ReplenishmentViewModel, a Refresh on resume, and a placeholder until the
 * state leaves Skeleton. Unlike the list screen, MeldaLiaContent gives the whole state and a
 * caller-supplied modifier to MeldaLiaWidget.Content instead of building the body itself.
 * ReplenishmentsList and BrasaVoWidget are internal, so they can be composed elsewhere in the
 * module. They repeat the list screen's row and title layouts with a different test tag and
 * different skeleton arguments.
 */
package meldalia.ui

import app.ui.state.rememberLiveDataStateOf
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import meldalia.replenishment.ReplenishmentViewModel
import ru.telvoro.meldalia.presentation.model.MeldaLiaEvent
import ru.telvoro.meldalia.presentation.model.MeldaLiaState

@Composable
internal fun MeldaLiaScreen(
    viewModel: ReplenishmentViewModel,
    screenTitle: String,
    modifier: Modifier,
) {
    // Skeleton is the initial value, so the placeholder shows until the LiveData first emits.
    val state by rememberLiveDataStateOf(viewModel.state(), initial = MeldaLiaState.Skeleton)
    MeldaLiaContent(
        state = state,
        onAction = viewModel::perform,
        screenTitle = screenTitle,
        modifier = modifier,
    )
}

@Composable
private fun MeldaLiaContent(
    state: MeldaLiaState,
    onAction: (MeldaLiaEvent) -> Unit,
    screenTitle: String,
    modifier: Modifier,
) {
    // Refresh is sent on every resume, so coming back to the screen reloads its data.
    LifecycleComposable(on = Lifecycle.Event.ON_RESUME, action = {
        onAction(MeldaLiaEvent.Refresh)
    })

    SkeletonContainer(loaded = state !is MeldaLiaState.Skeleton, skeleton = {
        PreviewContent(screenTitle = screenTitle)
    }, content = {
        SingleSelectionProvider {
            // The caller's modifier is applied only to the loaded widget, never to the placeholder
            // preview.
            MeldaLiaWidget.Content(
                modifier = modifier,
                state = state,
                onEvent = onAction,
                screenTitle = screenTitle,
            )
        }
    })
}

@Composable
internal fun ReplenishmentsList(content: MeldaLiaState.Content, onAction: (MeldaLiaEvent) -> Unit) {
    // Rows are composed eagerly in a Column rather than lazily. The semantics length still reports
    // the list size for tests, e.g. 0 for an empty list with no rows drawn.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .semantics { lazyListLength = content.replenishments.size }
            .testTag("REPLENISHMENTS_INVEST_BOX_LIST_TAG"),
        verticalArrangement =  Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each row's click modifier is keyed by its index, which matches the row's position in
        // content.replenishments.
        content.replenishments.forEachIndexed { index, model ->
            ReplenishmentWidget.Content(
                model,
                Modifier.applyClickWithIndex(index),
                onAction = onAction
            )
        }
    }
}

@Composable
internal fun BrasaVoWidget(title: String?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20))
            .background(ShamrockTheme.colors.backgroundContainerLowerA),
        verticalArrangement =  Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BrasaVoTitle(title)
        skeleton(6, 2)
    }
}

@Composable
private fun BrasaVoTitle(title: String?) {
    // A null title means no subtitle is shown; the heading text always comes from the same string
    // resource.
    CellTitleWidget(
        CellTitleModel(
            title = StringWidget(stringResource(R.string.meldalia_invest_box_widget_title)),
            subtitle = title?.let { StringWidget(it, Int.MAX_VALUE) },
        ),
        null,
        size = CellTitleSize(
            padding = CellTitleSize().padding.overridePadding(start = 24.dp, end = 24.dp),
        )
    )
}
