/*
 * These composables form one details screen. Screen collects the view model's state and hands it,
 * with the view model's perform function, to Details. Details places TopBar and Content in a
 * Scaffold. Every click is reported as a ZalviNixViewEvent through that single onAction function.
 * Callbacks are built through ActionCallback or ButtonClickCallback with an integer code and are
 * kept with remember, keyed on onAction and the item, so they are rebuilt only when those inputs
 * change.
 */
package zalvinix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import badge.CounterIndicator
import app.ui.compose4.IndicatorModel
import callbacks.ActionCallback
import garrovo.ViennaSimpleCell
import cell.ViennaSimpleCellDefaults
import cellmodel.CellIcon
import app.ui.layout.TextValue as CellText
import cellmodel.CellTitleContent
import celltitle.CellTitleModel
import app.clickableicon.ViennaDefaultClickableIconModel
import com.bumptech.glide.c_2
import zalvinix.R
import app.bravitro.mapping.ZalviNixViewModel
import icon.ViennaIconDefaults
import modifiers.clickableCard
import ru.telvoro.zalvinix.presentation.model.BraviTroDetailItem
import ru.telvoro.zalvinix.presentation.model.ZalviNixViewEvent
import ru.telvoro.zalvinix.presentation.model.ZalviNixViewState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitle
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel
import theme.ViennaColors
import titlemodel.TitleText
import topbar.BadgedClickableIcon
import topbar.TopAppBarEndIcons
import app.navbar.ViennaDefaults
import app.navbar.ViennaTopAppBar
import app.ixtario.content.TypographyStyle
import ucard.UcardTitle
import ucard.ViennaUcard
import ucard.ViennaUcardDefaults
import alrazo.R as ViennaR

/**
 * Shows a titled card with one clickable cell per entry in actions.items, in list order; an empty
 * list leaves only the title.
 */
@Composable
fun ActionsSection(
    actions: BraviTroDetailItem.AccountActions,
    onAction: (ZalviNixViewEvent) -> Unit,
) {
    // Modifier order matters: clip comes before background so the fill is drawn inside the 20.dp
    // rounded shape, and padding comes after background so the spacing stays inside the coloured
    // area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(ViennaColors.surface)
            .padding(top = 8.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        GarroVoTitle(
            CellTitleModel(TitleText(stringResource(R.string.zalvinix_actions_title))),
            null,
            Modifier.padding(horizontal = 12.dp),
        )
        val items = actions.items
        for (index in items.indices) {
            val button = items[index]
            // Each cell gets its own remembered callback tied to its button. InfoButtons builds
            // the same class with 1 instead of 0 as the first argument.
            val onClick = remember(onAction, button) { ButtonClickCallback(0, onAction, button) }
            ViennaSimpleCell(
                title = CellTitleContent(CellText(button.label), null),
                icon = CellIcon(null, painterResource(button.iconResId)),
                modifier = Modifier.padding(horizontal = 4.dp).clickable(onClick = onClick),
                colors = ViennaSimpleCellDefaults.colors(iconColor = ViennaColors.iconPrimary),
            )
        }
    }
}

@Composable
fun Content(
    innerPadding: PaddingValues,
    state: ZalviNixViewState,
    onAction: (ZalviNixViewEvent) -> Unit,
    modifier: Modifier,
) {
    // Only the first item of each type is used, so any duplicates later in state.items are
    // ignored.
    val activatedHeader = state.items.filterIsInstance<BraviTroDetailItem.ActivatedHeader>().firstOrNull()
    val restrictionActions = state.items.filterIsInstance<BraviTroDetailItem.RestrictionActions>().firstOrNull()
    // Both items must be present. For example, a list holding RestrictionActions but no
    // ActivatedHeader gives false, while restrictionActions is still passed along as non-null.
    val showRestrictionActions = activatedHeader != null && restrictionActions != null
    // The list-building lambda is cached against its inputs, so it is rebuilt only when the state,
    // the flag, the callback or the restriction item changes. Any new state object therefore
    // rebuilds it.
    val listContent = remember(state, showRestrictionActions, onAction, restrictionActions) {
        DetailsListContent(state, showRestrictionActions, onAction, restrictionActions, 0)
    }
    // contentPadding takes the Scaffold's inner padding so the first rows are not drawn under the
    // top bar.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = innerPadding,
        content = listContent,
    )
}

