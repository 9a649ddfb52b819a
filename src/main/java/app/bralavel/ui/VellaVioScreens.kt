/*
 * Renders a subscription help screen in Compose from a LiveData state. showScreen observes the
 * view model and passes each non-null state, with the view model's perform as the event sink, to
 * showStateContent. showStateContent builds a Scaffold whose collapsing nav bar and body read the
 * same state. While loading, the body shows a shimmer placeholder; with content, a list of an
 * optional banner plus items; in any other state, an error stub. Every user action travels back as
 * a VellaVioEvent through one onAction callback, so these functions keep no screen state of their
 * own beyond the scroll behavior.
 */
package app.bralavel.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.NavBarCollapsableText
import app.navbar.NavBarScrollConnection
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.navbar.ViennaNavBar
import app.navbar.ViennaTopAppBar
import app.resources8.ViennaIconIds
import app.squircle.compose.DefaultViennaSquircleColors
import app.subscription.help.VellaVioViewModel
import app.bralavel.SubscriptionErrorStrings
import app.switchui.ViennaErrorStub
import app.ui.binding7.rememberCollapsingScrollBehavior
import app.ui.cellcolors.garroVoColors
import app.ui.cells.TextCell
import app.ui.cellstyle.garroVoStyle
import app.ui.colors.SquircleCell
import app.ui.colors.SquircleIconModel
import app.ui.compose11.AnnotatedText
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.layout.VerticalAlignment2
import app.ui.scroll.CollapsingScrollBehavior
import app.ui.shimmer.ShimmerBlock
import theme.ColorTokens
import app.ui.typography.ViennaTypography
import ru.telvoro.vellavio.presentation.model.VellaVioEvent
import ru.telvoro.vellavio.presentation.model.VellaVioModel
import ru.telvoro.vellavio.presentation.model.VellaVioState
import vienna.skeleton.SkeletonPlaceholder
import vienna.skeleton.SkeletonSingleModel
import vienna.skeleton.SkeletonStyles
import vienna.skeleton.ViennaSkeletonListModel

/**
 * Draws the banner as a tappable squircle cell with a lightning icon, title, description and a
 * centered chevron, then a 12dp gap. Modifier order matters: the horizontal 8dp padding comes
 * before clip and background, so the rounded accent card is inset 8dp from each side. The vertical
 * 4dp padding comes after background, so it sits inside the colored area.
 */
@Composable
internal fun showAdvantageBanner(banner: VellaVioModel.AdvantageBanner, onClick: () -> Unit) {
    SquircleCell(
        squircle = SquircleIconModel(
            iconModel = painterResource(ViennaIconIds.vienna_icon_lightning),
            colors = DefaultViennaSquircleColors(
                ColorTokens.iconBackgroundAccent(),
                ColorTokens.backgroundSecondary(),
                ColorTokens.iconAccent(),
                ColorTokens.iconOnAccent(),
            ),
        ),
        leftSideContent = TitleFirstContent(
            title = TextValue(
                value = banner.title,
            ),
            subtitle = TextValue(
                value = banner.description,
            ),
        ),
        rightSideContent = IconContent(
            icon = painterResource(ViennaIconIds.vienna_icon_chevron),
            verticalAlignment = VerticalAlignment2.Center,
        ),
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(ColorTokens.backgroundAccent(), RectangleShape)
            .padding(vertical = 4.dp),
        onClick = onClick,
        style = garroVoStyle(
            padding = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp),
            typography = ViennaTypography.B2_MEDIUM,
        ),
        colors = garroVoColors(
            backgroundPressed = ColorTokens.textSecondary().copy(alpha = 0.75f),
        ),
    )
    // This spacer belongs to the same lazy item as the banner, so the gap exists only when a
    // banner is shown.
    Spacer(modifier = Modifier.height(12.dp))
}

/**
 * Lays out the Content state as one scrolling list: the banner first as a single item when
 * present, then one row per entry in model.items. Each click wraps the tapped object in its
 * matching event. The scaffold padding is applied as contentPadding, so the first row starts below
 * the top bar.
 */
@Composable
internal fun showContent(
    model: VellaVioModel,
    values: PaddingValues,
    onAction: (VellaVioEvent) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = values,
    ) {
        // A null advantageBanner adds no item at all, so the list then begins directly with the
        // items.
        model.advantageBanner?.let { banner ->
            item {
                showAdvantageBanner(banner) { onAction(VellaVioEvent.OnAdvantageBannerClick(banner)) }
            }
        }
        items(model.items) { item ->
            showItem(item) { onAction(VellaVioEvent.OnItemClick(item)) }
        }
    }
}

/**
 * Fallback body for any state that is neither Loading nor Content: an error stub centered inside
 * the scaffold padding. Its button only emits OnRetryClick; the screen itself does not reload
 * anything.
 */
@Composable
internal fun showLoadError(values: PaddingValues, onAction: (VellaVioEvent) -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize().padding(values),
    ) {
        ViennaErrorStub(
            modifier = Modifier.align(Alignment.Center),
            title = stringResource(SubscriptionErrorStrings.vellavio_error_can_not_load_title),
            buttonText = stringResource(SubscriptionErrorStrings.vellavio_error_can_not_load_button_text),
            onButtonClick = { onAction(VellaVioEvent.OnRetryClick) },
        )
    }
}

/**
 * A top app bar padded by the status bar insets, with an empty title and a back icon in the
 * trailing slot that emits OnBackClick.
 */
