/*
 * Builds the diagram details screen by collecting the view model's state flow into Compose state.
 * That state is rendered as a top bar plus, for the Content state, a lazy list with the diagram
 * first and one category row per category of the selected period. Actions from the top bar, and
 * the diagram's animation-finished event, go back to the view model through onAction. The selected
 * period index lives only in this composition, while the flag for whether the diagram animation
 * has played is saved across recreation.
 */
package app.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import designsystem.AppColors
import ru.telvoro.zenlator.presentation.model.diagram.DiagramDetailsState
import app.ui.vienna.ViennaUiUtils
import app.callbacks3.DiagramDetailsViewModel

/**
 * Экран детальной информации по диаграмме
 */
@Composable
internal fun DiagramDetailsScreen(
    viewModel: DiagramDetailsViewModel,
) {
    // Content.initState() is shown until the flow emits its first value.
    val diagramDetailsState by viewModel.state().collectAsState(
        initial = DiagramDetailsState.Content.initState(),
    )

    ViennaUiUtils.viennaSurface {
        DiagramDetails(
            state = diagramDetailsState,
            onAction = { viewModel.onAction(diagramDetailsAction = it) },
        )
    }
}

@Composable
internal fun DiagramDetails(
    state: DiagramDetailsState,
    onAction: (DiagramDetailsAction) -> Unit,
) {
    Scaffold(
        topBar = {
            DiagramDetailsTopBar(
                state = state,
                onAction = onAction,
            )
        },
        backgroundColor = AppColors.backgroundPrimary,
    ) {
        // Any other state type renders only the top bar.
        if (state is DiagramDetailsState.Content) {
            DiagramContent(
                content = state,
                onAction = onAction,
            )
        }
    }
}

@Suppress("LongMethod")
@Composable
internal fun DiagramContent(
    content: DiagramDetailsState.Content,
    onAction: (DiagramDetailsAction) -> Unit,
) {
    // This uses plain remember, so the selected period goes back to index 0 after configuration
    // change or recreation, unlike isAnimationPlayed below.
    val selectedIndex = remember {
        mutableIntStateOf(0)
    }
    // Requires periods to be non-empty and the index to be within range. A state update with fewer
    // periods than the stored index would throw here.
    val selectedPeriod = content.periods[selectedIndex.intValue]
    val isAnimationPlayed = rememberSaveable {
        mutableStateOf(false)
    }
    // Keyed on onAction, so the lambda keeps its identity across recompositions and changes only
    // when a new callback is passed.
    val onAnimationFinished = remember(onAction) {
        {
            onAction(DiagramDetailsAction.AnimationFinished)
        }
    }

    LazyColumn(
        modifier = Modifier.testTag(
            tag = "diagram_lazy_column_tag",
        ),
        contentPadding = PaddingValues(
            bottom = 16.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        item {
            DiagramView(
                periods = content.periods,
                onPeriodSelectedIndex = { selectedIndex.intValue = it },
                selectedPeriodIndex = selectedIndex.intValue,
                onAnimationFinished = onAnimationFinished,
                isAnimationPlayed = isAnimationPlayed,
                selectedPeriodName = selectedPeriod.type,
                currentWeekFrom = selectedPeriod.currentWeekFrom,
                currentWeekUntil = selectedPeriod.currentWeekUntil,
                period = selectedPeriod.period,
            )
        }

        // Even indices get hasBackground, so rows 0, 2 and 4 use the alternate fill while rows 1
        // and 3 use the category color.
        itemsIndexed(items = selectedPeriod.categories) { index, category ->
            CategoryItem(
                hasBackground = index % 2 == 0,
                category = category,
                modifier = Modifier,
            )
        }
    }
}
