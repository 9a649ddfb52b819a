/*
 * Builds the address accruals screen in Compose. The view-model entry point collects state and
 * renders nothing while it is null. The screen is a Scaffold whose top bar has back, delete and
 * edit actions plus an optional edit-address tooltip. The body is either a search status stub or a
 * lazy list. Every user action goes back through onViewEvent, wrapped in callbacks remembered per
 * handler. One AppBarScrollState connects the Scaffold's nested scrolling to the top bar.
 */
package accruals.ui

import accruals.R
import accrualslist.AddressAccrualsListContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.clickableicon.ViennaDefaultClickableIconModel
import iconpack.R as IconR
import ru.telvoro.accruals.presentation.model.AddressAccrualsViewEvent
import ru.telvoro.accruals.presentation.model.AddressAccrualsViewState
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel
import scrollbehavior.rememberAppBarScrollState
import scrolling.AppBarScrollState
import collections.StableList
import statusstub.StatusStub
import tooltip.Tooltip
import tooltipmodel.TooltipAlignment
import tooltipmodel.TooltipModel
import tooltipmodel.TooltipPosition
import tooltipmodel.TooltipSide
import topbar.AppTopBar
import topbar.TopBarActions
import topbar.TopBarStyle
import topbar.TopBarText
import topbar.TopBarTitles
import topbar.topBarStyle
import accruals.viewmodel.AddressAccrualsViewModel
import windowinsets.insetsPaddingValues

/**
 * Only the content state renders a body, so any other state shows the top bar alone.
 */
@Composable
fun AddressAccrualsScreen(state: AddressAccrualsViewState, onViewEvent: (AddressAccrualsViewEvent) -> Unit) {
    val scrollState = rememberAppBarScrollState()
    Scaffold(
        modifier = Modifier.fillMaxSize().nestedScroll(scrollState.nestedScrollConnection),
        topBar = { AddressAccrualsTopBar(state, scrollState, onViewEvent) },
    ) { _ ->
        if (state is AddressAccrualsViewState.AddressAccrualsContent) {
            AddressAccrualsContent(state, onViewEvent)
        }
    }
}

@Composable
fun AddressAccrualsContent(
    content: AddressAccrualsViewState.AddressAccrualsContent,
    onViewEvent: (AddressAccrualsViewEvent) -> Unit,
) {
    // While searching, a status stub replaces the list and offers a QR payment button.
    if (content.isSearching) {
        val title = stringResource(R.string.accruals_v2_address_accruals_search_status_title)
        val subtitle = stringResource(R.string.accruals_v2_address_accruals_search_status_subtitle)
        val avatarImage = painterResource(IconR.drawable.vienna_icon_retry_1progressloading)
        val buttonTitle = stringResource(R.string.accruals_v2_address_accruals_payment_by_qr)
        // Keyed on onViewEvent, so the same callback instance is reused across recompositions
        // until the handler changes.
        val onButtonClick = remember(onViewEvent) { ViewEventAction(18, onViewEvent) }
        StatusStub(
            icon = avatarImage,
            title = title,
            subtitle = subtitle,
            buttonText = buttonTitle,
            onButtonClick = onButtonClick,
        )
    } else {
        // Navigation bar insets become the list's content padding, so the last items can scroll
        // clear of the system bar.
        val contentPadding = WindowInsets.navigationBars.asPaddingValues()
        // The list content is rebuilt only when content or onViewEvent changes.
        val listContent = remember(content, onViewEvent) { AddressAccrualsListContent(6, content, onViewEvent) }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = contentPadding,
            content = listContent,
        )
    }
}

@Composable
fun AddressAccrualsScreen(viewModel: AddressAccrualsViewModel) {
    // The state can be null before the first emission; nothing is drawn until it has a value.
    val state = viewModel.state().collectAsState().value
    if (state != null) {
        AddressAccrualsScreen(state, viewModel::perform)
    }
}

