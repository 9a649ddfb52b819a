/*
 * Compose UI for the daldevan order list. ListScreen collects ListState from a ListViewModel,
 * starting from Loading, and passes it with the view model's perform callback to
 * ListScreenContent. That scaffold shows a nav bar header and switches on the state between a
 * progress indicator, a pull-to-refresh list of order cells and a stub screen with a create
 * button. Every user action (back, refresh, create, order tap) goes back up as a ListEvent through
 * the single onEvent lambda. The nav bar state is created once in ListScreenContent and shared by
 * the header and the scaffold's nested scroll.
 */
package app.daldevan.ui

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import autotransfersres.R
import buttons.TextActionButtonContainer
import talvatra.TorleViaModel
import buttonstyle.buttonContainerStyle
import app.ui.layout.TextValue
import cellcontent.TitleFirstContent
import app.ui.layout.VerticalAlignment2
import ui.text.MaxLinesText
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import app.clickableicon.ViennaDefaultClickableIconModel
import flowstate.collectState
import indicatorsize.ProgressIndicatorSize
import app.auth3.TaggedDelegate
import navbarstate.rememberNavBarState
import app.navbar.NavBarLayouts
import navbarview.NavBarTitle
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import nestedscroll.nestedScroll
import painters.drawablePainter
import progress.ProgressIndicatorHolder
import resources.textResource
import ru.telvoro.daldevan.presentation.model.list.ListEvent
import ru.telvoro.daldevan.presentation.model.list.ListState
import ru.telvoro.daldevan.presentation.model.list.OrderModel
import ru.telvoro.uiext.formatAmount
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoRightSideContent
import scaffold.ScreenScaffold
import screenkit.PullToRefreshLayout
import screenkit.StubScreen
import shadows.containerShadow
import app.squircle.compose.DefaultViennaSquircleColors
import ru.telvoro.alrazo.compose.widget.squircle.v3.StatusBadge
import app.ui.colors.SquircleCell
import app.ui.colors.SquircleIconModel
import app.ui.compose11.AnnotatedText
import theme.ColorTokens
import app.ixtario.content.TypographyStyle
import uihelpers.copy
import uihelpers.statusBadgeStyle
import viennares.R as ViennaR
import bravitro.syvitor.list.ListViewModel

/**
 * Single title cell used as the stub screen illustration; the one horizontalPadding value is
 * passed as both the first and third padding argument so the two sides stay equal if it changes.
 */
@Composable
fun TitleCell(
    title: String,
) {
    val content = TitleAndSubtitleContent(
        title = MaxLinesText(title),
    )
    val horizontalPadding = 24f
    CellTitle(
        content,
        sizes = CellTitleSizeDefaults.standardSize(
            contentPadding = p2_2(horizontalPadding, 8f, horizontalPadding, 4f),
        ),
    )
}

/**
 * Top bar with the list title, where the same AnnotatedText fills both slots of
 * TitleFirstTextContainer. The back icon turns a tap into ListEvent.Back. topBarFlow is the nav
 * bar state that ListScreenContent also wires into the scaffold's nested scroll.
 */
@Composable
fun SmallHeader(
    topBarFlow: TaggedDelegate,
    onEvent: (ListEvent) -> Unit,
) {
    val title = AnnotatedText(textResource(R.string.daldevan_list_title))
    val navBarTitle = NavBarTitle(TitleFirstTextContainer(title, title), null, null)
    val modifier = b3_2.d(Modifier, 1.0f)
    val backIcon = drawablePainter(ViennaR.drawable.vienna_icon_back)
    // Keyed on onEvent, so the click lambda keeps its identity across recompositions and is
    // rebuilt only when a different onEvent arrives.
    val onBackClick = remember(onEvent) {
        {
            onEvent(ListEvent.Back)
        }
    }
    val backIconModel = ViennaDefaultClickableIconModel(null, null, onBackClick, backIcon)
    val contentPadding = j2_2.a(0f, 0f, 3)
    val backgroundColor = ColorTokens.surfacePrimary
    val transparentColor = ColorTokens.transparent
    val contentColor = ColorTokens.contentPrimary
    val disabledColor = ColorTokens.contentDisabled
    // Positional arguments are background surfacePrimary, content contentPrimary, a transparent
    // third slot, then disabled; OrderItem fills that third slot with iconAccent instead.
    val iconColors = DefaultViennaSquircleColors(backgroundColor, contentColor, transparentColor, disabledColor)
    val titleColor = ColorTokens.textSecondary
    NavBarLayouts.LargeIllustrationNavBar(
        title = navBarTitle,
        flowWrapper = topBarFlow,
        modifier = modifier,
        contentPadding = contentPadding,
        backIcon = backIconModel,
        colors = ViennaDefaults.navBarColors(
            typography = TypographyStyle.B1_REGULAR,
            titleColor = titleColor,
            iconColors = iconColors,
        ),
    )
}

