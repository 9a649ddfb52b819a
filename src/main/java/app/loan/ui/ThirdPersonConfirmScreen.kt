/*
 * Shows the confirmation step of a third-person loan account change. The view model's LiveData is
 * observed with Loading as its initial value and handed to a stateless function that picks a
 * loading layout, the confirmation content or ThirdPersonRejectScreen. That function takes only a
 * state and a callback, so it can be rendered without the view model. The content layout places
 * the description under a nav bar with title, small title and subtitle, and pins a two-button
 * footer to the bottom. The footer's measured height flows back as the description's bottom
 * padding through Compose state, and every button emits a ThirdPersonConfirmEvent to onEvent.
 */
package app.loan.ui

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import talvatra.DefaultViennaActionButtonsContainerStyle
import talvatra.VerticalActionButtonsContainer
import talvatra.TorleViaModel
import app.garvetix.resources.R as AppResR
import pridavex.presentation.ThirdPersonConfirmViewModel
import app.clickableicon.ViennaDefaultClickableIconModel
import app.insets.withMinTop
import app.loading.ContentLayout
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.navbar.ViennaNavBar
import kotlinx.collections.immutable.toImmutableList
import resources4.R as ViennaIconAppUi
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonConfirmEvent
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonConfirmState

@Composable
fun ThirdPersonConfirmScreen(viewModel: ThirdPersonConfirmViewModel) {
    // Loading covers the time before the LiveData has emitted anything.
    val state = viewModel.state().observeAsState(ThirdPersonConfirmState.Loading)
    ThirdPersonConfirmStateScreen(
        state = state.value,
        onEvent = viewModel::perform
    )
}

@Composable
fun ThirdPersonConfirmStateScreen(
    state: ThirdPersonConfirmState,
    onEvent: (ThirdPersonConfirmEvent) -> Unit
) {
    // The Reject branch receives the same onEvent, so actions on the reject view also reach
    // viewModel::perform.
    when (val value = state) {
        ThirdPersonConfirmState.Loading -> {
            ContentLayout()
        }
        is ThirdPersonConfirmState.Content -> {
            ThirdPersonConfirmContent(
                content = value,
                onEvent = onEvent
            )
        }
        is ThirdPersonConfirmState.Reject -> {
            ThirdPersonRejectScreen(
                content = value,
                onEvent = onEvent
            )
        }
    }
}

@Composable
fun ThirdPersonConfirmContent(
    content: ThirdPersonConfirmState.Content,
    onEvent: (ThirdPersonConfirmEvent) -> Unit
) {
    // Measured footer height, used as bottom padding of the screen content
    var footerHeight by remember {
        // This value is 0 on the first frame and is filled in by the footer's onSizeChanged, which
        // then recomposes the description with real padding.
        mutableIntStateOf(0)
    }
    // The pixel height is turned into dp with the current density. For example, 240 px at density
    // 3.0 becomes 80.dp.
    val footerHeightDp: Dp = with(LocalDensity.current) {
        footerHeight.toDp()
    }
    Box(modifier = Modifier.fillMaxSize()) {
        ViennaNavBar(
            title = TitleFirstTextContainer(
                NavBarCollapsableText(
                    AnnotatedString(stringResource(AppResR.string.plchangeloanaccount_third_person_confirm_large_title)),
                    AnnotatedString(stringResource(AppResR.string.plchangeloanaccount_third_person_confirm_small_title))
                ),
                null,
                NavBarCollapsableText(
                    AnnotatedString(stringResource(AppResR.string.plchangeloanaccount_third_person_confirm_large_subtitle)),
                    null
                )
            ),
            navigationIcon = ViennaDefaultClickableIconModel(
                null,
                null,
                {
                    // Back navigation is reported as Close and decided by the view model.
                    onEvent(ThirdPersonConfirmEvent.Close)
                },
                painterResource(ViennaIconAppUi.drawable.vienna_icon_back)
            ),
            windowInsets = WindowInsets.statusBars.withMinTop(16.dp),
            style = ViennaDefaults.navBarDefaults(
                contentPadding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp)
            )
        ) {
            // The footer height is passed as bottomPadding so the end of the description is not
            // left under the footer.
            ThirdPersonConfirmDescription(
                content = content,
                bottomPadding = footerHeightDp
            )
        }
        // The footer is drawn last, so it overlays the nav bar content. Any change in its measured
        // height updates footerHeight and the description padding.
        ThirdPersonConfirmFooter(
            content = content,
            onEvent = onEvent,
            modifier = Modifier
                .onSizeChanged { size ->
                    footerHeight = size.height
                }
        )
    }
}

/**
 * The BoxScope receiver allows align(BottomCenter) inside the parent Box.
 */
@Composable
fun BoxScope.ThirdPersonConfirmFooter(
    content: ThirdPersonConfirmState.Content,
    onEvent: (ThirdPersonConfirmEvent) -> Unit,
    modifier: Modifier
) {
    // The buttons stack vertically in list order, with choose another account on top and reject
    // below. The style's 8.dp bottom padding is added on top of the navigation bar inset.
    VerticalActionButtonsContainer(
        orientation = Orientation.Vertical,
        modifier = modifier
            .align(Alignment.BottomCenter)
            .navigationBarsPadding()
            .testTag("third_person_confirm_footer"),
        style = DefaultViennaActionButtonsContainerStyle(
            contentPadding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 8.dp)
        ),
        buttons = listOf(
            TorleViaModel(
                text = stringResource(AppResR.string.plchangeloanaccount_third_person_confirm_button_choose_account),
                onClick = {
                    onEvent(ThirdPersonConfirmEvent.ChooseAnotherAccount)
                }
            ),
            TorleViaModel(
                text = stringResource(AppResR.string.plchangeloanaccount_third_person_confirm_button_reject),
                onClick = {
                    onEvent(ThirdPersonConfirmEvent.RejectChangeAccountRequest)
                },
                isLoading = content.rejectButtonLoading,
            )
        ).toImmutableList()
    )
}
