/*
 * Shows a strategy product's sign-info screen, driven by the state the view model exposes.
 * SignInfoScreen turns the view model's state into Compose state that starts as LoadingState.
 * SignInfoStateContent then picks the loading, error or content layout. Every user action is
 * turned into a StrategySignInfoEvent and sent back through viewModel.perform, and Reload is sent
 * at ON_CREATE and on each retry. The content layout shares one remembered nav-bar state between
 * the top bar and the scaffold's nested scroll, so scrolling the body can affect the bar. The
 * feature, fee and footer composables build single rows and the bottom button block from content
 * fields.
 */
package ui.signinfo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import ui.signinfo.ClickHandler
import app.button.TorleVia
import app.compose.util.StatusItem
import lifecycle.observer.LifecycleComposable
import app.navbar.NavBarCollapsableText
import app.navbar.NavBarLayouts
import app.navbar.TitleFirstTextContainer
import app.navbar.TopBarNestedScrollConnection
import app.navbar.ViennaDefaults
import app.auth3.TaggedDelegate
import app.progress.CircularProgress
import app.animation.coroutines.ViennaCircularProgressDefaults
import app.resources8.ViennaIconIds
import app.scaffold.ViennaScaffold
import app.squircle.compose.DefaultViennaSquircleColors
import app.state.rememberLiveDataStateOf
import theme.ColorTokens
import theme.LocalViennaTypography
import app.ui.binding.rememberFlowWrapper
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import text.ViennaText
import app.ui.common.formatStringResource
import app.ui.common.getStringResource
import app.ui.compose.ComposeContentRenderer
import app.ui.draw.fillBackground
import app.ui.layout.TextValue as CellTitle
import app.ui.layout.TitleFirstContent
import app.ui.res.loadPainter
import app.ui.scroll.attachNestedScroll
import app.ui.semantics.withTestTag
import app.ui.shape.RectShape
import app.ui.layout.TextValue
import app.util2.ListFormatter
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.RefillInfoEntityV4
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.sign.info.StrategySignInfoEvent
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.sign.info.StrategySignInfoState
import app.cylalia.resources.StringIds
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.sign.info.ContentState2
import strategy.signinfo.ErrorState
import strategy.signinfo.LoadingState
import strategy.signinfo.ProductFeatureModel2
import strategy.signinfo.StrategySignInfoViewModel
import ui.components2.TextWidgetList

@Composable
fun SignInfoContent(
    content: ContentState2,
    onBackClick: () -> Unit,
    onButtonClick: () -> Unit,
    onEvent: (StrategySignInfoEvent) -> Unit,
    onRetryClick: () -> Unit,
) {
    // Remembered so the same object survives recomposition. It goes to the nav bar as
    // scrollBehavior, and its liveData goes to the scaffold's nested scroll. Because of the cast,
    // liveData must actually be a TopBarNestedScrollConnection.
    val navBarState: TaggedDelegate = rememberFlowWrapper()

    // The primary background colour is set twice, once in the modifier fill and once as
    // backgroundColor, so both the outer layer and the scaffold surface match.
    ViennaScaffold(
        modifier = j2_2.s(
            Modifier.fillBackground(
                color = ColorTokens.backgroundPrimary(),
                shape = RectShape
            )
        )
            .attachNestedScroll(navBarState.liveData as TopBarNestedScrollConnection, null)
            .withTestTag("sign_info_root_tag"),
        topBar = {
            NavBar(
                title = content.title,
                navBarState = navBarState,
                onBackClick = onBackClick,
            )
        },
        backgroundColor = ColorTokens.backgroundPrimary(),
    ) {
        // The screen's next-button callback is passed in under the name onOpenChooseMethodClick,
        // and the retry callback as onErrorButtonClick. Link and other events reach onEvent
        // unchanged.
        ComposeContentRenderer(
            data = content,
            onOpenChooseMethodClick = onButtonClick,
            onEvent = onEvent,
            onErrorButtonClick = onRetryClick,
        )
    }
}