/**
 * Large centered progress indicator shown while the state is ListState.Loading.
 */
@Composable
fun LoadingIndicator() {
    ProgressIndicatorHolder(
        modifier = w_2.a.g(Modifier, androidx.compose.ui.b.e),
        size = ProgressIndicatorSize.Large,
    )
}

/**
 * Same stub layout as ErrorContent: the list title as illustration plus the create button, so this
 * screen also offers ListEvent.Create.
 */
@Composable
fun EmptyContent(
    onEvent: (ListEvent) -> Unit,
) {
    StubScreen(
        modifier = j2_2.k(b3_2.c),
        illustration = {
            TitleCell(textResource(R.string.daldevan_list_title))
        },
        button = {
            CreateButton(onEvent)
        },
    )
}

@Composable
fun ErrorContent(
    onEvent: (ListEvent) -> Unit,
) {
    StubScreen(
        modifier = j2_2.k(b3_2.c),
        illustration = {
            TitleCell(textResource(R.string.daldevan_list_title))
        },
        button = {
            CreateButton(onEvent)
        },
    )
}

/**
 * Copies the default container padding and raises only the bottom to 32.dp, leaving the other
 * sides as the default style defines them.
 */
@Composable
fun CreateButton(
    onEvent: (ListEvent) -> Unit,
) {
    TextActionButtonContainer(
        model = TorleViaModel(
            text = textResource(R.string.daldevan_create),
            onClick = remember(onEvent) {
                {
                    onEvent(ListEvent.Create)
                }
            },
        ),
        style = buttonContainerStyle(
            contentPadding = buttonContainerStyle().contentPadding.copy(bottom = 32.dp),
            shadow = containerShadow(),
        ),
    )
}

/**
 * The refresh indicator follows state.isRefreshing rather than local state; a pull only sends
 * ListEvent.Refresh, and the view model has to emit an updated Content for the indicator to
 * change.
 */
@Composable
fun ListContent(state: ListState.Content, onEvent: ((ListEvent) -> Unit)) {
    PullToRefreshLayout(
        isRefreshing = state.isRefreshing,
        onRefresh = remember(onEvent) {
            {
                onEvent(
                    ListEvent.Refresh
                )
            }
        },
        content = {
            LazyColumn {
                // One OrderItem per order, in list order; an empty orders list gives an empty
                // column.
                items(state.orders) { order ->
                    OrderItem(order, onEvent)
                }
            }
        },
    )
}

@Composable
fun OrderItem(model: OrderModel, onEvent: (ListEvent) -> Unit) {
    val icon = drawablePainter(
        if (model.periodicalModel.oneTimeDate == null) {
            ViennaR.drawable.vienna_icon_payment_auto
        } else {
            R.drawable.daldevan_one_time_payment
        },
    )
    val iconColor = ColorTokens.iconAccent
    val backgroundColor = ColorTokens.surfaceAccent
    val contentColor = ColorTokens.contentPrimary
    val disabledColor = ColorTokens.contentDisabled
    val iconColors = DefaultViennaSquircleColors(backgroundColor, contentColor, iconColor, disabledColor)
    val statusBadge = StatusBadge(statusBadgeStyle())
    val iconModel = SquircleIconModel(
        icon = icon,
        colors = iconColors,
        // only inactive orders are marked with the badge
        badge = if (!model.isActive) statusBadge else null,
    )
    val content = TitleFirstContent(TextValue(model.name), TextValue(model.nextDateString))
    val rightContent = GarroVoRightSideContent(
        AnnotatedText(formatAmount(null, model.amount, 3, false)),
        null,
        null,
        VerticalAlignment2.Center,
    )
    SquircleCell(
        iconModel,
        content,
        rightContent,
        divider = false,
        onClick = remember(onEvent, model) {
            {
                onEvent(ListEvent.OrderClick(model))
            }
        },
    )
}

@Composable
fun ListScreen(viewModel: ListViewModel) {
    // Until the view model's state flow emits, collectState yields ListState.Loading, so the first
    // frame shows the progress indicator.
    val state = viewModel.state().collectState(ListState.Loading).value
    ListScreenContent(state, viewModel::perform)
}

@Composable
fun ListScreenContent(state: ListState, onEvent: (ListEvent) -> Unit) {
    // Remembered here so the header and the scaffold's nestedScrollConnection work on the same
    // state across recompositions.
    val topBarFlow = rememberNavBarState()
    ScreenScaffold(
        modifier = j2_2.s(b3_2.c.nestedScroll(topBarFlow.nestedScrollConnection, null)),
        topBar = {
            SmallHeader(topBarFlow, onEvent)
        },
    ) {
        // Loading is matched as a single value, Content is smart-cast for ListContent, and any
        // other ListState falls through to ErrorContent.
        when (state) {
            ListState.Loading -> LoadingIndicator()
            is ListState.Content -> ListContent(state, onEvent)
            else -> ErrorContent(onEvent)
        }
    }
}
