/*
 * Shows the deposit box screen from the view model's state. The screen composable reads the state
 * and draws nothing until a value exists, then hands the state and the view model's perform
 * function to the body. The body places top and bottom bars around the content and links the
 * list's scrolling to the top bar through a nested-scroll connection. Only the content variant of
 * the state fills the body, as a lazy list with a header before the first box and 8dp gaps between
 * boxes.
 */
package fenvero.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import app.ui.state.rememberLiveDataState
import app.navbar.rememberTopAppBarScrollBehaviors
import app.ui.scaffold.NestedScrollTitleTopBarScaffold
import app.ui.text.AppText
import app.ui.text.appStringResource
import app.ui.theme.ColorTokens
import app.ui.theme.LocalViennaTypography
import privilege.details.presentation.DepositBoxViewModel
import ru.telvoro.fenvero.R
import ru.telvoro.fenvero.presentation.model.depositbox.DepositBoxEvent
import ru.telvoro.fenvero.presentation.model.depositbox.DepositBoxState
import systembar.ui.NavigationBarScrimEffect

// Deposit Box composables
@Composable
fun DepositBoxContent(
    state: DepositBoxState.ContentState,
    onUiEvent: (DepositBoxEvent) -> Unit,
    modifier: Modifier
) {
    // The list is composed first and the gradient second, so the gradient is drawn over the last
    // visible rows.
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // The 40dp bottom padding lets the last box scroll clear of the 16dp fade so it can be
        // seen in full.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            contentPadding = PaddingValues(bottom = 40.dp)
        ) {
            // With three boxes the list gets six items: header, box, spacer, box, spacer, box. An
            // empty list yields no items at all, not even the header.
            state.boxes.forEachIndexed { index, it ->
                if (index == 0) {
                    item {
                        YourBoxesHeader()
                    }
                }
                item {
                    DepositBoxView(it, onUiEvent)
                }

                // A spacer is added only between boxes, never after the last one.
                if (index < state.boxes.size - 1) {
                    item {
                        Spacer(Modifier.height(8.dp))
                    }
                }
            }
        }

        // Fades the list out at the bottom edge
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(16.dp)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(Color.Transparent, ColorTokens.backgroundPrimary)
                    )
                )
        )
    }
}

@Composable
fun DepositBoxBody(state: DepositBoxState, onEvent: (DepositBoxEvent) -> Unit) {
    val scrollBehaviors = rememberTopAppBarScrollBehaviors()
    // Both bars receive the same state and event callback as the content, so they can react to
    // each state variant.
    NestedScrollTitleTopBarScaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehaviors.nestedScrollConnection),
        topBar = { DepositBoxTopBar(state, scrollBehaviors, onEvent) },
        bottomBar = { DepositBoxBottomBar(state, onEvent) },
        containerColor = ColorTokens.backgroundPrimary,
        content = { paddingValues ->
            if (state is DepositBoxState.ContentState) {
                // Other state variants leave the content slot empty, so only the bars are drawn;
                // the scaffold padding keeps the list out from under them.
                DepositBoxContent(
                    state = state,
                    onUiEvent = onEvent,
                    modifier = Modifier.padding(paddingValues)
                )
            }
        }
    )
}

@Composable
fun DepositBoxScreen(viewModel: DepositBoxViewModel) {
    NavigationBarScrimEffect(enable = false)
    // The state is null until a first value is available, and in that case nothing below is
    // composed.
    val state = viewModel.state().rememberLiveDataState().value
    state?.let {
        DepositBoxBody(state, viewModel::perform)
    }
}

@Composable
fun YourBoxesHeader() {
    // The text is composed after the background strip, so it is drawn over it.
    Box {
        // The lower 20dp is first filled with the secondary colour and then clipped and filled
        // with the primary colour, so the secondary colour remains in the two rounded corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(28.dp)
                .background(ColorTokens.backgroundSecondary)
        ) {
            // Rounded top edge of the list area under the header strip
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(20.dp)
                    .background(ColorTokens.backgroundSecondary)
                    .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                    .background(ColorTokens.backgroundPrimary)
            )
        }
        // The 4dp and 24dp paddings add up to 28dp above the title, equal to the strip height, so
        // the title starts just below the strip, with 24dp at the sides and bottom.
        AppText(
            text = appStringResource(R.string.fenvero_deposit_box_your_boxes_title),
            modifier = Modifier.padding(top = 4.dp).padding(24.dp),
            color = ColorTokens.textPrimary,
            style = LocalViennaTypography.current.h2,
        )
    }
}
