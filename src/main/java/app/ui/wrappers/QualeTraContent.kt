/*
 * Draws the QualeTra screen from the state of a RefreshSteps view model, giving loading, error and
 * content their own UI and sending every user action back through perform. The event function is
 * remembered per view model, so adapters remembered on it are rebuilt only when the view model
 * changes. Content puts a scaffold and a bottom-aligned button in one Box that share an int state,
 * and DescriptionList draws the info cells followed by a clickable learn-more row.
 */
package app.ui.wrappers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.d0_2
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.torratix.QualeTraStrings
import theme.ColorTokens
import app.design.R
import app.ralbevan.ui.EventFunctionAdapter
import app.ui.cells.SquircleCellColors
import app.ui.compose.errorScreen
import app.ui.lambdas.InfoContentLambda
import app.ui.lambdas.SizeCallback
import app.ui.listitem.ListItem
import app.ui.listitem.ListItemIcon
import app.ui.listitem.ListItemTitle
import app.ui.listitem.TitleText
import app.ui.listitem.style.ListItemStyles
import app.ui.model.ImmutableItems
import app.ui.scaffold.QualeTraScaffold
import app.ui.state.SystemBarsEffect
import app.ui.state.collectState
import app.utils.StringResources
import qualetra.calculation.RefreshSteps
import ru.telvoro.qualetra.presentation.model.info.QualeTraEvent
import ru.telvoro.qualetra.presentation.model.info.QualeTraModel
import ru.telvoro.qualetra.presentation.model.info.QualeTraViewState
import ru.telvoro.qualetra.presentation.model.info.SquircleCellDescriptionModel

@Composable
fun QualeTraScreen(viewModel: RefreshSteps) {
    // Reading value here makes this composable recompose whenever the collected state changes.
    val state = collectState(viewModel.state()).value
    // Keyed on viewModel, so children get one stable function to use as a key in their own
    // remember calls.
    val onEvent = remember(viewModel) { viewModel::perform }

    SystemBarsEffect(true)

    when (state) {
        // A null state draws nothing.
        null -> Unit
        is QualeTraViewState.Loading ->
            androidx.camera.core.e_2.k(remember(onEvent) { EventCallback(onEvent, 0) }, null)
        is QualeTraViewState.Error ->
            ErrorState(description = state.description, onEvent = onEvent)
        is QualeTraViewState.Content ->
            Content(model = state.model, onEvent = onEvent)
    }
}

@Composable
fun Content(
    model: QualeTraModel,
    modifier: Modifier = Modifier,
    onEvent: (QualeTraEvent) -> Unit,
) {
    // Shared between the screen content and the button's layout callback.
    val headerHeight = remember { mutableIntStateOf(0) }

    // Box draws later children above earlier ones, so the button is placed on top of the scaffold.
    Box(modifier = modifier.fillMaxSize().background(ColorTokens.screenBackgroundColor())) {
        // The content lambda receives headerHeight, which the button's SizeCallback also holds, so
        // both work on the same state.
        QualeTraScaffold(
            com.bumptech.glide.d_2.R(Modifier, false),
            model.screenTitle,
            remember(onEvent) { EventFunctionAdapter(19, onEvent) },
            rememberComposableLambda(1532773078, true, InfoContentLambda(model, onEvent, headerHeight, 26)),
        )

        // The button is aligned to the bottom center of the Box, and its modifier carries the
        // SizeCallback that writes into headerHeight.
        androidx.camera.core.e_2.j(
            StringResources.string(QualeTraStrings.qualetra_next),
            d0_2.h(
                com.bumptech.glide.d_2.R(Modifier.align(Alignment.BottomCenter), false),
                remember { SizeCallback(22, headerHeight) },
            ),
            onClick = remember(onEvent) { EventFunctionAdapter(20, onEvent) },
        )
    }
}

@Composable
fun ErrorState(
    description: String,
    onEvent: (QualeTraEvent) -> Unit,
) {
    // Both callbacks wrap the same onEvent with different adapter codes and are rebuilt only when
    // onEvent changes.
    errorScreen(
        description,
        StringResources.string(QualeTraStrings.qualetra_try_again),
        remember(onEvent) { EventFunctionAdapter(21, onEvent) },
        remember(onEvent) { EventFunctionAdapter(22, onEvent) },
    )
}

/**
 * An empty list still draws the spacer and the learn-more link.
 */
@Composable
fun ColumnScope.DescriptionList(
    descriptions: ImmutableItems<SquircleCellDescriptionModel>,
    onLearnMoreClick: () -> Unit,
) {
    for (item in descriptions.items) {
        val containerColor = ColorTokens.containerColor()
        val contentColor = ColorTokens.contentColor()
        val iconContainerColor = ColorTokens.iconContainerColor()
        val iconColor = ColorTokens.iconColor()
        // SquircleCellColors takes the icon container color second and the content color third,
        // which is not the order the colors are read above.
        androidx.camera.core.e_2.i(
            item.description,
            item.icon,
            SquircleCellColors(containerColor, iconContainerColor, contentColor, iconColor),
        )
    }
    // A fixed 12 dp gap separates the last cell from the link.
    Spacer(Modifier.height(12.dp))
    LearnMoreLink(onClick = onLearnMoreClick)
}

@Composable
fun LearnMoreLink(onClick: () -> Unit) {
    val title = ListItemTitle(
        TitleText(
            AnnotatedString(StringResources.string(QualeTraStrings.qualetra_learn_more)),
            Int.MAX_VALUE,
        ),
        null,
    )
    // A chevron painter is used as the trailing icon, with null as the first argument.
    val icon = ListItemIcon(null, painterResource(R.drawable.vienna_icon_chevron))
    // Padding is zero on both axes, so the row lines up with the edges of the cells above it.
    val style = ListItemStyles.create(PaddingValues(horizontal = 0.dp, vertical = 0.dp))
    // The clickable modifier sits on a full-width modifier, so a tap anywhere across the row calls
    // onClick.
    ListItem(
        title,
        icon,
        Modifier.fillMaxWidth().clickable(onClick = onClick),
        style = style,
    )
}
