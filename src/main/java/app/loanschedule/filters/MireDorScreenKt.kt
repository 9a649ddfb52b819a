/*
 * Draws a loan payment schedule screen from a MireDorState and sends every user action back
 * through one onEvent callback. showScreenState routes Content and Loading through a shared top
 * bar whose body is either the schedule list or a shimmer skeleton, while Error gets a three-slot
 * layout. The schedule list keeps its scroll position and a few flags in local remembered state,
 * scrolls to an index the state asks for, and reports back after it has seen the list scroll. Each
 * row is drawn by its model type, and a click on a payment row asks for its expanded state to be
 * toggled. A translucent overlay with a progress indicator covers the screen while sharing is in
 * progress.
 */
package app.loanschedule.filters

import action.ActionInfo
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import badge.Badge
import badge.DotBadge
import cell.Cell
import cell.CellColorDefaults
import cell.CellDefaults
import cellcontent.CellIcon
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTitle
import com.bumptech.glide.d_2
import app.common.ui.ThreeSlotContainer
import icons.R as IconsR
import miredor.R
import modifiers.thenIf
import navbar.BadgedActionInfo
import app.navbar.NavBarIcons
import navbar.NavBarDefaults
import app.navbar.NavBarText
import navbar.NavBarTitle
import progress.CircularProgress
import progressstyle.ProgressColors
import ru.telvoro.miredor.presentation.model.MireDorState
import ru.telvoro.miredor.presentation.model.PaymentScheduleModel
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCell
import ru.telvoro.alrazo.compose.widget.cell.v3.TextEndContent
import shimmer.drawShimmer
import shimmer.rememberShimmer
import skeleton.SkeletonTitle
import status.StatusItem
import testing.itemBackgroundColor
import theme.Colors
import titlecell.TitleCellContent
import titlecell.TitleCellDefaults
import titletext.TitleText
import topbar.TopBarContainer
import app.ixtario.content.TypographyStyle
import ru.telvoro.miredor.presentation.model.MireDorEvent

@Composable
fun showScreenState(
    state: MireDorState,
    onEvent: (MireDorEvent) -> Unit,
) {
    // Loading and Content take the same path, so the top bar stays in place while data arrives and
    // only the body below it changes between skeleton and list.
    when (state) {
        is MireDorState.Content, MireDorState.Loading -> {
            showContentTopBar(state, onEvent)
        }

        is MireDorState.Error -> {
            showErrorState(state, onEvent)
        }
    }
}

/**
 * The system-bar insets are applied as padding so no slot draws under the status or navigation
 * bar. The top and bottom slots both reuse the empty-state item, and the middle slot receives the
 * error state itself.
 */
@Composable
private fun showErrorState(
    screenState: MireDorState.Error,
    onEvent: (MireDorEvent) -> Unit,
) {
    ThreeSlotContainer(
        modifier = Modifier.padding(WindowInsets.systemBars.asPaddingValues()),
        topContent = {
            showEmptyState(onEvent)
        },
        midContent = {
            showErrorBody(screenState)
        },
        bottomContent = {
            showEmptyState(onEvent)
        },
    )
}

/**
 * A status item centred in the full available space. Its click sends DiscardFilters, so the
 * message about finding no payments also serves as the control for clearing filters.
 */
@Composable
private fun showEmptyState(onEvent: (MireDorEvent) -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        StatusItem(
            modifier = Modifier.align(Alignment.Center),
            icon = painterResource(IconsR.drawable.vienna_icon_heart_broken),
            title = stringResource(R.string.miredor_no_payments_found),
            text = stringResource(R.string.miredor_discard_filters),
            onClick = {
                onEvent(MireDorEvent.DiscardFilters)
            },
        )
    }
}

