/*
 * Renders the accruals-by-INN screen from a view model's observed state and sends user actions
 * back to it as events. Screen subscribes to the state and wraps handleViewEvent in one callback,
 * Content adds the top bar inside a Scaffold, and LoadingContent puts the list under
 * pull-to-refresh and maps each AccrualsByInnItem variant to its own row composable. Data flows
 * down as state values while clicks, pulls and top-bar taps flow up through onEvent. The only
 * local state is the selected accrual, which is cleared whenever a new state arrives.
 */
package accruals2

import garlavex.flow.AccrualsByInnViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.telvoro.garlavex.BannersActions
import ru.telvoro.garlavex.R
import ru.telvoro.garlavex.domain.entity.AccrualEntity
import ru.telvoro.garlavex.presentation.model.AccrualsByInnEvent
import ru.telvoro.garlavex.presentation.model.AccrualsByInnItem
import ru.telvoro.garlavex.presentation.model.AccrualsByInnState
import ru.telvoro.businessmodel.accruals.IdentifierType
import ru.telvoro.alrazo.R as ViennaR
import theme.LocalViennaTypography
import theme.ViennaColors
import ru.telvoro.alrazo.compose.widget.action.TopBarAction
import ru.telvoro.alrazo.compose.widget.icon.IconBackground
import app.squircle.compose.DefaultViennaSquircleColors
import ru.telvoro.alrazo.compose.widget.icon.ImageDefaults
import ru.telvoro.alrazo.compose.widget.icon.shape.CircleIconForm
import ru.telvoro.alrazo.compose.widget.icon.shape.IconShape
import ru.telvoro.alrazo.compose.widget.listitem.ListItem
import ru.telvoro.alrazo.compose.widget.listitem.ListItemIcon
import ru.telvoro.alrazo.compose.widget.listitem.content.ListItemContent
import ru.telvoro.alrazo.compose.widget.listitem.content.ListItemTitle
import ru.telvoro.alrazo.compose.widget.listitem.content.ListItemTrailing
import ru.telvoro.alrazo.compose.widget.listitem.style.ListItemDefaults
import ru.telvoro.alrazo.compose.widget.quickaction.QuickAction
import ru.telvoro.alrazo.compose.widget.quickaction.QuickActionDefaults
import ru.telvoro.alrazo.compose.widget.refresh.PullToRefreshLayout
import app.ui.text.Text
import ru.telvoro.alrazo.compose.widget.topbar.TopAppBarWithActionList
import ru.telvoro.alrazo.compose.widget.topbar.TopBarActions

/**
 * Ties the view model to Content; the composables below see only the state value and the onEvent
 * callback, never the view model itself.
 */
@Composable
fun Screen(
    viewModel: AccrualsByInnViewModel,
    bannersActions: BannersActions
) {
    // observeAsState yields AccrualsByInnState.initial until the LiveData emits, and reading
    // .value here makes Screen recompose on each later emission.
    val state = viewModel.state().observeAsState(AccrualsByInnState.initial).value
    // Keying remember on viewModel keeps one lambda instance across recompositions, so children
    // get a stable callback; only a different view model instance creates a new one. The parameter
    // is typed Any, so the event's type is not checked before handleViewEvent.
    val onEvent = remember(viewModel) { { event: Any -> viewModel.handleViewEvent(event) } }

    Content(
        bannersActions = bannersActions,
        state = state,
        onEvent = onEvent
    )
}

@Composable
private fun Content(
    bannersActions: BannersActions,
    state: AccrualsByInnState,
    onEvent: (Any) -> Unit
) {
    // The Scaffold fills the screen on the primary background and passes its inner padding, which
    // accounts for the top bar, down to LoadingContent.
    Scaffold(
        modifier = androidx.compose.foundation.layout.j2_2.s(Modifier.fillMaxSize())
            .background(ViennaColors.backgroundPrimary),
        topBar = {
            TopBar(onEvent = onEvent)
        }
    ) { paddingValues ->
        LoadingContent(
            paddingValues = paddingValues,
            bannersActions = bannersActions,
            state = state,
            onEvent = onEvent
        )
    }
}

