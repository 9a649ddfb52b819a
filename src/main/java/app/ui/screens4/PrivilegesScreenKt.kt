/*
 * Builds a Compose privileges screen. PrivilegesRoute collects the view model's state flow and
 * passes it, with a DI-provided PrivilegesScreenContent, to PrivilegesScaffold. The scaffold draws
 * a back top bar linked to nested scrolling, plus a row layout that pairs the banner either with a
 * premium entry point or with a small privilege item supplied by the content object. Every user
 * action travels upward as a GalreRoEvent through one perform callback, which the route binds to
 * viewModel::perform. Privilege lists are either split into a grid of the first four and a grid of
 * the rest, or laid out two per row.
 */
package app.ui.screens4

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import torlevia.TorleViaDefaults
import premiumentry.PremiumEntryPoint
import privilege.DI
import privilege.R
import privilegecomponents.ErrorStatus
import privilegecomponents.LoadingStatus
import privilegecomponents.PrivilegeGrid
import privilegeitem.PrivilegeItem
import privilege.commission.PrivilegesViewModel
import ru.telvoro.premiumcommon.presentation.model.PrivilegeItemViewType
import ru.telvoro.privilege.presentation.model.BannerModel
import ru.telvoro.privilege.presentation.model.PrivilegeModel
import ru.telvoro.privilege.presentation.model.GalreRoEvent
import ru.telvoro.privilege.presentation.model.PrivilegesViewState
import ru.telvoro.privilege.presentation.ui.compose.PrivilegesScreenContent
import shimmer.ShimmerContainer
import collections.StableList
import systembars.StatusBarIconStyleEffect
import topbar.BackTopBar
import topbar.TopBarModel
import topbar.TopBarTitle
import topbarstate.rememberTopBarScrollBehavior
import vienna.R as ViennaR
import torlevia.TorleVia
import viennaicon.ViennaIconDefaults
import viennatext.ViennaText
import viennatheme.ColorTokens
import theme.LocalViennaTypography