@Composable
private fun showContentTopBar(
    screenState: MireDorState,
    onEvent: (MireDorEvent) -> Unit,
) {

    val title = stringResource(R.string.miredor_title)
    // Only Content carries a last payment date. During Loading the date is null, so the bar shows
    // the title without a subtitle.
    val date = if (screenState is MireDorState.Content) {
        screenState.lastPaymentDate
    } else null

    // Only the top system-bar inset is applied here. The body gets the rest of its spacing from
    // the paddingValues that TopBarContainer hands to its content lambda.
    Box(
        modifier = Modifier.padding(top = WindowInsets.systemBars.asPaddingValues().calculateTopPadding()),
    ) {
        // The title and the optional date subtitle each pass the same text as both NavBarText
        // arguments. The subtitle slot is null whenever date is null.
        val titleModel = NavBarTitle(
            NavBarText(AnnotatedString(title), AnnotatedString(title)),
            null,
            date?.let { NavBarText(AnnotatedString(it), AnnotatedString(it)) },
        )
        val backIcon = painterResource(IconsR.drawable.vienna_icon_back)
        val backDescription = stringResource(R.string.miredor_back_button_content_description)
        // The back action is built for every state, so the user can leave the screen even while it
        // is loading.
        val navigationAction = ActionInfo(
            backDescription,
            null,
            { onEvent(MireDorEvent.OnBackClick) },
            backIcon,
        )
        // Actions exist only for Content, and each button has its own flag. Filters is always
        // added before share, so the bar shows zero, one or two icons. For example,
        // shouldShowFiltersButton false and shouldShowShareButton true gives a list holding only
        // the share action.
        val actions = if (screenState is MireDorState.Content) {
            buildList {
                if (screenState.shouldShowFiltersButton) {
                    val filtersIcon = painterResource(IconsR.drawable.vienna_icon_filter)
                    val filtersDescription =
                        stringResource(R.string.miredor_filters_button_content_description)
                    // The filters action is wrapped with a dot badge driven by isFiltersApplied,
                    // so the icon marks when filters are active.
                    add(
                        BadgedActionInfo(
                            ActionInfo(
                                filtersDescription,
                                null,
                                { onEvent(MireDorEvent.OnFiltersClick) },
                                filtersIcon,
                            ),
                            Badge(screenState.isFiltersApplied, DotBadge, false),
                        )
                    )
                }
                if (screenState.shouldShowShareButton) {
                    val shareIcon = painterResource(IconsR.drawable.vienna_icon_share_ios)
                    val shareDescription =
                        stringResource(R.string.miredor_share_button_content_description)
                    add(
                        ActionInfo(
                            shareDescription,
                            null,
                            { onEvent(MireDorEvent.OnShareClick) },
                            shareIcon,
                        )
                    )
                }
            }
        } else {
            emptyList()
        }

        // The content lambda receives padding that reserves the bar's area. Both the list and the
        // skeleton apply it, so the body starts below the bar instead of under it.
        TopBarContainer(
            title = titleModel,
            navigationAction = navigationAction,
            actions = NavBarIcons(actions),
            colors = NavBarDefaults.colors(
                containerColor = Colors.background,
                titleColor = Colors.textPrimary,
                iconColor = Colors.textPrimary,
            ),
            dimensions = NavBarDefaults.dimensions(
                actionsPadding = PaddingValues(start = 24.dp, top = 24.dp, end = 16.dp, bottom = 24.dp),
            ),
            testTag = "loan_payment_schedule_nav_bar",
        ) { paddingValues ->
            when (screenState) {
                is MireDorState.Content -> {
                    showScheduleList(
                        values = paddingValues,
                        content = screenState,
                        onEvent = onEvent
                    )
                }

                else -> {
                    showScheduleSkeleton(
                        values = paddingValues
                    )
                }
            }
        }

        // This is declared after TopBarContainer inside the same Box, so it is drawn on top of the
        // bar and the list. It appears only while a Content state reports that sharing is loading.
        if (screenState is MireDorState.Content && screenState.shareIsLoading) {
            showLoadingIndicator()
        }
    }
}

@Composable
private fun showLoadingIndicator() {
    // Fills the whole Box with the background colour at half alpha, dimming the screen beneath,
    // and centres an accent-coloured progress indicator on it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Colors.background.copy(alpha = 0.5f), RectangleShape),
    ) {
        CircularProgress(
            progress = null,
            modifier = Modifier.align(Alignment.Center),
            colors = ProgressColors(Colors.accent),
        )
    }
}

@Composable
private fun showScheduleSkeleton(
    values: PaddingValues,
) {
    // A single shimmer instance is remembered once and shared by every placeholder box below.
    val shimmer = rememberShimmer()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(values),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Two groups of one skeleton title and four placeholder rows give ten children spaced 8dp
        // apart. Each row is 64dp tall with 20dp corners, and clip comes before drawBehind so the
        // shimmer is cut to the rounded shape.
        repeat(2) {
            SkeletonTitle()
            repeat(4) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                        .height(64.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .drawBehind { drawShimmer(shimmer) },
                )
            }
        }
    }
}

