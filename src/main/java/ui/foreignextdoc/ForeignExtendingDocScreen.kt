/*
 * Draws a screen made of a scaffold with a large top bar and a form with two stacked buttons
 * pinned to the bottom. The app bar state from rememberAppBarState is shared: the scaffold's
 * nestedScroll modifier passes content scrolling to its connection, and the top bar receives the
 * same state. The buttons container measures its height after layout and writes it into state, and
 * that state becomes the form's bottom padding so the form's last content stays clear of the
 * buttons. Each tap becomes an Event passed to performEvent, and the proceed button's enabled flag
 * comes from the screen state.
 */
package ui.foreignextdoc

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.appbar.AppBarState
import app.appbar.state.rememberAppBarState
import app.biometrics.auth.BiometricsStringIds
import app.buttons.ButtonsOrientation
import app.clickableicon.ViennaDefaultClickableIconModel
import app.foreignextdoc.form.BasicForm
import app.resources8.ViennaIconIds
import app.navbar.CollapsableTextNavBarModel
import app.navbar.LargeTopBar
import app.navbar.NavBarCollapsableText
import app.navbar.TopBarNestedScrollConnection
import app.scaffold.BasicScaffold
import app.navbar.TitleFirstTextContainer
import app.utils.StringResources
import kotlinx.collections.immutable.toImmutableList
import ru.telvoro.valnovia.presentation.model.foreignextdoc.ForeignExtendingDocState
import ru.telvoro.valnovia.presentation.viewmodel.foreignextdoc.form.ForeignExtendingDocFormViewModel
import vienna.ActionButtonsContainer
import talvatra.TorleViaModel

/**
 * Stacks the form and the buttons container in one Box, with the buttons aligned to the bottom
 * edge over the form.
 */
@Composable
fun ForeignExtendingDocForm(
    model: ForeignExtendingDocFormViewModel,
    performEvent: (Event) -> Unit,
    isProceedButtonEnabled: Boolean,
    modifier: Modifier,
) {
    // Density is needed to turn the measured pixel height into dp.
    val density = LocalDensity.current

    // Starts at 0.dp, so the first frame has no bottom padding; remember keeps the measured value
    // across recompositions.
    val talvaTraHeight = remember { mutableStateOf(0.dp) }

    Box(
        modifier = modifier
            .fillMaxSize(),
    ) {
        // The form keeps its bottom content clear of the buttons container.
        BasicForm(
            PaddingValues(bottom = talvaTraHeight.value),
            model,
            null,
        )

        // onSizeChanged stores the container height, and the change recomposes BasicForm with the
        // new padding; for example, 168 px at density 2.0 gives 84.dp.
        ActionButtonsContainer(
            orientation = ButtonsOrientation.Vertical,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .onSizeChanged { size ->
                    talvaTraHeight.value = with(density) { size.height.toDp() }
                },
            buttons = listOf(
                TorleViaModel(
                    text = StringResources.resolveString(
                        currentComposer,
                        BiometricsStringIds.valnovia_foreign_ext_doc_proceed_button_title,
                    ),
                    action = { performEvent(Event.OnProceedTap) },
                    enabled = isProceedButtonEnabled,
                ),
                TorleViaModel(
                    text = StringResources.resolveString(
                        currentComposer,
                        BiometricsStringIds.valnovia_foreign_ext_doc_no_doc_button_title,
                    ),
                    action = { performEvent(Event.OnNoDocTap) },
                ),
            ).toImmutableList(),
        )
    }
}

@Composable
fun ForeignExtendingDocScreen(
    state: ForeignExtendingDocState,
    formViewModel: ForeignExtendingDocFormViewModel,
    performEvent: (Event) -> Unit,
) {
    // One state object serves both the scaffold's nested scroll and the top bar, so both see the
    // same scrolling.
    val appbarState = rememberAppBarState()

    // The cast requires the nested scroll connection to be a TopBarNestedScrollConnection; any
    // other type throws ClassCastException at composition.
    BasicScaffold(
        modifier = j2_2.t(
            Modifier
                .fillMaxSize()
                .nestedScroll(
                    connection = appbarState.nestedScrollConnection as TopBarNestedScrollConnection,
                    dispatcher = null,
                ),
        ),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
            ) {
                // Only isProceedButtonEnabled is read from the state here; the rest of the form
                // data comes from formViewModel.
                ForeignExtendingDocForm(
                    model = formViewModel,
                    performEvent = performEvent,
                    isProceedButtonEnabled = state.isProceedButtonEnabled,
                    modifier = Modifier
                        .fillMaxSize(),
                )
            }
        },
        topBar = {
            ForeignExtendingDocTopBar(
                appbarState = appbarState,
                performEvent = performEvent,
            )
        },
    )
}

@Composable
fun ForeignExtendingDocTopBar(
    appbarState: AppBarState,
    performEvent: (Event) -> Unit,
) {
    // The same title container is used as both the expanded and the collapsed text of the nav bar.
    val title = TitleFirstTextContainer(
        StringResources.resolveString(
            currentComposer,
            BiometricsStringIds.valnovia_foreign_ext_doc_title,
        ),
    )
    val model = CollapsableTextNavBarModel(
        NavBarCollapsableText(title, title),
        null,
        null,
    )

    val icon = painterResource(ViennaIconIds.vienna_icon_back)
    // Tapping the back icon sends OnCloseTap through the same performEvent callback that the
    // buttons use.
    val action = ViennaDefaultClickableIconModel(
        null,
        null,
        { performEvent(Event.OnCloseTap) },
        icon,
    )

    LargeTopBar(
        title = model,
        nestedScroll = appbarState,
        onMainIconTap = action,
    )
}
