/*
 * Draws a screen with three states, Loading, Error and Content, observed from WelvaDorViewModel
 * and passed to a stateless renderer. A Scaffold with a back navigation bar hosts the body, and
 * the body branches on the state type. Loading shows six skeleton rows and Error shows an error
 * block with a retry button. In both states a dispute button comes first when isDisputeAvailable
 * is set. Content shows a lazy list whose items render themselves. User actions reach the
 * ViewModel as WelvaDorEvent values: BackClick, DisputeClick and RetryClick, plus whatever the
 * list items send.
 */
package app.screens6

import card.size.DefaultHorizontalCardSize
import card.size.DefaultHorizontalCardStyle
import card.size.expandableHorizontalCard
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import app.swipe.math.SkeletonWidth
import app.producthistory.StringIds
import app.utils.StringResources
import app.compose.util.ErrorBlock
import app.ixtario.content.TypographyStyle
import app.welvador.WelvaDorViewModel
import app.resources8.AppResId
import ru.telvoro.dorlevan.presentation.model.welvador.WelvaDorEvent
import ru.telvoro.dorlevan.presentation.model.welvador.WelvaDorState
import app.ui.theme2.ViennaColors
import app.ui.binding7.rememberScrollBehavior
import vienna.skeleton.SkeletonSingleModel
import vienna.skeleton.SkeletonStyles
import vienna.skeleton.ViennaSkeletonListModel
import vienna.skeleton.viennaSkeletonList

@Composable
fun render(viewModel: WelvaDorViewModel) {
    // The initial value Loading(false) makes the state non-null from the first frame, so the
    // screen starts in the loading branch before the LiveData emits.
    val state by viewModel.state().observeAsState(WelvaDorState.Loading(false))
    render(state, viewModel::perform)
}

/**
 * This overload holds no state of its own, so it can be driven by any state and event callback.
 */
@Composable
fun render(
    state: WelvaDorState,
    perform: (WelvaDorEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        // The same scroll behavior drives both the Scaffold's nested scrolling and the top bar's
        // reaction to it.
        val scrollBehavior = rememberScrollBehavior()
        Scaffold(
            modifier = j2_2.k(
                Modifier
                    .background(ViennaColors.screenBackground(), RectangleShape)
                    .nestedScroll(scrollBehavior.nestedScrollConnection),
            ),
            topBar = {
                ViennaCenterAlignedBackNavBar(
                    scrollBehavior = scrollBehavior,
                    onBackClick = { perform(WelvaDorEvent.BackClick) },
                )
            },
        ) { paddingValues ->
            when (state) {
                is WelvaDorState.Content -> state.render(paddingValues, perform)
                is WelvaDorState.Error -> state.render(paddingValues, perform)
                is WelvaDorState.Loading -> state.render(paddingValues, perform)
            }
        }
    }
}

/**
 * The Scaffold padding is passed as the list's content padding rather than as a modifier. The list
 * therefore fills the width while its first and last items stay clear of the bars.
 */
@Composable
fun WelvaDorState.Content.render(
    paddingValues: PaddingValues,
    perform: (WelvaDorEvent) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = paddingValues,
    ) {
        // Items are composed lazily as they scroll into view. Each one renders itself and receives
        // perform for its own events.
        items(list.items) { item ->
            item.render(perform)
        }
    }
}

/**
 * Shared by the loading and error states. It draws a card with the court icon and empty trailing
 * content. The card background colour is used for the background and the primary content colour
 * for both content colour slots, and a click sends DisputeClick.
 */
@Composable
fun renderDisputeButton(perform: (WelvaDorEvent) -> Unit) {
    val title = StringResources.getString(StringIds.welvador_v3_dispute_button)
    val backgroundColor = ViennaColors.cardBackground()
    val contentColor = ViennaColors.primaryContent()
    expandableHorizontalCard(
        title = title,
        icon = AppResId.vienna_icon_court,
        trailingContent = { },
        modifier = Modifier.padding(8.dp),
        style = DefaultHorizontalCardStyle(backgroundColor, contentColor, contentColor),
        size = DefaultHorizontalCardSize(
            PaddingValues(
                horizontal = 16.dp,
                vertical = 24.dp,
            ),
            16.dp,
            20.dp,
            16.dp,
            TypographyStyle.B1_MEDIUM,
            24.dp,
        ),
        onClick = {
            perform(WelvaDorEvent.DisputeClick)
        },
    )
}

/**
 * The column fills the area inside the Scaffold padding, and its children appear in order: the
 * optional dispute button, then the skeleton list.
 */
@Composable
fun WelvaDorState.Loading.render(
    paddingValues: PaddingValues,
    perform: (WelvaDorEvent) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
    ) {
        if (isDisputeAvailable) {
            renderDisputeButton(perform)
        }
        // A weight of 1f with fill set to true lets the skeleton take all height left below the
        // dispute button.
        viennaSkeletonList(
            ViennaSkeletonListModel(
                List(6) {
                    // Each of the six placeholder rows uses 24dp horizontal and 22dp vertical
                    // padding, a title 144 wide and 20dp high, and a 4dp gap before the subtitle.
                    SkeletonSingleModel(
                        padding = PaddingValues(
                            horizontal = 24.dp,
                            vertical = 22.dp,
                        ),
                        titleWidth = SkeletonWidth(144),
                        titleHeight = 20.dp,
                        paddingBetweenTitleAndSubtitle = 4.dp,
                        SkeletonStyles.createSkeletonStyle(),
                        false,
                        false,
                    )
                },
                PaddingValues(),
            ),
            Modifier
                .weight(fill = true, weight = 1f),
        )
    }
}

/**
 * Because this is a Box, its children are stacked rather than placed in sequence. The dispute
 * button takes the default top-start position, and the error block is centred independently of it.
 */
@Composable
fun WelvaDorState.Error.render(
    paddingValues: PaddingValues,
    perform: (WelvaDorEvent) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
    ) {
        if (isDisputeAvailable) {
            renderDisputeButton(perform)
        }
        // Pressing retry sends RetryClick. The title and button texts come from StringResources.
        ErrorBlock(
            modifier = Modifier.align(Alignment.Center),
            title = StringResources.getString(StringIds.welvador_v3_load_error_title),
            buttonText = StringResources.getString(StringIds.welvador_v3_load_error_button),
            onRetryButtonClick = {
                perform(WelvaDorEvent.RetryClick)
            },
        )
    }
}