@Composable
internal fun showTopBar(onAction: (VellaVioEvent) -> Unit) {
    ViennaTopAppBar(
        contentPadding = WindowInsets.statusBars.asPaddingValues(),
        title = "",
        trailingIcon = ViennaDefaultClickableIconModel(
            painter = painterResource(ViennaIconIds.vienna_icon_back),
            onClick = { onAction(VellaVioEvent.OnBackClick) },
        ),
    )
}

/**
 * One list row showing an item's title and description in a TextCell, with a trailing chevron that
 * depends on isClickable.
 */
@Composable
internal fun showItem(item: VellaVioModel.Item, onClick: () -> Unit) {
    Column {

        // Non-clickable items get null, so TextCell draws no trailing icon for them.
        val right = if (item.isClickable) {

            IconContent(
                icon = painterResource(ViennaIconIds.vienna_icon_chevron),
                verticalAlignment = VerticalAlignment2.Center,
            )

        } else {

            null
        }

        TextCell(

            titleContent = TitleFirstContent(
                title = TextValue(
                    value = item.title,
                ),
                subtitle = TextValue(
                    value = item.description,
                ),
            ),

            rightIcon = right,

            onClick = onClick,
        )
    }
}

@Composable
internal fun showLoadingPlaceholder(values: PaddingValues) {
    Column(
        modifier = Modifier.fillMaxSize().padding(values),
    ) {
        // Header block shaped like the advantage banner
        ShimmerBlock(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(ColorTokens.backgroundSecondary(), RectangleShape)
                .padding(vertical = 4.dp),
        )
        Spacer(modifier = Modifier.height(14.dp))
        // weight(1f) lets the skeleton list take whatever column height is left after the shimmer
        // and spacer.
        SkeletonPlaceholder(
            models = ViennaSkeletonListModel(
                models = (0 until 4).map {
                    // 0 until 4 yields four identical skeleton rows, each padded 24dp horizontally
                    // and 22dp vertically.
                    SkeletonSingleModel(
                        PaddingValues(
                            start = 24.dp,
                            top = 22.dp,
                            end = 24.dp,
                            bottom = 22.dp,
                        ),
                        144.dp,
                        20.dp,
                        4.dp,
                        SkeletonStyles.createSkeletonStyle(),
                        false,
                        false,
                    )
                },
                container = PaddingValues(
                    horizontal = 0.dp,
                    vertical = 0.dp,
                ),
            ),
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * Builds the collapsing nav bar for every state. Title and subtitle come from displayModel.status
 * only in the Content state, and each is passed as both variants of NavBarCollapsableText, so the
 * collapsed and expanded forms show the same text. The window insets cover the top and sides only,
 * because the scaffold applies the bottom navigation bar padding.
 */
@Composable
internal fun showScaffold(
    state: VellaVioState,
    scrollBehavior: CollapsingScrollBehavior,
    onAction: (VellaVioEvent) -> Unit,
) {
    // The safe cast gives null for Loading and every other state, so the chained calls below fall
    // back to empty text there.
    val contentState = state as? VellaVioState.Content
    val statusTitle = AnnotatedText(contentState?.displayModel?.status?.title ?: "")
    val statusHint = AnnotatedText(contentState?.displayModel?.status?.subtitle ?: "")

    ViennaNavBar(
        title = TitleFirstTextContainer(
            NavBarCollapsableText(statusTitle, statusTitle),
            null,
            NavBarCollapsableText(statusHint, statusHint),
        ),
        scrollBehavior = scrollBehavior,
        windowInsets = WindowInsets.systemBars.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal),
        navigationIcon = ViennaDefaultClickableIconModel(
            painter = painterResource(ViennaIconIds.vienna_icon_back),
            onClick = { onAction(VellaVioEvent.OnBackClick) },
        ),
        isLoading = state is VellaVioState.Loading,
        style = ViennaDefaults.navBarStyle(subtitleMaxLines = 8),
    )
}

/**
 * Entry point. While the observed LiveData value is null, for example before any state has been
 * set, nothing is drawn.
 */
@Composable
fun showScreen(viewModel: VellaVioViewModel) {
    viewModel.state().observeAsState().value?.let { state ->
        showStateContent(
            state = state,
            onAction = viewModel::perform,
        )
    }
}

/**
 * Assembles the whole screen for one state; each new state recomposes it with the matching body.
 */
@Composable
internal fun showStateContent(state: VellaVioState, onAction: (VellaVioEvent) -> Unit) {
    // A single scroll behavior is shared by the nav bar and the Scaffold's nestedScroll, so
    // scrolling the body collapses or expands the bar.
    val scrollBehavior = rememberCollapsingScrollBehavior()

    // The when below picks the body: Loading shows the placeholder, Content shows the list, and
    // the else branch sends every remaining state to the error stub.
    Scaffold(
        modifier = Modifier
            .background(ColorTokens.backgroundPrimary(), RectangleShape)
            .nestedScroll(scrollBehavior.nestedScrollConnection as NavBarScrollConnection)
            .navigationBarsPadding(),
        topBar = {
            showScaffold(state, scrollBehavior, onAction)
        },
    ) { padding ->
        when (state) {
            is VellaVioState.Loading -> showLoadingPlaceholder(padding)
            is VellaVioState.Content -> showContent(state.displayModel, padding, onAction)
            else -> showLoadError(padding, onAction)
        }
    }
}