@Composable
fun NavBar(
    title: String,
    navBarState: TaggedDelegate,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The collapsed text is a formatted string resource that receives the title as its argument,
    // while the expanded title is the raw title. For a title "Alpha", the expanded bar shows
    // "Alpha" and the collapsed bar shows the resource text filled with "Alpha".
    NavBarLayouts.NavBar(
        title = TitleFirstTextContainer(
            collapsableTitle = NavBarCollapsableText(
                collapsedText = TextValue(
                    formatStringResource(StringIds.rcstrategyoperations_sign_info_open_product_title, title)
                ),
                title = TextValue(title),
            ),
            leadingElements = null,
            trailingElements = null,
        ),
        scrollBehavior = navBarState,
        modifier = modifier.withTestTag("sign_info_navbar_tag"),
        navigationIcon = ClickHandler(
            onClick = onBackClick,
            icon = loadPainter(ViennaIconIds.vienna_icon_back),
        ),
        labelStyle = ViennaDefaults.createLabelStyle(
            containerColor = ColorTokens.backgroundPrimary()
        ),
        cardStyle = ViennaDefaults.createSquircleCard(
            containerColor = ColorTokens.backgroundPrimary()
        ),
    )
}

@Composable
fun ErrorContent(
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
) {
    // Stacks the nav bar over a full-size box. The bar has no scroll behavior because nothing on
    // this screen scrolls.
    Box {
        // An empty collapsed text and a null title leave only the back icon visible in the bar.
        NavBarLayouts.NavBar(
            title = TitleFirstTextContainer(
                collapsableTitle = NavBarCollapsableText(
                    collapsedText = TextValue(""),
                    title = null,
                ),
                leadingElements = null,
                trailingElements = null,
            ),
            scrollBehavior = null,
            modifier = j2_2.s(Modifier),
            navigationIcon = ClickHandler(
                onClick = onBackClick,
                icon = loadPainter(ViennaIconIds.vienna_icon_back),
            ),
        )
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // The status item's button calls onRetryClick, which the state content maps to a
            // Reload event.
            StatusItem(
                modifier = Modifier.padding(vertical = 16.dp),
                title = getStringResource(StringIds.rcstrategyoperations_sign_info_error_title),
                buttonTitle = getStringResource(StringIds.rcstrategyoperations_sign_info_error_button_text),
                modelListener = onRetryClick
            )
        }
    }
}

@Composable
fun FeatureItem(feature: ProductFeatureModel2) {
    // The icon comes from feature.iconRes and is drawn with four squircle colour tokens. The
    // description is null, so the cell shows only the feature title.
    ViennaSquircleCell(
        model = SquircleIconModel(
            icon = loadPainter(feature.iconRes),
            colors = DefaultViennaSquircleColors(
                ColorTokens.squircleBackground(),
                ColorTokens.squircleIcon(),
                ColorTokens.squircleAccent(),
                ColorTokens.squircleText()
            ),
        ),
        content = TitleFirstContent(title = CellTitle(feature.title), description = null),
        modifier = Modifier.withTestTag("sign_info_feature_item_tag"),
    )
}

@Composable
fun FeeItem(fee: RefillInfoEntityV4.ProductFeeEntity) {
    // Shows only the fee's description text, full width, with 24dp side and 20dp vertical padding,
    // in secondary colour.
    ViennaText(
        text = fee.description,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 20.dp)
            .withTestTag("sign_info_fee_item_tag"),
        color = ColorTokens.textSecondary(),
        style = LocalViennaTypography.current.b1Regular,
    )
}

