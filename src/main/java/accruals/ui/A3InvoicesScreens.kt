/*
 * Draws a subscription's invoices screen from an A3InvoicesViewState and reports every user action
 * to the caller as an A3InvoicesEvent through onEvent. showScreen builds a Scaffold with
 * showTitleBar as its top bar. The body shows one of four states: error, loading, empty status or
 * the invoice list. The title bar builds back, delete and edit actions, then calls showEditTooltip
 * with the same actions, sizes and insets padding so the tooltip lands on the edit icon. The only
 * local state lives in showInvoiceItems, which remembers the one invoice whose address tooltip is
 * open.
 */
package accruals.ui

import accruals.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navbar.o0_2
import ru.telvoro.accruals.presentation.model.A3InvoicesEvent
import ru.telvoro.accruals.presentation.model.A3InvoicesViewState
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColorsType
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel
import androidx.compose.ui.text.AnnotatedString

@Composable
fun showScreen(
    state: A3InvoicesViewState,
    onEvent: (A3InvoicesEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // One scrollBehavior object is shared: its q connection goes to the Scaffold's nestedScroll
    // and the object itself goes to the title bar, so the bar gets the body's scroll events.
    val scrollBehavior = wp.a_2.N()
    // The Scaffold always fills the screen, and the caller's modifier is applied only to the body
    // Column, along with the Scaffold's content padding.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.q),
        topBar = {
            showTitleBar(
                state = state,
                scrollBehavior = scrollBehavior,
                onEvent = onEvent
            )
        },
        backgroundColor = wg5.a_2.g(),
        content = { paddingValues ->
            Column(modifier = modifier.padding(paddingValues)) {
                // Binding screenState to a val lets the EmptyStatus and Data branches smart-cast
                // and read their own fields.
                when (val screenState = state.screenState) {
                    is A3InvoicesViewState.ScreenState.Error -> {
                        // The error view uses only fixed resources and the warning drawable:
                        // nothing from the state is shown, and no event can be sent from it.
                        j0.d_2.o(
                            title = stringResource(R.string.accruals_a3_subscription_invoices_error_title),
                            subtitle = stringResource(R.string.accruals_a3_subscription_invoices_error_subtitle),
                            icon = painterResource(ru.telvoro.alrazo.resources.R.drawable.vienna_icon_warning)
                        )
                    }
                    is A3InvoicesViewState.ScreenState.Loading -> {
                        showItemsLoading()
                    }
                    is A3InvoicesViewState.ScreenState.EmptyStatus -> {
                        // The whole status is passed because its title comes from the state, while
                        // the subtitle, icon and button text are resources.
                        showEmptyStatus(
                            status = screenState,
                            onEvent = onEvent
                        )
                    }
                    is A3InvoicesViewState.ScreenState.Data -> {
                        // The Data and EmptyStatus helpers are ColumnScope extensions so they can
                        // use weight to take the remaining height.
                        showInvoiceItems(
                            list = screenState.items,
                            onEvent = onEvent
                        )
                    }
                }
            }
        }
    )
}

/**
 * Builds the title bar (avatar, title and subtitle, back, delete and edit actions), then draws the
 * edit tooltip after it in the same topBar slot.
 */