@Composable
private fun showScheduleList(
    values: PaddingValues,
    content: MireDorState.Content,
    onEvent: (MireDorEvent) -> Unit,
) {
    // These values live only in this composition and are not part of MireDorState. They reset if
    // the list leaves composition, for example when the state switches back to Loading.
    val state = rememberLazyListState()
    var selectedIndex by remember { mutableIntStateOf(0) }
    var calculatedItemHeight by remember { mutableIntStateOf(0) }
    var buttonIsVisible by remember { mutableStateOf(false) }

    // The effect is keyed on scrollToIndex, so it restarts and animates again whenever the
    // requested index changes. A null index launches nothing.
    LaunchedEffect(content.scrollToIndex) {
        content.scrollToIndex?.let {
            state.animateScrollToItem(content.scrollToIndex)
        }
    }

    // The collector starts only when the requested index is above zero. Because it is keyed on
    // Unit, it is launched once and keeps running while this branch stays composed. snapshotFlow
    // emits the current first visible index right away and again on each change. On the first
    // emission buttonIsVisible is still false, so OnScrolledToIndex is sent exactly once for the
    // life of this composition. When the first visible index moves, for example to 3,
    // selectedIndex becomes 3 and calculatedItemHeight takes that item's size in pixels, or 0 if
    // nothing is visible.
    if (content.scrollToIndex > 0) {
        LaunchedEffect(Unit) {
            snapshotFlow { state.firstVisibleItemIndex }.collect { index ->
                if (index != selectedIndex) {
                    selectedIndex = index
                    calculatedItemHeight = state.layoutInfo.visibleItemsInfo.firstOrNull()?.size ?: 0
                }
                if (!buttonIsVisible) {
                    buttonIsVisible = true
                    onEvent(MireDorEvent.OnScrolledToIndex)
                }
            }
        }
    }

    // The list uses the top bar's padding and the same 8dp spacing as the skeleton. No key is
    // given to itemsIndexed, so items are tracked by position in content.schedule.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(values)
            .testTag("loan_payment_schedule_list"),
        state = state,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The click handler drops the payment model and sends only the index. Flipping isExpanded
        // is left to whoever handles ToggleExpandedState, and the result comes back through a new
        // state.
        itemsIndexed(
            items = content.schedule,
        ) { index, item ->
            showScheduleItem(
                index = index,
                model = item,
                onClick = { itemIndex, _ ->
                    onEvent(MireDorEvent.ToggleExpandedState(itemIndex))
                },
            )
        }
    }
}

@Composable
private fun showScheduleItem(
    index: Int,
    model: PaymentScheduleModel,
    onClick: (Int, PaymentScheduleModel.PaymentModel) -> Unit,
) {
    when (model) {
        is PaymentScheduleModel.YearHeader -> {
            // Year headers use 24dp horizontal padding and no vertical padding, so their spacing
            // comes from the list's 8dp arrangement alone.
            val style = TitleCellDefaults.style(
                padding = PaddingValues(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 0.dp),
            )
            TitleCell(
                TitleCellContent(null, TitleText(model.year)),
                modifier = d_2.K(Modifier, index).testTag("loan_payment_schedule_item_header"),
                style = style,
            )
        }

        is PaymentScheduleModel.PaymentModel.MaturedPayment -> {
            // A matured payment shows the early-repay subtitle only when isEarlyRepay is set. It
            // always gets the checkmark icon with success and positive-background colours.
            val description = if (model.isEarlyRepay) {
                stringResource(R.string.miredor_payment_item_early_repay)
            } else null
            showPaymentItem(
                index = index,
                model = model,
                description = description,
                color = Colors.textPrimary,
                icon = IconsR.drawable.vienna_icon_checkmark,
                iconTint = Colors.success,
                backgroundColor = Colors.backgroundPositive,
                onClick = onClick,
            )
        }

        is PaymentScheduleModel.PaymentModel.OverduePayment -> {
            // An overdue payment always has a subtitle, so its row also gets the extra vertical
            // padding. Its text and icon use the negative colour on the negative background.
            showPaymentItem(
                index = index,
                model = model,
                description = stringResource(R.string.miredor_payment_item_overdue),
                color = Colors.negative,
                icon = IconsR.drawable.vienna_icon_warning_ring,
                iconTint = Colors.negative,
                backgroundColor = Colors.backgroundNegative,
                onClick = onClick,
            )
        }

        is PaymentScheduleModel.PaymentModel.DefaultPayment -> {
            // A default payment uses the accent background only for the next payment due. Passing
            // null colour and icon tint lets showPaymentItem fall back to the theme defaults, and
            // no icon is drawn.
            val backgroundColor = if (model.isNextPayment) {
                Colors.backgroundAccent
            } else {
                Colors.backgroundSecondary
            }
            val description = if (model.isEarlyRepay) {
                stringResource(R.string.miredor_payment_item_early_repay)
            } else null
            showPaymentItem(
                index = index,
                model = model,
                description = description,
                color = null,
                icon = null,
                iconTint = null,
                backgroundColor = backgroundColor,
                onClick = onClick,
            )
        }
    }
}