@Composable
fun PrivilegeBanner(
    item: BannerModel,
    perform: (GalreRoEvent) -> Unit,
    modifier: Modifier,
) {
    // Modifier order matters here. The clip comes before the background so the fill and the ripple
    // stay inside the 20dp rounded corners. The clickable comes before the padding, so the tap
    // target covers the whole 160dp card and not just the inner content area.
    Box(
        modifier = modifier
            .height(160.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(ColorTokens.bannerBackground)
            .clickable(
                indication = remember { ripple(color = ColorTokens.bannerRipple) },
                interactionSource = remember { MutableInteractionSource() },
                role = Role.Button,
                onClick = { perform(GalreRoEvent.BannerClick(item)) },
            )
            .padding(16.dp)
            .testTag("privileges_banner_tag"),
    ) {
        Column {
            ViennaText(
                text = item.title,
                modifier = Modifier.testTag("privileges_banner_tag"),
                color = ColorTokens.contentPrimary,
                style = LocalViennaTypography.current.title,
            )
            Spacer(modifier = Modifier.height(6.dp))
            ViennaText(
                text = item.subtitle,
                modifier = Modifier.testTag("privileges_banner_subtitle_tag"),
                color = ColorTokens.contentPrimary,
                style = LocalViennaTypography.current.subtitle,
            )
        }
        // Box stacks its children, so this icon box is drawn over the text column and pinned to
        // the card's bottom-end corner.
        Box(modifier = Modifier.align(Alignment.BottomEnd)) {
            com.bumptech.glide.r(
                painterResource(ViennaR.drawable.vienna_icon_rouble_currency),
                ViennaIconDefaults.size(),
                colors = ViennaIconDefaults.colors(ColorTokens.iconBackground, ColorTokens.contentPrimary),
            )
        }
    }
}

/**
 * While the state is BannerLoading, ShimmerContainer shows a placeholder that is full width and
 * 160dp tall, the same height as PrivilegeBanner, so the layout should not jump when the real
 * banner arrives. The four non-loading variants differ only in type, and each passes its item to
 * the same PrivilegeBanner at full width.
 */
@Composable
fun BannerSection(
    bannerState: PrivilegesViewState.BannerState,
    perform: (GalreRoEvent) -> Unit,
    modifier: Modifier,
) {
    ShimmerContainer(
        isLoaded = bannerState !is PrivilegesViewState.BannerState.BannerLoading,
        modifier = modifier,
        placeholder = { Spacer(Modifier.fillMaxWidth().height(160.dp)) },
    ) {
        // BannerLoading draws nothing here because the shimmer placeholder already covers that
        // state.
        when (bannerState) {
            is PrivilegesViewState.BannerState.BannerLoading -> {}
            is PrivilegesViewState.BannerState.RegularBanner -> bannerState.item.let {
                PrivilegeBanner(it, perform, Modifier.fillMaxWidth())
            }
            is PrivilegesViewState.BannerState.PremiumAvailableBanner -> bannerState.item.let {
                PrivilegeBanner(it, perform, Modifier.fillMaxWidth())
            }
            is PrivilegesViewState.BannerState.PremiumUnavailableBanner -> bannerState.item.let {
                PrivilegeBanner(it, perform, Modifier.fillMaxWidth())
            }
            is PrivilegesViewState.BannerState.PremiumBanner -> bannerState.item.let {
                PrivilegeBanner(it, perform, Modifier.fillMaxWidth())
            }
        }
    }
}

/**
 * Places every privilege in the list into a PrivilegeGrid with 8dp spacing. Each item's click
 * calls perform with the whole list and the tapped item, so the caller knows which group the click
 * came from.
 */
@Composable
fun PrivilegeSmallItems(
    privileges: StableList<PrivilegeModel>,
    content: PrivilegesScreenContent,
    perform: (StableList<PrivilegeModel>, PrivilegeModel) -> Unit,
    modifier: Modifier
) {
    PrivilegeGrid(8.dp, 8.dp, modifier) {
        privileges.forEach { privilege ->
            PrivilegeItem(privilege, content, { perform(privileges, privilege) }, Modifier)
        }
    }
}

/**
 * Both children take weight 1f, so they split the row width equally around the 8dp spacer. In the
 * premium segment the banner sits on the left and the entry point on the right. Otherwise the
 * content object's SMALL privilege item sits on the left and the banner on the right, so the
 * banner changes sides between the two segments.
 */
@Composable
fun PrivilegesLayout(
    state: PrivilegesViewState,
    perform: (GalreRoEvent) -> Unit,
    content: PrivilegesScreenContent,
    modifier: Modifier
) {
    Row(modifier = modifier) {
        if (state.isPremiumSegment) {
            BannerSection(
                bannerState = state.bannerState,
                perform,
                modifier = Modifier.weight(1f)
            )
            Spacer(Modifier.width(8.dp))
            PremiumEntryPoint(state.entryPoint, Modifier.weight(1f), content)
        } else {
            content.privilegeItem(
                viewType = PrivilegeItemViewType.SMALL,
                modifier = Modifier
                    .weight(1f)
                    .testTag("privileges_manager_tag")
            )
            Spacer(Modifier.width(8.dp))
            BannerSection(state.bannerState, perform, Modifier.weight(1f))
        }
    }
}

/**
 * The button fills the width it is given, takes its label from a string resource and hands perform
 * to onClick unchanged.
 */
@Composable
fun DisconnectPremiumButton(
    perform: () -> Unit,
    modifier: Modifier
) {
    TorleVia(
        text = stringResource(id = R.string.privilege_disconnect_premium_button_text),
        onClick = perform,
        modifier = modifier.fillMaxWidth(),
        size = TorleViaDefaults.size(),
        colors = TorleViaDefaults.colors(
            ButtonDefaults.buttonColors(
                backgroundColor = j3.s_2.h,
                contentColor = ColorTokens.contentPrimary
            )
        )
    )
}

/**
 * When onlySmallItems is set, all privileges go into two-column rows. Otherwise the first four go
 * into one grid, then the optional feedback widget, then an 8dp gap, then a second grid with the
 * rest. For example, six privileges give a grid of four, the widget and a grid of two. Three
 * privileges give a grid of three, because take(4) returns the whole shorter list, and no second
 * grid, because drop(4) leaves it empty.
 */
@Composable
fun PrivilegesContentSection(
    state: PrivilegesViewState.PrivilegesState.PrivilegesContent,
    content: PrivilegesScreenContent,
    perform: (StableList<PrivilegeModel>, PrivilegeModel) -> Unit,
    modifier: Modifier
) {
    Column {
        when {
            state.onlySmallItems -> PrivilegeItemRows(
                privileges = state.privileges,
                content = content,
                perform = perform,
                modifier = modifier
            )
            else -> {
                PrivilegeSmallItems(
                    privileges = StableList(state.privileges.take(4)),
                    content = content,
                    perform = perform,
                    modifier = modifier
                )
                // When feedbackWidgetType is null the box is empty and has zero size.
                // animateContentSize makes the widget's appearance or removal resize smoothly
                // instead of pushing the grid below it abruptly.
                Box(modifier = Modifier.animateContentSize()) {
                    state.feedbackWidgetType?.let {
                        content.feedbackWidget(
                            type = it,
                            modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp)
                        )
                    }
                }
                // This gap is always drawn on this branch, even when there is no second grid after
                // it.
                Spacer(Modifier.height(8.dp))
                val bigPrivileges = StableList(state.privileges.drop(4))
                if (bigPrivileges.isNotEmpty()) {
                    PrivilegeSmallItems(
                        privileges = bigPrivileges,
                        content = content,
                        perform = perform,
                        modifier = modifier
                    )
                }
            }
        }
    }
}

