/*
 * Renders the main-actions widget from its state: a loading state shows a centered row of three
 * skeleton columns, and a content state shows one labelled button for each entry in the content's
 * button list. MainActionsWidget picks the branch and hands its modifier to it. Taps are sent back
 * as the tapped MainActionButton, so the caller decides what each action does. Both branches put
 * 42 dp between items and none after the last, so the placeholder lines up with the real buttons.
 */
package accountdetails.widgets

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import dimension.SkeletonWidth
import ui.button.actions.ViennaLabelButton
import ui.button.actions.ViennaLabelButtonDefaults
import ru.telvoro.accountdetailsv2.presentation.model.widgets.mainActionsWidget.AccountMainActionsWidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.mainActionsWidget.MainActionButton
import skeleton.SkeletonDefaults
import skeleton.SkeletonItem
import vienna.skeleton.SkeletonSingleModel

/**
 * Buttons appear in list order. The row scrolls horizontally when they are wider than the screen,
 * and is centered when they fit. An empty button list draws an empty row.
 */
@Composable
internal fun MainActionButtons(
    modifier: Modifier = Modifier,
    onClick: (MainActionButton) -> Unit,
    content: AccountMainActionsWidgetState.Content,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.Center
    ) {
        // Only the last button gets no end padding. For example, with three buttons, indices 0 and
        // 1 get 42 dp and index 2 (lastIndex) gets 0, so no trailing gap pulls the centered group
        // off center. Each click lambda captures its own button.
        content.buttons.forEachIndexed { index, button ->
            ViennaLabelButton(
                onClick = { onClick(button) },
                painter = painterResource(button.image),
                text = button.label,
                modifier = Modifier
                    .padding(end = if (index == content.buttons.lastIndex) 0.dp else 42.dp),
                appearance = ViennaLabelButtonDefaults.defaultAppearance()
            )
        }
    }
}

// Three skeleton columns stand in for the action buttons while loading
@Composable
internal fun LoadingPlaceholder(modifier: Modifier = Modifier) = Row(
    modifier = modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.Center
) {
    // The check index < 2 plays the role of the lastIndex check for the fixed count of three.
    // Columns 0 and 1 get the 42 dp gap and column 2 gets none.
    repeat(3) { index ->
        Column(
            modifier = Modifier.padding(end = if (index < 2) 42.dp else 0.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Top shape: a 72×56 block with corner radius 16, standing where a button's icon goes.
            SkeletonItem(
                SkeletonSingleModel(
                    padding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
                    width = SkeletonWidth(72),
                    height = 56,
                    cornerRadius = 16,
                    SkeletonDefaults.colors(),
                    false,
                    false
                )
            )
            // Bottom shape: a narrower 52×12 bar with corner radius 4, standing where a label
            // goes. It sits 8 dp below the block because of the column's spacedBy.
            SkeletonItem(
                SkeletonSingleModel(
                    padding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
                    width = SkeletonWidth(52),
                    height = 12,
                    cornerRadius = 4,
                    SkeletonDefaults.colors(),
                    false,
                    false
                )
            )
        }
    }
}

@Composable
internal fun MainActionsWidget(
    state: AccountMainActionsWidgetState,
    modifier: Modifier = Modifier,
    onClick: (MainActionButton) -> Unit,
) {
    // This when is a statement, so a state that is neither Loading nor Content draws nothing.
    when (state) {
        is AccountMainActionsWidgetState.Loading -> LoadingPlaceholder(modifier)
        is AccountMainActionsWidgetState.Content -> MainActionButtons(
            modifier = modifier,
            onClick = onClick,
            content = state
        )
    }
}
