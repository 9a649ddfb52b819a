/*
 * Renders a screen showing what changes when a benefit is disconnected, driven by a view model's
 * state stream. BenefitChangesRoute collects the state, starting from LoadingState, and hands it
 * to BenefitChangesContent, which picks an exit effect, an error screen or the content screen for
 * each state. ContentScreen stacks two collapsible cards in one scrolling column under a back top
 * bar. Each card keeps its own saved expanded flag. Every user action becomes a
 * DisconnectBenefitChangesViewEvent that goes back to the view model's perform method.
 */
package app.premium2

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableResOrNull
import ru.telvoro.privilege.domain.entity.DisconnectBenefitChangesEntity
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectBenefitChangesViewEvent
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectBenefitChangesViewState
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectTariffAndLimitsInfoModel
import ui.cell.TitleAndSubtitleContent
import app.privilege.R
import app.vienna.R as ViennaR
import app.privilege.disconnect.DisconnectBenefitChangesViewModel
import app.navbar.BackTopBar
import app.navbar.rememberTopBarScrollBehavior
import app.coroutines3.Orientation
import app.switchui.SwitchCircleHolder
import theme.ColorTokens
import app.ui.title.TitleCellColorDefaults
import app.ui.title.TitleCellContent
import app.ui.title.TitleCellDefaults
import app.ui.title.TitleCellEnd
import app.ui.text.TitleText
import app.ui.cell.IconContent
import app.ui.layout.TitleFirstContent
import app.ui.cell.content.CellEndContent
import app.ui.layout.TextValue as CellText
import app.ui.cell.content.CellTitleContent
import app.ui.icon.IconColors
import app.ui.colors.CellColorDefaults
import app.ui.buttons.ButtonGroup
import app.ui.buttons.ButtonGroupItem
import app.ui.groups.ButtonGroupDefaults
import app.ui.background.BackgroundDefaults
import app.utils.isNotNullOrBlank

/**
 * Stateless content layout: it gets all data from the ContentState and reports every tap through
 * its callbacks, which BenefitChangesContent maps to view events.
 */
@Composable
fun ContentScreen(
    state: DisconnectBenefitChangesViewState.ContentState,
    onBack: () -> Unit,
    onItemClick: (DisconnectBenefitChangesEntity.PrivilegeInfoEntity.PrivilegeItemEntity) -> Unit,
    onDisconnect: () -> Unit,
    onKeepEverything: () -> Unit,
    onTariffsClick: () -> Unit,
    onPrivilegesClick: () -> Unit,
) {
    // The same scroll behavior instance goes to both the Scaffold's nestedScroll modifier and
    // BackTopBar, so the bar can react to the scrolling column. Two separate instances would leave
    // the bar unaware of that scroll.
    val scrollBehavior = rememberTopBarScrollBehavior()
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            BackTopBar(state = state, onBack = onBack, scrollBehavior = scrollBehavior)
        },
        backgroundColor = ColorTokens.backgroundSecondary,
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState()),
            ) {
                // The tariff card comes first. The privilege card below it holds the action
                // buttons, so the buttons sit at the end of the scroll content.
                TariffAndLimitsCard(
                    model = state.tariffAndLimitsInfo,
                    onClick = onTariffsClick,
                )
                // isLoading from the state reaches only this card, where it is applied to the
                // disconnect button.
                PrivilegeInfoCard(
                    entity = state.privilegeInfo,
                    isLoading = state.isLoading,
                    onClick = onPrivilegesClick,
                    onItemClick = onItemClick,
                    onDisconnect = onDisconnect,
                    onKeepEverything = onKeepEverything,
                )
            }
        },
    )
}

/**
 * Chooses what to draw for each view state and turns every callback into exactly one
 * DisconnectBenefitChangesViewEvent passed to onEvent.
 */
