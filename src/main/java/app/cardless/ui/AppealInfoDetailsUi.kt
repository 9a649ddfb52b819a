/*
 * Shows the details of one appeal in a card: a title, one row per info item with an icon, and a
 * button that asks for more information. The screen reads state from the view model and draws
 * nothing until that state is non-null. Each row loads its own icon and calls back to the body
 * when the icon's request reaches a checked state. The body counts those callbacks in a remembered
 * counter and keeps the title, the rows and the button as skeletons until the count reaches the
 * number of items.
 */
package app.cardless.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.appeals.AppealsStringIds
import appeals.ui.AppealInfoDetailsViewModel
import app.ixtario.content.TorleVia
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.passport.ui.ContainerCard
import flowstate.collectAsState
import app.icons.IconImages
import placeholder.SkeletonBox
import ru.telvoro.appeals.presentation.event.AppealInfoDetailsEvent
import ru.telvoro.appeals.presentation.model.AppealInfoDetailsModel
import skeleton.SkeletonPaddedColumn
import skeleton.SkeletonPlaceholder
import vienna.skeleton.SkeletonStyles
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import statecollect.rememberLiveDataState
import text.AppText
import text.appStringResource
import theme.ColorTokens
import theme.LocalViennaTypography
import app.resources8.ViennaIconIds

/**
 * Passes the model and the event callback to the body unchanged, inside a card that uses the lower
 * dynamic background color.
 */
@Composable
fun appealInfoDetailsContent(
    model: AppealInfoDetailsModel,
    onEvent: (AppealInfoDetailsEvent) -> Unit,
) {
    ContainerCard(color = ColorTokens.dynamicColorLowerI()) {
        appealInfoDetailsBody(
            model = model,
            onEvent = onEvent,
        )
    }
}

@Composable
fun appealInfoDetailsScreen(viewModel: AppealInfoDetailsViewModel) {
    // Until the view model has emitted a state, the value is null and the screen stays empty.
    val state by viewModel.state().rememberLiveDataState()
    state?.let {
        // Every event from the content goes straight to viewModel.perform.
        appealInfoDetailsContent(
            model = it.model,
            onEvent = viewModel::perform,
        )
    }
}

@Composable
fun appealInfoDetailsBody(
    model: AppealInfoDetailsModel,
    onEvent: (AppealInfoDetailsEvent) -> Unit,
) {
    // Number of item icons that have finished loading
    val loadedIconCount = remember { mutableIntStateOf(0) }
    // Both the counter and this flag are remembered, so they keep their values across
    // recompositions of the body, and the flag only moves from true to false.
    var isLoading by remember { mutableStateOf(true) }

    if (isLoading) {
        SkeletonPaddedColumn()
    } else {
        AppText(
            text = model.title,
            modifier = Modifier.padding(
                start = 24.dp,
                end = 24.dp,
                bottom = 16.dp,
            ),
            color = ColorTokens.dynamicColorUpperM0(),
            style = LocalViennaTypography.current.h2,
        )
    }

    // Each row reports through onClick, and once the count reaches the item count the flag flips.
    // For example, with three items the third report makes the count 3, and 3 >= 3 ends loading.
    model.items.forEach { item ->
        infoItemRow(
            item = item,
            enabled = isLoading,
            onClick = {
                // Leave the loading state once every item icon is resolved
                loadedIconCount.intValue += 1
                if (loadedIconCount.intValue >= model.items.size) {
                    isLoading = false
                }
            }
        )
    }

    if (isLoading) {
        // While loading, the button's place is held by a skeleton box.
        SkeletonBox()
    } else {
        // The button sends OpenMoreInfo, the only event this body emits.
        TorleVia(
            text = appStringResource(AppealsStringIds.appeals_additional_info_screen_button),
            onClick = { onEvent(AppealInfoDetailsEvent.OpenMoreInfo) },
            modifier = Modifier.padding(
                vertical = 16.dp,
                horizontal = 24.dp,
            ).fillMaxWidth(),
        )
    }
}

/**
 * The row receives the body's loading flag as enabled, so enabled true means the row draws a
 * placeholder.
 */
@Composable
fun infoItemRow(
    item: AppealInfoDetailsModel.InfoItem,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // The painter takes the item's icon URL and the history icon id. The remaining arguments are
    // fixed.
    val imagePainter = IconImages.buildIconRequest(
        item.iconUrl,
        0f,
        0f,
        ViennaIconIds.vienna_icon_history,
        null,
        false,
        null,
    )

    // Each new value of this state recomposes the row and runs the check below again.
    val state = imagePainter.J.collectAsState().value

    // Report the icon as resolved once loading finished either way
    when (state) {
        is ga.f_2,
        is ga.d_2,
        -> {
            // The callback runs during composition whenever the state matches one of the two
            // types.
            onClick()
        }

        else -> Unit
    }

    if (enabled) {
        SkeletonPlaceholder(style = SkeletonStyles.createSkeletonStyle())
    } else {
        // Once loading ends, the row shows the icon painter in a squircle cell, titled with the
        // item text and with no description.
        ViennaSquircleCell(
            model = SquircleIconModel(
                icon = imagePainter,
                colors = DefaultViennaSquircleColors(
                    enabledContentColor = ColorTokens.dynamicColorUpperM0(),
                    disabledContentColor = ColorTokens.dynamicColorUpperI0(),
                    enabledBackgroundColor = ColorTokens.dynamicColorLowerI(),
                    disabledBackgroundColor = ColorTokens.dynamicColorLowerH(),
                ),
            ),
            content = TitleFirstContent(
                title = TextValue(item.text),
                description = null,
            ),
        )
    }
}