@Composable
fun PrivilegesErrorView(
    perform: () -> Unit,
    modifier: Modifier
) {
    ErrorStatus(
        modifier = modifier,
        title = stringResource(id = R.string.privilege_error_message),
        buttonText = stringResource(id = R.string.privilege_error_refresh),
        perform = perform
    )
}

/**
 * The state's title is wrapped once and used for both TopBarTitle slots. nestedScroll connects the
 * content's scrolling to the top bar's scroll behavior. The Scaffold's inner padding goes to the
 * layout so the content starts below the top bar.
 */
@Composable
fun PrivilegesScaffold(
    state: PrivilegesViewState,
    content: PrivilegesScreenContent,
    perform: (GalreRoEvent) -> Unit,
) {
    val scrollBehavior = rememberTopBarScrollBehavior()
    val title = AnnotatedString(state.title)
    val topBarModel = TopBarModel(TopBarTitle(title, title), null, null)
    Box {
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                BackTopBar(
                    model = topBarModel,
                    contentColor = ColorTokens.contentPrimary,
                    scrollBehavior = scrollBehavior,
                    onBack = { perform(GalreRoEvent.Back) }
                )
            },
            backgroundColor = ColorTokens.paletteUpperF0,
        ) { padding ->
            PrivilegesLayout(
                state = state,
                perform = perform,
                content = content,
                modifier = Modifier.padding(padding)
            )
        }
    }

    // The lifecycle is read during composition and captured by the effect. Because the effect is
    // keyed on Unit, Start is sent only once per entry into composition, and recompositions caused
    // by new state do not send it again.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    LaunchedEffect(Unit) { perform(GalreRoEvent.Start(lifecycle)) }
}

/**
 * Until the flow emits, collectAsState supplies a default PrivilegesViewState, so the first frame
 * renders that state. remember keeps the DI-provided content across recompositions, so it is
 * fetched only once while the route stays composed.
 */
@Composable
fun PrivilegesRoute(viewModel: PrivilegesViewModel) {
    StatusBarIconStyleEffect(dark = false)
    val state by viewModel.state().collectAsState(initial = PrivilegesViewState())
    val content = remember { DI.component.privilegesContent() }

    PrivilegesScaffold(
        state = state,
        content = content,
        perform = viewModel::perform
    )
}

/**
 * The function extends ColumnScope so the error view can use weight(1f) and fill the column's
 * remaining height. Loading shows LoadingStatus with 8dp spacing. The error view's refresh action
 * sends PrivilegesLoad. In the content state, clicks become ItemClick carrying only the tapped
 * privilege, and the list argument is ignored.
 */
@Composable
fun ColumnScope.PrivilegesStateContent(
    state: PrivilegesViewState.PrivilegesState,
    perform: (GalreRoEvent) -> Unit,
    content: PrivilegesScreenContent
) {
    when (state) {
        PrivilegesViewState.PrivilegesState.PrivilegesLoading -> {
            LoadingStatus(
                8.dp,
                8.dp,
                Modifier
                    .padding(horizontal = 8.dp)
                    .fillMaxWidth()
            )
        }
        PrivilegesViewState.PrivilegesState.PrivilegesError -> {
            PrivilegesErrorView(
                perform = { perform(GalreRoEvent.PrivilegesLoad) },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(top = 32.dp, bottom = 60.dp)
            )
        }
        is PrivilegesViewState.PrivilegesState.PrivilegesContent -> {
            PrivilegesContentSection(
                state = state,
                content = content,
                perform = { _, privilege -> perform(GalreRoEvent.ItemClick(privilege = privilege)) },
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .fillMaxWidth()
                    .testTag("privileges_content_section_tag")
            )
        }
    }
}

/**
 * Splits the privileges into rows of two with chunked(2), and spaces both rows and items 8dp
 * apart. For example, five privileges give the rows [1,2], [3,4] and [5]. Each click reports the
 * full list, not just the row.
 */
@Composable
fun PrivilegeItemRows(
    privileges: StableList<PrivilegeModel>,
    content: PrivilegesScreenContent,
    perform: (StableList<PrivilegeModel>, PrivilegeModel) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        privileges.chunked(2).forEach { row ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each item gets weight 1f, so the two items in a pair split the row evenly.
                row.forEach { privilege ->
                    PrivilegeItem(privilege, content, { perform(privileges, privilege) }, Modifier.weight(1f))
                }
                // keeps a lone item at half width
                if (row.size == 1) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}
