/*
 * Renders a screen from the view model's observed state, choosing a content, loading or error
 * layout for each state. All three layouts share the same top bar, whose title and trailing icon
 * depend on isCreate. Clicks on back, delete and try-again become BelnoLorEvent values that go to
 * the view model's perform. The content layout fills its body with ValnoDexScreen or
 * AutomaticTransferManagerScreen, using configs built by BelnoLorActions.
 */
package app.belnolor.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.NavBarCollapsableText
import app.navbar.NavBarIcons
import app.navbar.TextContainerNavBar
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.navbar.state.ViennaNavBarState
import app.navbar.state.viennaNavBar
import app.resources8.ViennaIconIds
import app.resources7.StringIds
import app.squircle.compose.DefaultViennaSquircleColors
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors
import app.valnodex.AutomaticTransferManagerScreen
import app.valnodex.ValnoDexScreen
import app.ui.compose11.AnnotatedText
import theme.ColorTokens
import app.common.ui.ThreeSlotContainer
import app.vienna.scaffold.ViennaScaffold
import app.vienna.stub.ViennaContentLoadingStub
import app.vienna.stub.ViennaErrorStub
import belnolor.BelnoLorViewModel
import ru.telvoro.valnodexV2.BelnoLorActions
import ru.telvoro.valnodexV2.presentation.model.belnolor.BelnoLorEvent
import ru.telvoro.valnodexV2.presentation.model.belnolor.BelnoLorState

@Composable
fun BelnoLorScreen(
    viewModel: BelnoLorViewModel,
    belnoLorActions: BelnoLorActions
) {
    Box(modifier = j2_2.r(Modifier)) {
        // observeAsState without an initial value yields null until the LiveData first emits, so
        // requireNotNull makes the screen throw if no state has been posted before the first
        // composition.
        when (val state = requireNotNull(viewModel.state().observeAsState().value)) {
            is BelnoLorState.Content -> BelnoLorContent(
                state,
                belnoLorActions,
                viewModel::perform
            )

            is BelnoLorState.Loading -> LoadingContent(state.isCreate, viewModel::perform)

            is BelnoLorState.Error -> ErrorContent(state.isCreate, viewModel::perform)
        }
    }
}

@Composable
fun BelnoLorContent(
    content: BelnoLorState.Content,
    belnoLorActions: BelnoLorActions,
    perform: (BelnoLorEvent) -> Unit
) {
    // One nav bar state is shared by the scaffold's nestedScroll and the top bar, so scroll events
    // in the body reach the same state the bar reads.
    val navBar = viennaNavBar()
    ViennaScaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(navBar.connection),
        topBar = { BelnoLorTopBar(content.isCreate, navBar, perform) }
    ) {
        // In create mode the body needs no model. Otherwise the state's automaticTransferModel is
        // handed to the actions to build the manager config.
        if (content.isCreate) {
            ValnoDexScreen(belnoLorActions.valnoDexConfig())
        } else {
            AutomaticTransferManagerScreen(
                belnoLorActions.automaticTransferManagerConfig(content.automaticTransferModel)
            )
        }
    }
}

@Composable
fun BelnoLorTopBar(
    isCreate: Boolean,
    navBar: ViennaNavBarState,
    perform: (BelnoLorEvent) -> Unit
) {
    // The title follows the mode. For example, isCreate = true picks the create-title string and
    // false picks the view-title string.
    val title = AnnotatedText(
        stringResource(
            when (isCreate) {
                true -> StringIds.valnodex_v2_automatic_template_create_title
                false -> StringIds.valnodex_v2_automatic_template_view_title
            }
        )
    )
    TextContainerNavBar(
        // the same text is used for the collapsed and the expanded title
        textPosition = TitleFirstTextContainer(
            title = NavBarCollapsableText(title, title),
        ),
        state = navBar,
        modifier = b3_2.d(Modifier, 1f),
        startItem = ViennaDefaultClickableIconModel(
            painter = painterResource(ViennaIconIds.vienna_icon_back),
            onClick = { perform(BelnoLorEvent.OnBackButtonClick) },
        ),
        contentPadding = PaddingValues(),
        textContainerStyle = ViennaDefaults.textContainerStyle(
            colors = DefaultViennaSquircleColors(
                ColorTokens.backgroundPrimary,
                ColorTokens.backgroundSecondary,
                ColorTokens.backgroundStatic,
                ColorTokens.borderPrimary,
            )
        ),
        endItems = if (isCreate) {
            // No trailing icon in create mode, so delete is only offered when viewing an existing
            // item.
            null
        } else {
            // A single trash icon whose click sends OnDeleteButtonClick to perform.
            NavBarIcons(
                items = listOf(
                    ViennaDefaultClickableIconModel(
                        painter = painterResource(ViennaIconIds.vienna_icon_trash_delete),
                        onClick = { perform(BelnoLorEvent.OnDeleteButtonClick) },
                    )
                )
            )
        }
    )
}

@Composable
fun ErrorContent(isCreate: Boolean, perform: (BelnoLorEvent) -> Unit) {
    // Unlike the other two layouts, the error layout uses a three-slot container with only the top
    // and middle slots filled. The nav bar state here is created locally rather than shared with
    // any scrolling content.
    ThreeSlotContainer(
        modifier = j2_2.s(Modifier.fillMaxSize()),
        topContent = {
            BelnoLorTopBar(
                isCreate,
                viennaNavBar(),
                perform
            )
        },
        midContent = {
            ViennaErrorStub(
                messageResId = StringIds.valnodex_v2_automatic_template_error_something_went_wrong,
                buttonResId = StringIds.valnodex_v2_automatic_template_error_try_again_button,
                modifier = Modifier.fillMaxSize(),
                onButtonClick = { perform(BelnoLorEvent.OnClickTryAgain) }
            )
        },
    )
}

@Composable
fun LoadingContent(isCreate: Boolean, perform: (BelnoLorEvent) -> Unit) {
    // The loading layout shows the same mode-dependent top bar over a full-size loading stub, so
    // back navigation still works while data loads.
    ViennaScaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { BelnoLorTopBar(isCreate, viennaNavBar(), perform) },
        content = { ViennaContentLoadingStub(Modifier.fillMaxSize()) }
    )
}