@Composable
private fun showPaymentItem(
    index: Int,
    model: PaymentScheduleModel.PaymentModel,
    description: String?,
    color: Color?,
    icon: Int?,
    iconTint: Color?,
    backgroundColor: Color,
    onClick: (Int, PaymentScheduleModel.PaymentModel) -> Unit,
) {

    // Modifier order matters here. Padding comes before clip, so the gap around the card stays
    // unpainted, and the extra 4dp vertical padding is added only when a subtitle exists. Clip
    // comes before background and clickable, so both the fill and the touch feedback follow the
    // 20dp rounded corners. The background colour is also recorded as a semantics property on the
    // container.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .thenIf(description != null, Modifier.padding(vertical = 4.dp))
            .clip(RoundedCornerShape(20.dp))
            .background(backgroundColor, RectangleShape)
            .clickable { onClick(index, model) }
            .semantics(mergeDescendants = false) { itemBackgroundColor = backgroundColor }
            .let { d_2.K(it, index) }
            .testTag("loan_payment_schedule_item_container"),
    ) {
        // The title line fills a string template with the payment date and amount. The subtitle
        // appears only when a description was passed.
        val title = CellTitle(
            CellText(
                stringResource(
                    R.string.miredor_payment_item_template,
                    model.paymentDate,
                    model.paymentAmount,
                )
            ),
            description?.let { CellText(it, Int.MAX_VALUE) },
        )

        // An icon cell is built only when a drawable id is given. A null icon, as for default
        // payments, leaves the cell without leading content.
        val iconContent = if (icon != null) {
            CellIcon(null, painterResource(icon))
        } else null

        val style = CellDefaults.style(
            padding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
            titleTypography = TypographyStyle.B2_MEDIUM,
            subtitleTypography = TypographyStyle.B2_REGULAR,
        )

        // Missing colors fall back to the theme defaults
        val subtitleColor = color ?: Colors.textSecondary
        val iconColor = iconTint ?: Colors.iconPrimary

        Cell(
            title,
            iconContent,
            modifier = Modifier.testTag("loan_payment_schedule_item_header"),
            style = style,
            colors = CellColorDefaults.colors(
                subtitleColor = subtitleColor,
                iconColor = iconColor,
            ),
        )

        // Details are composed only while the model says it is expanded, and AnimatedVisibility
        // animates the rows in and out. Each detail becomes one info cell in list order.
        AnimatedVisibility(visible = model.isExpanded) {
            Column {
                model.details.forEach { detail ->
                    showInfoCell(
                        title = detail.title,
                        text = detail.value,
                    )
                }
            }
        }
    }
}

@Composable
private fun showInfoCell(
    title: String,
    text: String,
) {
    // Shows the detail label on the left and its value as end content. The end text may wrap to at
    // most 32 lines.
    Cell(
        CellTitle(CellText(title), null),
        TextEndContent(AnnotatedString(text)),
        style = CellDefaults.endContentStyle(
            padding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
            titleTypography = TypographyStyle.B2_REGULAR,
            endTypography = TypographyStyle.B2_REGULAR,
            endContentMaxLines = 32,
        ),
    )
}