@Composable
private fun LoadingContent(
    paddingValues: PaddingValues,
    bannersActions: BannersActions,
    state: AccrualsByInnState,
    onEvent: (Any) -> Unit,
) {
    // Holds the accrual whose card last emitted an event; remember without a key keeps it across
    // recompositions, and only the effect below resets it.
    val selectedAccrual: MutableState<AccrualEntity?> = remember { mutableStateOf(null) }

    // A new state drops the previous selection.
    LaunchedEffect(state) {
        // LaunchedEffect compares keys with equals, so a new state equal to the previous one does
        // not restart the effect and the selection stays.
        selectedAccrual.value = null
    }

    // The indicator is driven by state.isLoading rather than by local state, so it shows as long
    // as the view model reports loading; a pull itself only sends Refresh.
    PullToRefreshLayout(
        isRefreshing = state.isLoading,
        onRefresh = { onEvent(AccrualsByInnEvent.Refresh) },
        modifier = Modifier.fillMaxSize()
    ) {
        // contentPadding applies the Scaffold insets inside the list, so the first row starts
        // below the top bar.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = paddingValues
        ) {
            // Rows are identified by position because items gets no key function; a variant not
            // listed falls to else and draws nothing. For an Accrual, the card's callback first
            // records that accrual as selected, then forwards the event unchanged.
            items(state.items) { item ->
                when (item) {
                    is AccrualsByInnItem.Header -> Header(Modifier, item)
                    is AccrualsByInnItem.Banners -> bannersActions.Banners(item.banners)
                    is AccrualsByInnItem.Empty -> EmptyState(Modifier)
                    is AccrualsByInnItem.Error -> ErrorState(Modifier)
                    is AccrualsByInnItem.OpenFnsAccruals -> BudgetBuildingRow(Modifier, onEvent)
                    is AccrualsByInnItem.PaymentOptions -> PaymentOptions(Modifier, onEvent)
                    is AccrualsByInnItem.Accrual -> AccrualCard(
                        modifier = Modifier,
                        accrualEntity = item.accrual,
                        inn = item.inn,
                        onEvent = { event ->
                            selectedAccrual.value = item.accrual
                            onEvent(event)
                        }
                    )
                    else -> Unit
                }
            }
        }
    }
}

/**
 * Empty and error rows differ only in their string resource; both are full-width body text inset
 * 24dp horizontally and 16dp vertically.
 */
@Composable
private fun EmptyState(modifier: Modifier) {
    Text(
        text = stringResource(R.string.accruals_by_id_empty_state),
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 24.dp,
                top = 16.dp,
                end = 24.dp,
                bottom = 16.dp
            ),
        color = ViennaColors.textPrimary,
        style = LocalViennaTypography.current.b1Regular
    )
}

@Composable
private fun ErrorState(modifier: Modifier) {
    Text(
        text = stringResource(R.string.accruals_by_id_error_state),
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 24.dp,
                top = 16.dp,
                end = 24.dp,
                bottom = 16.dp
            ),
        color = ViennaColors.textPrimary,
        style = LocalViennaTypography.current.b1Regular
    )
}

/**
 * Caption, optional identifier line and emblem share one row, padded 16dp on top and 24dp at the
 * bottom.
 */
@Composable
private fun Header(
    modifier: Modifier,
    header: AccrualsByInnItem.Header
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 24.dp,
                top = 16.dp,
                end = 24.dp,
                bottom = 24.dp
            )
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(
                text = stringResource(R.string.accruals_by_id_taxes),
                style = LocalViennaTypography.current.caption
            )

            // The identifier line appears only when inn is neither null nor blank; with inn equal
            // to "   " only the caption is drawn. The text is the short name from
            // IdentifierType.INN's resource, a space, then the inn.
            header.inn
                ?.takeIf { inn -> inn.isNotBlank() }
                ?.let { inn ->
                    Text(
                        text = "${stringResource(IdentifierType.INN.shortNameResId)} ${header.inn}",
                        color = ViennaColors.textSecondary,
                        style = LocalViennaTypography.current.h3
                    )
                }
        }

        // The weight-1 spacer absorbs all leftover row width, so the emblem's position does not
        // depend on how long the texts are.
        Spacer(Modifier.weight(1f))

        // Tax service emblem on the right edge of the header.
        com.bumptech.glide.c_2.r(
            painterResource(R.drawable.accruals_by_id_fns_emblem),
            ImageDefaults.size(size = 35),
            contentDescription = null,
            colors = ImageDefaults.colors(
                backgroundColor = ViennaColors.backgroundTertiary,
                tintColor = Color.Transparent,
                borderColor = Color.Transparent
            )
        )
    }
}