@Composable
fun AddressAccrualsTopBar(
    state: AddressAccrualsViewState,
    scrollState: AppBarScrollState,
    onViewEvent: (AddressAccrualsViewEvent) -> Unit,
) {
    val deleteIcon = painterResource(IconR.drawable.vienna_icon_trash_delete)
    val onDeleteClick = remember(onViewEvent) { ViewEventAction(20, onViewEvent) }
    // Delete comes before edit, and EditAddressTooltip depends on the edit icon sitting at index 1
    // of this list.
    val deleteAction = ViennaDefaultClickableIconModel(null, null, onDeleteClick, deleteIcon)
    val editIcon = painterResource(IconR.drawable.vienna_icon_edit)
    val onEditClick = remember(onViewEvent) { ViewEventAction(21, onViewEvent) }
    val editAction = ViennaDefaultClickableIconModel(null, null, onEditClick, editIcon)
    val actions = TopBarActions(StableList(listOf(deleteAction, editAction)))
    val style = topBarStyle()
    // The top status bar inset is computed once and shared by the top bar and the tooltip offset.
    val statusBarsPadding = insetsPaddingValues(WindowInsets.statusBars, WindowInsetsSides.Top)
    // The same title text is passed for both slots of TopBarText.
    val title = TopBarText(AnnotatedString(state.title), AnnotatedString(state.title))
    val detail = state.detail
    // The subtitle exists only when state.detail is not null.
    val subtitle = if (detail != null) TopBarText(AnnotatedString(detail), null) else null
    val titles = TopBarTitles(title, null, subtitle)
    val backIcon = painterResource(IconR.drawable.vienna_icon_back)
    val onBackClick = remember(onViewEvent) { ViewEventAction(22, onViewEvent) }
    AppTopBar(
        titles,
        scrollState,
        windowInsetsPadding = statusBarsPadding,
        navigationIcon = ViennaDefaultClickableIconModel(null, null, onBackClick, backIcon),
        actions = actions,
        style = style,
    )
    // Placed after AppTopBar, so the tooltip is composed over the top bar using the same actions,
    // insets and style.
    EditAddressTooltip(state.isEditAddressTooltipVisible, actions, statusBarsPadding, style, onViewEvent)
}

@Composable
fun EditAddressTooltip(
    visible: Boolean,
    actions: TopBarActions,
    statusBarsPadding: PaddingValues,
    topAppBarStyle: TopBarStyle,
    onViewEvent: (AddressAccrualsViewEvent) -> Unit,
) {
    val icons = actions.icons
    // When hidden, the function returns before any layout math or tooltip composition.
    if (!visible) return

    // The edit icon's intrinsic pixel size converted to dp; a missing list or icon gives zero.
    val editIconSize = with(LocalDensity.current) {
        (icons?.getOrNull(1)?.icon?.intrinsicSize ?: Size.Zero).toDpSize()
    }
    val topPadding = statusBarsPadding.calculateTopPadding()
    // Vertically centred on the second action icon inside the top bar
    val top = (topAppBarStyle.height - editIconSize.height) / 2 + topPadding
    // Sums the pixel widths of the first two icons; null icons give 0.
    val iconsWidth = icons?.take(2)?.fold(0.0f) { width, model: ViennaClickableIconModel ->
        width + model.icon.intrinsicSize.width
    } ?: 0.0f
    // Horizontally placed at the start of the top bar actions, counted from the right edge of the screen
    val start = LocalConfiguration.current.screenWidthDp.dp - topAppBarStyle.horizontalPadding -
        with(LocalDensity.current) { iconsWidth.toDp() } - topAppBarStyle.actionSpacing * 1
    val tooltipPadding = PaddingValues(start = start, top = top)
    // The same edit-icon size is recomputed here and used as the tooltip anchor.
    val anchorSize = with(LocalDensity.current) {
        (icons?.getOrNull(1)?.icon?.intrinsicSize ?: Size.Zero).toDpSize()
    }

    // The padding moves the Box, and with it the anchor, to the computed position of the icon.
    Box(modifier = Modifier.padding(tooltipPadding)) {
        val title = stringResource(R.string.accruals_v2_edit_address_tooltip_title)
        val buttonTitle = stringResource(R.string.accruals_v2_edit_address_tooltip_button)
        val onButtonClick = remember(onViewEvent) { ViewEventAction(16, onViewEvent) }
        // The tooltip opens below the anchor with Last alignment.
        val position = TooltipPosition(TooltipSide.Bottom, TooltipAlignment.Last)
        val onDismiss = remember(onViewEvent) { ViewEventAction(17, onViewEvent) }
        // An empty Spacer the size of the icon serves as the anchor, so the tooltip points at the
        // real icon without drawing a second one.
        Tooltip(
            TooltipModel(2, title, null, buttonTitle, onButtonClick),
            position,
            onDismissRequest = onDismiss,
            anchor = { Spacer(Modifier.size(anchorSize)) },
        )
    }
}
