/*
 * Shows the replenishment list screen, driven by ReplenishmentViewModel state. MeldaLiaListScreen
 * collects the view model's LiveData and passes the state and the perform callback to
 * MeldaLiaListContent. That function asks for a Refresh on resume and switches between a
 * placeholder preview and the loaded widget. Only a Content state fills the widget's body, with
 * one row per replenishment and then a rounded block titled with the percent. Every user event
 * goes back through the same onAction callback into viewModel.perform.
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
internal fun MeldaLiaListScreen(
    viewModel: ReplenishmentViewModel,
    screenTitle: String,
) {
    // The state starts as Skeleton until the LiveData emits, so the first frame shows the
    // placeholder instead of an empty list.
    val state by rememberLiveDataStateOf(viewModel.state(), initial = MeldaLiaState.Skeleton)
    MeldaLiaListContent(
        state = state,
        onAction = viewModel::perform,
        screenTitle = screenTitle,
    )
}

@Composable
private fun MeldaLiaListContent(
    state: MeldaLiaState,
    onAction: (MeldaLiaEvent) -> Unit,
    screenTitle: String,
) {
    // Refresh is sent on each ON_RESUME event, so the data reloads whenever the screen returns to
    // the foreground, not only on first composition.
    LifecycleComposable(on = Lifecycle.Event.ON_RESUME, action = {
        onAction(MeldaLiaEvent.Refresh)
    })

    // Any state other than Skeleton counts as loaded. A loaded state that is not Content still
    // shows MeldaLiaListWidget, but its body stays empty because the cast below yields null.
    SkeletonContainer(loaded = state !is MeldaLiaState.Skeleton, skeleton = {
        PreviewContent(screenTitle = screenTitle)
    }, content = {
        SingleSelectionProvider {
            MeldaLiaListWidget.Content(
                content = {
                    (state as? MeldaLiaState.Content)?.let { content ->
                        ReplenishmentsSection(
                            content = content,
                            onAction = onAction,
                        )

                        BrasaVoSection(percent = content.percent)
                    }
                },
                screenTitle = screenTitle,
                state = state,
                onEvent = onAction,
            )
        }
    })
}

@Composable
private fun ReplenishmentsSection(content: MeldaLiaState.Content, onAction: (MeldaLiaEvent) -> Unit) {
    // The lazyListLength semantics exposes the row count next to the test tag, e.g. 3
    // replenishments report 3.
    Column(
        modifier = Modifier
            .testTag("REPLENISHMENTS_LIST_TAG")
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .semantics { lazyListLength = content.replenishments.size },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The index given to applyClickWithIndex ties each row's click modifier to that row's
        // position in the list.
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
private fun BrasaVoSection(percent: String?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20))
            .background(ShamrockTheme.colors.backgroundContainerLowerA),
        verticalArrangement =  Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BrasaVoSectionTitle(percent)
        // skeleton is called with 6 and 3 here, while the widget screen passes 6 and 2.
        skeleton(6, 3)
    }
}

@Composable
private fun BrasaVoSectionTitle(percent: String?) {
    // A null percent leaves the subtitle null, and any other text becomes a StringWidget with
    // Int.MAX_VALUE as its second argument. Only the start and end padding are overridden to 24dp.
    // The rest comes from the default CellTitleSize.
    CellTitleWidget(
        CellTitleModel(
            title = StringWidget(stringResource(R.string.meldalia_invest_box_widget_title)),
            subtitle = percent?.let { StringWidget(it, Int.MAX_VALUE) },
        ),
        null,
        size = CellTitleSize(
            padding = CellTitleSize().padding.overridePadding(start = 24.dp, end = 24.dp),
        )
    )
}
