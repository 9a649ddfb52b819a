/*
 * Renders the account actions card: a rounded column with a fixed localized heading, then one row
 * for each ActionButton in the state, plus a separate loading placeholder of three skeleton bars.
 * accountActionsWidget draws actionsTitle and passes the current AccountActionsWidgetState to
 * AnimatedContent. Whenever that state changes, it crossfades to a new actionButtons list. Each
 * row, built by actionButtonItem, sends its own ActionButton back through the shared onButtonClick
 * callback, so the caller decides what a tap does.
 */
package accountdetails.widgets

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import cells.CellDefaults
import garrovo.CellWithError
import cells.cellStyle
import theme.ColorTokens
import com.bumptech.glide.z
import ru.telvoro.accountdetailsv2.R
import ru.telvoro.accountdetailsv2.presentation.model.widgets.accountActionsWidget.AccountActionsWidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.accountActionsWidget.ActionButton
import skeleton.SkeletonItem
import vienna.skeleton.SkeletonSingleModel
import skeleton.createSkeletonStyle
import app.ixtario.content.TypographyStyle

/**
 * Lays out the actions top to bottom in list order, one actionButtonItem each; an empty list draws
 * nothing but the 8 dp bottom padding.
 */
@Composable
fun actionButtons(
    modifier: Modifier,
    actions: List<ActionButton>,
    onButtonClick: (ActionButton) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(bottom = 8.dp)
    ) {
        // The when has only an else branch, so every ActionButton, whatever its type, gets the
        // same row layout.
        actions.forEach { actionButton ->
            when (actionButton) {
                else -> actionButtonItem(
                    onButtonClick = onButtonClick,
                    button = actionButton,
                )
            }

        }
    }
}

/**
 * Loading placeholder for the actions list, left-aligned with 24 dp start and top padding and 34
 * dp bottom padding, bars spaced 44 dp apart.
 */
@Composable
fun actionsPlaceholder() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 24.dp, bottom = 34.dp),
        verticalArrangement = Arrangement.spacedBy(44.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The bar count is fixed at three and does not depend on how many actions arrive later.
        repeat(3) {
            actionLoadingItem()
        }
    }
}


/**
 * Single-line heading in H2 style; the caller's modifier is kept and widened to full width.
 */
@Composable
fun actionsTitle(modifier: Modifier) {
    CellWithError(
        modifier = modifier.fillMaxWidth(),
        leftSideContent = TitleFirstContent(
            title = TextValue(
                text = stringResource(R.string.account_details_v2_account_actions_title),
                maxLines = 1,
            )
        ),
        style = cellStyle(
            titleTextStyle = TypographyStyle.H2,
        ),
    )
}

@Composable
fun accountActionsWidget(
    state: AccountActionsWidgetState,
    modifier: Modifier = Modifier,
    onButtonClick: (ActionButton) -> Unit
) {
    // Clipping comes before background, so the widget colour is painted inside the 20 dp rounded
    // corners rather than as a square; the test tag lets UI tests find the card.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(ColorTokens.widgetBackground)
            .testTag("common_actions_widget_tag"),
        horizontalAlignment = Alignment.Start
    ) {
        actionsTitle(
            modifier = Modifier.padding(top = 8.dp),
        )
        // AnimatedContent compares states by equality, so only a differing
        // AccountActionsWidgetState fades the old button list out and the new one in, while the
        // title above stays put.
        AnimatedContent(
            targetState = state,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "",
        ) {
            // The new state's actions are read from the lambda parameter rather than from state,
            // so each side of the fade shows its own list.
            actionButtons(
                modifier = Modifier,
                actions = it.actions,
                onButtonClick = onButtonClick,
            )
        }
    }
}

@Composable
fun actionButtonItem(button: ActionButton, onButtonClick: (ActionButton) -> Unit) {
    // The lambda handed to the modifier chain passes this row's own button to onButtonClick, so
    // one callback serves every row; the right-side icon has an empty onClick and no content
    // description, so it adds no separate action or spoken label beyond the title.
    CellWithError(
        modifier = Modifier.fillMaxWidth().z(false) { onButtonClick(button) },
        leftSideContent = TitleFirstContent(
            title = TextValue(
                text = button.title,
                maxLines = 1,
            ),
        ),
        rightSideContent = IconContent(
            painter = painterResource(button.icon),
            contentDescription = null,
            onClick = {},
        ),
        style = cellStyle(),
        colors = CellDefaults.colors(
            backgroundColor = Color.Transparent,
        ),
    )
}

/**
 * One skeleton bar 144 dp wide and 12 dp tall with 4 dp corners and no padding.
 */
@Composable
fun actionLoadingItem() {
    SkeletonItem(
        skeletonModel = SkeletonSingleModel(
            padding = PaddingValues(),
            width = 144.dp,
            height = 12.dp,
            cornerRadius = 4.dp,
            style = createSkeletonStyle(),
        ),
    )
}