@Composable
private fun showTitleBar(
    state: A3InvoicesViewState,
    scrollBehavior: dg.b,
    onEvent: (A3InvoicesEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // This padding goes both to the bar and to showEditTooltip, which adds its top padding to the
    // tooltip's vertical offset, so both must get the same value.
    val insetsPadding = gq.n_2.e(WindowInsets.statusBars, 16.dp)
    // titleImage.value can be null, and then the avatar falls back to the home drawable and the
    // colors use the first branch below.
    val titleImage = wd.f_2.X(state.titleParams.iconUrl)

    val icon: Painter? = titleImage.value?.let { BitmapPainter(it) }

    // The colors depend on whether an image is present: with none, four wg5 values are passed to
    // ck5.b, otherwise ck5.j_2.i(7) is used.
    val startAction: ViennaSquircleColorsType = if (titleImage.value == null) {
        ck5.b(wg5.a_2.h(), wg5.a_2.h(), wg5.a_2.M0(), wg5.a_2.I0())
    } else {
        ck5.j_2.i(7)
    }

    // The order matters: delete is first and edit is second, and showEditTooltip anchors to index
    // 1, so reordering or inserting an action moves the tooltip.
    val actions = ij5.t_2(
        buildList<ViennaClickableIconModel> {
            val deleteIcon = painterResource(ru.telvoro.alrazo.resources.R.drawable.vienna_icon_trash_delete)
            add(sk5.a_2(null, null, { onEvent(A3InvoicesEvent.OnDeleteSubscriptionClick) }, deleteIcon))
            val editIcon = painterResource(ru.telvoro.alrazo.resources.R.drawable.vienna_icon_edit)
            add(sk5.a_2(null, null, { onEvent(A3InvoicesEvent.OnEditSubscriptionClick) }, editIcon))
        }
    )
    val sizes = ij5.x_2.e()
    val avatar = icon ?: painterResource(ru.telvoro.alrazo.resources.R.drawable.vienna_icon_home)
    val colors = ij5.x_2.d(squircleColorsType = startAction)
    // The title and the subtitle each pass the same AnnotatedString twice, with null between them.
    val content = o0_2(
        ij5.w_2(AnnotatedString(state.titleParams.title), AnnotatedString(state.titleParams.title)),
        null,
        ij5.w_2(AnnotatedString(state.titleParams.subtitle), AnnotatedString(state.titleParams.subtitle))
    )
    val backIcon = painterResource(ru.telvoro.alrazo.resources.R.drawable.vienna_icon_back)
    val navigation = sk5.a_2(null, null, { onEvent(A3InvoicesEvent.OnBackPressed) }, backIcon)

    ij5.s_2.d(content, scrollBehavior, modifier, insetsPadding, avatar, navigation, actions, false, sizes, colors)

    // The tooltip gets the same actions object the bar draws, so it measures the painters that are
    // actually shown.
    showEditTooltip(
        isVisible = state.titleParams.isEditSubscriptionTooltipVisible,
        actions = actions,
        insetsPadding = insetsPadding,
        sizes = sizes,
        onEvent = onEvent
    )
}

/**
 * Positions a tooltip over the title bar's edit action by measuring the icons, and draws nothing
 * when the state flag is off.
 */
@Composable
private fun showEditTooltip(
    isVisible: Boolean,
    actions: ij5.t_2,
    insetsPadding: PaddingValues,
    sizes: ij5.d_2,
    onEvent: (A3InvoicesEvent) -> Unit
) {
    val icons: List<ViennaClickableIconModel>? = actions.a
    if (!isVisible) return

    // The tooltip is placed under the edit action, the second icon of the title bar.
    val editIconSize = icons?.getOrNull(1)?.b()?.intrinsicSize ?: Size.Zero
    val editIconDpSize = with(LocalDensity.current) { editIconSize.toDpSize() }
    // Vertical offset = (sizes.d − edit icon height) / 2 + top inset, e.g. (64dp − 24dp) / 2 +
    // 24dp = 44dp.
    val topOffset = (sizes.d - editIconDpSize.height) / 2 + insetsPadding.calculateTopPadding()
    var iconsWidth = 0f
    // Adds up the pixel widths of at most the first two icons, delete and edit, and converts the
    // total to dp below.
    icons?.take(2)?.forEach { iconsWidth += it.b().intrinsicSize.width }
    // Horizontal offset = screen width − sizes.c − icon widths − sizes.k, e.g. 360dp − 16dp − 48dp
    // − 8dp = 288dp.
    val startOffset = LocalConfiguration.current.screenWidthDp.dp - sizes.c -
        with(LocalDensity.current) { iconsWidth.toDp() } - sizes.k
    val tooltipPadding = PaddingValues(start = startOffset, top = topOffset)
    // This gives the same value as editIconDpSize: the Spacer anchor is exactly the size of the
    // edit icon.
    val anchorIconSize = icons?.getOrNull(1)?.b()?.intrinsicSize ?: Size.Zero
    val anchorSize = with(LocalDensity.current) { anchorIconSize.toDpSize() }

    // Padding the Box by the two offsets places the anchor Spacer over the edit icon, and the
    // tooltip attaches to it.
    Box(modifier = Modifier.padding(tooltipPadding)) {
        val title = stringResource(R.string.accruals_a3_subscription_invoices_edit_tooltip_title)
        val buttonText = stringResource(R.string.accruals_a3_subscription_invoices_edit_tooltip_button)
        // Both the button and dismissal only send OnTooltipClose, and the tooltip stays until the
        // state clears isEditSubscriptionTooltipVisible.
        eg5.i_2.b(
            qk5.g_2(2, title, null, buttonText, { onEvent(A3InvoicesEvent.OnTooltipClose) }),
            qk5.e_2(qk5.d_2.Bottom, qk5.c_2.Last),
            onDismissRequest = { onEvent(A3InvoicesEvent.OnTooltipClose) }
        ) {
            Spacer(modifier = Modifier.size(anchorSize))
        }
    }
}

/**
 * Lists the invoice cards and keeps one remembered slot for the card whose address tooltip is
 * open.
 */
@Composable
private fun ColumnScope.showInvoiceItems(
    list: List<A3InvoiceItem>,
    onEvent: (A3InvoicesEvent) -> Unit
) {
    // Comparison uses ==, so every card whose item is equal to the stored one under equals shows
    // the tooltip.
    var addressTooltipItem by remember { mutableStateOf<A3InvoiceItem?>(null) }

    // Weight 1f gives the list the remaining height, and the navigation-bar inset plus an extra
    // 8dp bottom padding are passed to p52.a_2.K for the content padding.
    LazyColumn(
        modifier = Modifier
            .weight(weight = 1f)
            .testTag(tag = "a3_invoice_item_tag")
            .fillMaxWidth(),
        contentPadding = p52.a_2.K(
            WindowInsets.navigationBars.asPaddingValues(),
            PaddingValues(bottom = 8.dp)
        ),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Opening a card's stats replaces the stored item, so any other open tooltip closes, and
        // closing sets it to null.
        items(items = list) { item ->
            InvoiceItemCard(
                invoice = item,
                onEvent = onEvent,
                showAddressTooltip = if (addressTooltipItem == item) {
                    item
                } else {
                    null
                },
                onTooltipClose = {
                    addressTooltipItem = null
                },
                onStatsShowClicked = {
                    addressTooltipItem = item
                }
            )
        }
    }
}

/**
 * Shows the centered empty message, then a full-width button below it, kept clear of the
 * navigation bar.
 */
@Composable
private fun ColumnScope.showEmptyStatus(
    status: A3InvoicesViewState.ScreenState.EmptyStatus,
    onEvent: (A3InvoicesEvent) -> Unit
) {
    // The weighted Box takes all height but the button's, so the message centers in that space and
    // the button stays at the bottom.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .weight(weight = 1f),
        contentAlignment = Alignment.Center
    ) {
        j0.d_2.o(
            title = status.emptyStatusTitle,
            subtitle = stringResource(R.string.accruals_a3_subscription_invoices_empty_subtitle),
            icon = painterResource(ru.telvoro.alrazo.resources.R.drawable.vienna_icon_checkmark)
        )
    }

    // The button only sends OnEmptyStatusButtonClick, and what follows depends on the handler of
    // that event.
    nd.e_2.r(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .navigationBarsPadding(),
        text = stringResource(R.string.accruals_a3_subscription_invoices_empty_button),
        appearance = di5.c_2.f(),
        onClick = {
            onEvent(A3InvoicesEvent.OnEmptyStatusButtonClick)
        }
    )
}