@Composable
fun BenefitChangesContent(
    state: DisconnectBenefitChangesViewState,
    onEvent: (DisconnectBenefitChangesViewEvent) -> Unit,
) {
    // Called on every recomposition before the state branch, so it applies whichever state is
    // shown.
    SwitchCircleHolder(treatCloseAsBack = false)
    // A state subtype other than the three handled here falls into the else branch and draws
    // nothing.
    when (state) {
        // LoadingState draws no layout of its own; its only wiring is the ExitEffect, whose back
        // action sends the Back event.
        DisconnectBenefitChangesViewState.LoadingState -> {
            ExitEffect(
                onBack = { onEvent(DisconnectBenefitChangesViewEvent.Back) }
            )
        }
        // Retry and Close are separate events, so the view model can tell reloading apart from
        // leaving the flow.
        DisconnectBenefitChangesViewState.ErrorState -> DisconnectErrorScreen(
            onRetry = { onEvent(DisconnectBenefitChangesViewEvent.Retry) },
            onClose = { onEvent(DisconnectBenefitChangesViewEvent.Close) },
        )
        is DisconnectBenefitChangesViewState.ContentState -> ContentScreen(
            state = state,
            onBack = { onEvent(DisconnectBenefitChangesViewEvent.Back) },
            onItemClick = { onEvent(DisconnectBenefitChangesViewEvent.ItemClick(it)) },
            onDisconnect = { onEvent(DisconnectBenefitChangesViewEvent.Disconnect) },
            onKeepEverything = { onEvent(DisconnectBenefitChangesViewEvent.KeepEverything) },
            onTariffsClick = { onEvent(DisconnectBenefitChangesViewEvent.TariffsClick) },
            onPrivilegesClick = { onEvent(DisconnectBenefitChangesViewEvent.PrivilegesClick) },
        )
        else -> Unit
    }
}

/**
 * Entry point that binds the view model to the stateless content.
 */
@Composable
fun BenefitChangesRoute(viewModel: DisconnectBenefitChangesViewModel) {
    // Until the state flow emits, LoadingState is used as the initial value. Each later emission
    // recomposes through the delegated state.
    val state by viewModel.state().collectAsState(DisconnectBenefitChangesViewState.LoadingState)
    // viewModel::perform is the single sink for every event produced by the content.
    BenefitChangesContent(state = state, onEvent = viewModel::perform)
}

/**
 * Collapsible card listing privilege items, followed by the disconnect and keep-everything
 * buttons, which show whether expanded or not.
 */
@Composable
fun PrivilegeInfoCard(
    entity: DisconnectBenefitChangesEntity.PrivilegeInfoEntity,
    isLoading: Boolean,
    onClick: () -> Unit,
    onItemClick: (DisconnectBenefitChangesEntity.PrivilegeInfoEntity.PrivilegeItemEntity) -> Unit,
    onDisconnect: () -> Unit,
    onKeepEverything: () -> Unit,
) {
    // clip comes before background, so the rectangular background is cut to the 20dp rounded
    // corners.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(ColorTokens.backgroundPrimary, RectangleShape),
        horizontalAlignment = Alignment.Start,
    ) {
        // rememberSaveable keeps the flag across configuration changes. The card starts collapsed,
        // and this flag is independent of the tariff card's flag.
        var expanded by rememberSaveable { mutableStateOf(false) }

        TitleAndSubtitleContent(
            modifier = Modifier.clickable {
                // The callback runs before the toggle, so it reports taps that expand the card as
                // well as taps that collapse it.
                onClick()
                expanded = !expanded
            },
            title = TitleCellContent(TitleText(entity.title)),
            end = TitleCellEnd(
                null,
                null,
                null,
                if (expanded) {
                    // The up chevron marks the expanded state; the down chevron marks the
                    // collapsed one.
                    painterResource(ViennaR.drawable.vienna_icon_upchevron)
                } else {
                    painterResource(ViennaR.drawable.vienna_icon_downchevron)
                },
            ),
            sizes = TitleCellDefaults.sizes(
                contentPadding = PaddingValues(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 20.dp),
            ),
            colors = TitleCellColorDefaults.colors(
                backgroundColor = ColorTokens.cellBackground,
                pressedBackgroundColor = ColorTokens.cellBackground,
            ),
            onClick = {
                onClick()
                expanded = !expanded
            },
        )

        // This Column stays in the tree even when collapsed, so animateContentSize can animate the
        // height between zero and the full list.
        Column(modifier = Modifier.fillMaxWidth().animateContentSize()) {
            if (expanded) {
                // An expanded card with an empty item list shows only the 4dp spacer below.
                entity.items.forEach { item ->
                    val iconDrawable = item.icon.getDrawableResOrNull()

                    // When getDrawableResOrNull returns null, the premium_16 fallback is drawn
                    // with Color.Unspecified tint, so it keeps its own colors. Resolved icons are
                    // tinted with iconTint.
                    TitleFirstContent(
                        contentStart = IconContent(
                            painterResource(iconDrawable ?: ViennaR.drawable.vienna_icon_premium_16),
                            IconColors(
                                backgroundColor = ColorTokens.iconBackground,
                                tintColor = if (iconDrawable != null) ColorTokens.iconTint else Color.Unspecified,
                                disabledBackgroundColor = ColorTokens.iconBackgroundDisabled,
                                disabledTintColor = ColorTokens.iconTintDisabled,
                            ),
                        ),
                        contentMiddle = CellTitleContent(CellText(item.title), CellText(item.subtitle)),
                        // Only items with a deeplink show a chevron
                        contentEnd = if (item.deeplink.isNotNullOrBlank()) {
                            CellEndContent(null, painterResource(ViennaR.drawable.vienna_icon_chevron))
                        } else {
                            // Without a chevron the row is still clickable, because onClick is set
                            // for every item and sends the item to onItemClick either way.
                            null
                        },
                        onClick = { onItemClick(item) },
                        colors = CellColorDefaults.colors(
                            backgroundColor = ColorTokens.cellBackground,
                            pressedBackgroundColor = ColorTokens.cellBackgroundPressed,
                        ),
                    )
                }
                // Added only when expanded, so the collapsed card has no gap above the buttons.
                Spacer(Modifier.height(4.dp))
            }
        }

        // Vertical group in which only the first, disconnect button receives the loading flag. The
        // keep-everything button is built without it.
        ButtonGroup(
            orientation = Orientation.Vertical,
            buttons = listOf(
                ButtonGroupItem(
                    text = stringResource(R.string.privilege_disconnect_button_text),
                    onClick = onDisconnect,
                    isLoading = isLoading,
                ),
                ButtonGroupItem(
                    text = stringResource(R.string.privilege_disconnect_keep_everything_button_text),
                    onClick = onKeepEverything,
                ),
            ),
            sizes = ButtonGroupDefaults.sizes(
                contentPadding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp),
                background = BackgroundDefaults.background(),
            ),
        )
    }
}