@Composable
fun Screen(viewModel: ZalviNixViewModel) {
    // ZalviNixViewState.initial is shown until the state source emits its first value.
    val state = viewModel.state().collectAsState(ZalviNixViewState.initial).value
    // Passing perform as onAction routes every event raised on the screen to the view model.
    Details(state, viewModel::perform)
}

@Composable
fun Details(
    state: ZalviNixViewState,
    onAction: (ZalviNixViewEvent) -> Unit,
) {
    val backgroundColor = ViennaColors.background
    Scaffold(
        modifier = j2_2.s(Modifier.fillMaxSize()),
        topBar = { TopBar(state, onAction) },
        backgroundColor = backgroundColor,
    ) { innerPadding ->
        Content(innerPadding, state, onAction, Modifier)
    }
}

/**
 * The RowScope receiver is required for weight(1f). It gives every item in the same row an equal
 * share of the width left after spacing.
 */
@Composable
fun RowScope.InfoButtonItem(
    title: String,
    iconResId: Int,
    onClick: () -> Unit,
) {
    // The interaction source is remembered so the same instance survives recomposition and is
    // handed to clickableCard.
    val interactionSource = remember { MutableInteractionSource() }
    val modifier = Modifier
        .clickableCard(color = ViennaColors.accent, interactionSource = interactionSource, onClick = onClick)
        .weight(1f)
    val colors = ViennaUcardDefaults.colors(ViennaColors.surface)
    ViennaUcard(
        modifier = modifier,
        style = ViennaUcardDefaults.style(
            titleParams = ViennaUcardDefaults.titleParams(typography = TypographyStyle.B1_MEDIUM),
        ),
        colors = colors,
    ) {
        UcardTitle(title)
        c_2.r(
            painterResource(iconResId),
            ViennaIconDefaults.dimensions(),
            colors = ViennaIconDefaults.colors(ViennaColors.accent, ViennaColors.iconPrimary),
        )
    }
}

@Composable
fun InfoButtons(
    modifier: Modifier,
    buttons: BraviTroDetailItem.InfoButtons,
    onAction: (ZalviNixViewEvent) -> Unit,
) {
    // Items are separated by 8.dp and inset 8.dp from each side. Two buttons therefore split the
    // remaining width equally with one 8.dp gap between them.
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        for (button in buttons.items) {
            val label = button.label
            val iconResId = button.iconResId
            val onClick = remember(onAction, button) { ButtonClickCallback(1, onAction, button) }
            InfoButtonItem(label, iconResId, onClick)
        }
    }
}

/**
 * Builds the app bar with a back icon at the start and two end icons, notifications with a badge
 * and then refresh. Each icon reports through its own ActionCallback code.
 */
@Composable
fun TopBar(
    state: ZalviNixViewState,
    onAction: (ZalviNixViewEvent) -> Unit,
) {
    val backIcon = painterResource(ViennaR.drawable.vienna_icon_back)
    val onBackClick = remember(onAction) { ActionCallback(14, onAction) }
    val startIcon = ViennaDefaultClickableIconModel(null, null, onBackClick, backIcon)

    val notificationIcon = painterResource(ViennaR.drawable.vienna_icon_notification)
    val onNotificationsClick = remember(onAction) { ActionCallback(15, onAction) }
    val notifications = ViennaDefaultClickableIconModel(null, null, onNotificationsClick, notificationIcon)
    // The indicator's visibility flag is true only for counts above zero. With 0 notifications the
    // flag is false, yet a CounterIndicator holding 0 is still built.
    val hasNotifications = state.numNotifications > 0
    val indicator = IndicatorModel(hasNotifications, CounterIndicator(state.numNotifications))
    val notificationsWithBadge = BadgedClickableIcon(notifications, indicator)

    val refreshIcon = painterResource(ViennaR.drawable.vienna_icon_refreshrepeat)
    val onRefreshClick = remember(onAction) { ActionCallback(16, onAction) }
    // List order sets on-screen order: the badged notifications icon first, then refresh.
    val endIcons = TopAppBarEndIcons(
        listOf<ViennaClickableIconModel>(
            notificationsWithBadge,
            ViennaDefaultClickableIconModel(null, null, onRefreshClick, refreshIcon),
        ),
    )

    val colors = ViennaDefaults.topAppBarStyle(ViennaColors.surface)
    ViennaTopAppBar(
        modifier = Modifier,
        title = null,
        navigationIcon = startIcon,
        endIcons = endIcons,
        colors = colors,
    )
}