/**
 * Untitled top bar: the navigation slot sends Back and the single trailing action sends Delete.
 */
@Composable
private fun TopBar(
    modifier: Modifier = Modifier,
    onEvent: (Any) -> Unit
) {
    val backIcon = painterResource(ViennaR.drawable.vienna_icon_back)
    val backAction = TopBarAction(null, null, { onEvent(AccrualsByInnEvent.Back) }, backIcon)
    val deleteIcon = painterResource(ViennaR.drawable.vienna_icon_trash_delete)
    val actions = TopBarActions(
        listOf(TopBarAction(null, null, { onEvent(AccrualsByInnEvent.Delete) }, deleteIcon))
    )

    TopAppBarWithActionList(
        modifier = modifier,
        title = null,
        navigationAction = backAction,
        actions = actions
    )
}

/**
 * One click target spanning the full width sends OpenFnsAccruals; the icon is drawn on a
 * CircleIconForm background.
 */
@Composable
private fun BudgetBuildingRow(
    modifier: Modifier,
    onEvent: (Any) -> Unit
) {
    val rowModifier = modifier
        .fillMaxWidth()
        .clickable { onEvent(AccrualsByInnEvent.OpenFnsAccruals) }
    val icon = ListItemIcon(
        painterResource(ViennaR.drawable.vienna_icon_to_budget_building),
        DefaultViennaSquircleColors(
            ViennaColors.accentPrimary,
            ViennaColors.backgroundSecondary,
            ViennaColors.textPrimary,
            ViennaColors.iconPrimary
        ),
        background = IconBackground(IconShape(true, CircleIconForm))
    )
    val content = ListItemContent(
        ListItemTitle(stringResource(R.string.accruals_by_id_open_fns_accruals)),
        null
    )

    ListItem(
        icon,
        content,
        ListItemTrailing(null, painterResource(ViennaR.drawable.vienna_icon_chevron)),
        rowModifier,
        style = ListItemDefaults.style()
    )
}

@Composable
private fun PaymentOptions(
    modifier: Modifier,
    onEvent: (Any) -> Unit,
) {
    // Built once per composition and passed to both buttons, so the two quick actions share
    // identical colors.
    val quickActionColors = QuickActionDefaults.colors(
        ViennaColors.backgroundSecondary,
        DefaultViennaSquircleColors(
            ViennaColors.accentPrimary,
            ViennaColors.backgroundSecondary,
            ViennaColors.textPrimary,
            ViennaColors.iconPrimary
        ),
        16
    )

    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // 20dp above the title and 12dp below it separate this block from the previous row and
        // from the buttons.
        Spacer(Modifier.height(20.dp))

        Text(
            text = stringResource(R.string.accruals_by_id_pay_by_receipt),
            modifier = Modifier.padding(horizontal = 24.dp),
            style = LocalViennaTypography.current.title
        )

        Spacer(Modifier.height(12.dp))

        // Both quick actions have weight 1f and split the width evenly: on a 360dp row with 8dp
        // side padding and an 8dp gap, each gets (360 − 16 − 8) / 2 = 168dp. The first sends
        // PayByQr, the second PayByUinOrIndex.
        Row(
            modifier = Modifier.padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            QuickAction(
                Modifier.weight(1f),
                stringResource(R.string.accruals_by_id_pay_by_qr),
                painterResource(ViennaR.drawable.vienna_icon_code_qr),
                { onEvent(AccrualsByInnEvent.PayByQr) },
                colors = quickActionColors
            )

            QuickAction(
                Modifier.weight(1f),
                stringResource(R.string.accruals_by_id_pay_by_uin_or_index),
                painterResource(ViennaR.drawable.vienna_icon_invoice_search),
                { onEvent(AccrualsByInnEvent.PayByUinOrIndex) },
                colors = quickActionColors
            )
        }
    }
}