@Composable
fun FooterContent(
    content: ContentState2,
    onEvent: (StrategySignInfoEvent) -> Unit,
    onButtonClick: () -> Unit,
) {
    Column {
        // The button's loading look follows content.isNextButtonLoading, so the view model
        // controls it directly.
        TorleVia(
            text = content.buttonText,
            onClick = onButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(top = 8.dp)
                .withTestTag("sign_info_footer_button_tag"),
            isLoading = content.isNextButtonLoading,
        )

        // Puts a 16dp gap between the button and the footer text. The footer keeps only 8dp side
        // padding, against the button's 24dp.
        Spacer(modifier = Modifier.height(16.dp))
        Box(
            modifier = Modifier.padding(horizontal = 8.dp)
        ) {
            // Footer components are wrapped in ListFormatter and shown centred. Link clicks are
            // handed straight to onEvent, so each link must give a StrategySignInfoEvent.
            TextWidgetList(
                textProvider = ListFormatter(components = content.footer),
                modifier = Modifier.withTestTag("sign_info_footer_text_tag"),
                linkTextColor = ColorTokens.textTertiary(),
                linkTextStyle = LocalViennaTypography.current.b3Regular,
                textAlign = TextAlign.Center,
                linkClickListener = onEvent,
            )
        }
    }
}

@Composable
fun LoadingContent(
    onBackClick: () -> Unit,
) {
    // Same layout as the error screen, but a primary circular spinner sits in the centre instead
    // of the status item.
    Box {
        NavBarLayouts.NavBar(
            title = TitleFirstTextContainer(
                collapsableTitle = NavBarCollapsableText(
                    collapsedText = TextValue(""),
                    title = null,
                ),
                leadingElements = null,
                trailingElements = null,
            ),
            scrollBehavior = null,
            modifier = j2_2.s(Modifier),
            navigationIcon = ClickHandler(
                onClick = onBackClick,
                icon = loadPainter(ViennaIconIds.vienna_icon_back),
            ),
        )
        Box(modifier = Modifier.fillMaxSize()) {
            CircularProgress(
                modifier = Modifier.align(Alignment.Center),
                style = ViennaCircularProgressDefaults.Primary,
            )
        }
    }
}

@Composable
fun SignInfoStateContent(
    state: StrategySignInfoState,
    onEvent: (StrategySignInfoEvent) -> Unit,
) {
    // Sends Reload tied to the ON_CREATE lifecycle event, whatever the current state is. Apart
    // from this, only the retry callbacks below send Reload.
    LifecycleComposable(Lifecycle.Event.ON_CREATE, null) {
        onEvent(StrategySignInfoEvent.Reload)
    }
    // LoadingState and ErrorState are matched by equality, while content is matched by type so its
    // fields can be read. Any other StrategySignInfoState subtype draws nothing.
    when (state) {
        LoadingState -> {
            LoadingContent(
                onBackClick = {
                    onEvent(StrategySignInfoEvent.BackClick)
                }
            )
        }

        ErrorState -> {
            ErrorContent(
                onBackClick = {
                    onEvent(StrategySignInfoEvent.BackClick)
                },
                onRetryClick = {
                    onEvent(StrategySignInfoEvent.Reload)
                }
            )
        }

        is ContentState2 -> {
            // Back, next and retry are each mapped to their own event. General events are passed
            // through unchanged.
            SignInfoContent(
                content = state,
                onBackClick = {
                    onEvent(StrategySignInfoEvent.BackClick)
                },
                onButtonClick = {
                    onEvent(StrategySignInfoEvent.NextButtonClick)
                },
                onEvent = { onEvent(it) },
                onRetryClick = {
                    onEvent(StrategySignInfoEvent.Reload)
                }
            )
        }
    }
}

@Composable
fun SignInfoScreen(
    viewModel: StrategySignInfoViewModel,
) {
    // LoadingState is the starting value, so the spinner shows until the state source first emits.
    val state by viewModel.state().rememberLiveDataStateOf(LoadingState)
    // A bound reference, so every event goes to this view model instance's perform.
    SignInfoStateContent(
        state = state,
        onEvent = viewModel::perform
    )
}