/**
 * Same collapsible layout as PrivilegeInfoCard, but its rows take no clicks and have no end
 * content. It has no buttons, and it uses a larger bottom spacer.
 */
@Composable
fun TariffAndLimitsCard(
    model: DisconnectTariffAndLimitsInfoModel,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(ColorTokens.backgroundPrimary, RectangleShape),
        horizontalAlignment = Alignment.Start,
    ) {
        // Separate saveable flag, so this card expands and collapses independently of the
        // privilege card.
        var expanded by rememberSaveable { mutableStateOf(false) }

        TitleAndSubtitleContent(
            modifier = Modifier.clickable {
                // As in the privilege card, the callback fires on every header tap before the flag
                // flips.
                onClick()
                expanded = !expanded
            },
            title = TitleCellContent(TitleText(model.title)),
            end = TitleCellEnd(
                null,
                null,
                null,
                if (expanded) {
                    painterResource(ViennaR.drawable.vienna_icon_upchevron)
                } else {
                    painterResource(ViennaR.drawable.vienna_icon_downchevron)
                },
            ),
            sizes = TitleCellDefaults.sizes(
                contentPadding = PaddingValues(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 20.dp),
            ),
            colors = TitleCellColorDefaults.colors(
                backgroundColor = ColorTokens.cellBackground,
                pressedBackgroundColor = ColorTokens.cellBackground,
            ),
            onClick = {
                onClick()
                expanded = !expanded
            },
        )

        Column(modifier = Modifier.fillMaxWidth().animateContentSize()) {
            if (expanded) {
                // Rows here get no onClick or end content, so tapping an item does nothing.
                model.items.forEach { item ->
                    val iconDrawable = item.icon.getDrawableResOrNull()

                    TitleFirstContent(
                        contentStart = IconContent(
                            painterResource(iconDrawable ?: ViennaR.drawable.vienna_icon_premium_16),
                            IconColors(
                                backgroundColor = ColorTokens.iconBackground,
                                tintColor = if (iconDrawable != null) ColorTokens.iconTint else Color.Unspecified,
                                disabledBackgroundColor = ColorTokens.iconBackgroundDisabled,
                                disabledTintColor = ColorTokens.iconTintDisabled,
                            ),
                        ),
                        contentMiddle = CellTitleContent(CellText(item.title), CellText(item.subtitle)),
                        colors = CellColorDefaults.colors(
                            backgroundColor = ColorTokens.cellBackground,
                            pressedBackgroundColor = ColorTokens.cellBackgroundPressed,
                        ),
                    )
                }
                // 12dp instead of the privilege card's 4dp, because no button group follows this
                // list and its padding is absent.
                Spacer(Modifier.height(12.dp))
            }
        }
    }
}
