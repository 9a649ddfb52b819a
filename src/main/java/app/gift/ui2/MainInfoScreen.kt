/*
 * Renders the main info screen in Compose by collecting the view model's state and sending user
 * actions back as events. MainInfoScreen collects the state, with LoadingState as the initial
 * value, and hands it to ScreenState. ScreenState picks one composable for each state variant and
 * wraps every callback into a MainInfoEvent that reaches viewModel.perform. ContentPage builds a
 * scaffold from a top bar, a bottom bar and a segment pager, and remembers the pager and top-bar
 * scroll state across recompositions. BalanceCard and DescriptionWithTooltip lay out the balance,
 * its progress, an illustration and an optional tooltip, and pass their clicks upward through
 * lambdas.
 */
package app.gift.ui2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import button.AppButton
import button.AppButtonDefaults
import button.ButtonContent
import designsystem.R as DesignSystemR
import indicator.ProgressLine
import interaction.interactiveBackground
import kotlinx.coroutines.launch
import palette.appButtonColors
import qualelix.R
import progress.ProgressLineDefaults
import ru.telvoro.qualelix.domain.entity.MainInfoEntity
import ru.telvoro.qualelix.presentation.model.MainInfoBalanceModel
import ru.telvoro.qualelix.presentation.model.MainInfoEvent
import ru.telvoro.qualelix.presentation.model.MainInfoState
import ru.telvoro.uiext.formatNumber
import systembars.StatusBarAppearance
import theme.Accent
import theme.CardBackground
import theme.LocalAppTypography
import theme.ProgressTrack
import theme.ScreenBackground
import theme.TextPrimary
import theme.TextSecondary
import toolbar.rememberTopBarScrollState
import tooltip.Tooltip
import tooltipmodel.TooltipAlignment
import tooltipmodel.TooltipContent
import tooltipstyle.AppTooltipDefaults
import app.privilege.gifts.MainInfoViewModel

/**
 * The whole card is one clickable with no ripple, since indication is null. It shares its
 * interaction source with interactiveBackground. Because clickable comes before padding, the touch
 * area includes the 16dp inner padding.
 */
@Composable
private fun BalanceCard(
    model: MainInfoBalanceModel,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // remember keeps one source across recompositions, so the press events that clickable emits
    // reach the interactiveBackground modifier, which reads the same instance.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier
            .clickable(
                indication = null,
                interactionSource = interactionSource,
                role = Role.Button,
                onClick = onClick
            )
            .interactiveBackground(
                interactionSource,
                CardBackground,
                CardBackground,
                shape = RoundedCornerShape(20.dp)
            )
            .padding(16.dp)
            .testTag("privilege_vault_main_balance_card_tag")
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all the row width left after the fixed 24dp chevron
            // box, and the end padding keeps a 12dp gap before the chevron.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 12.dp)
            ) {
                // The non-breaking space keeps the number and its plural word on one line. The
                // plural form is chosen by model.balance: a balance of 5 selects the quantity form
                // for 5 from qualelix_crystal_count, placed after the formatted number.
                Text(
                    text = "${formatNumber(model.balance)}\u00A0${
                        pluralStringResource(R.plurals.qualelix_crystal_count, model.balance)
                    }",
                    color = TextPrimary,
                    style = LocalAppTypography.current.headline
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = stringResource(R.string.qualelix_main_your_balance),
                    color = TextSecondary,
                    style = LocalAppTypography.current.caption
                )
            }
            Box(
                modifier = Modifier.size(24.dp)
            ) {
                // The content description is null because the chevron is only decorative; the
                // card's click semantics come from Role.Button on the parent column.
                Icon(
                    painter = painterResource(DesignSystemR.drawable.vienna_icon_chevron),
                    contentDescription = null,
                    tint = TextSecondary
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        ProgressLine(
            progress = model.progress,
            barHeight = ProgressLineDefaults.colors(Accent, ProgressTrack),
            backgroundColor = ProgressLineDefaults.backgroundColor()
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The balance-progress string takes two arguments, total text first and tariff text
        // second, so their order must match the placeholders in the resource.
        Text(
            text = stringResource(
                R.string.qualelix_main_balance_progress_text,
                model.balanceTotalText,
                model.balanceTariffText
            ),
            color = TextSecondary,
            style = LocalAppTypography.current.caption
        )
    }
}

/**
 * Stacks the description button, the illustration with the tooltip and balance card drawn over it,
 * and the description popup. The tooltip appears only when tooltipInfo is non-null, and dismissing
 * it calls onCloseDescriptionClick. Popup visibility comes entirely from isDescriptionVisible, and
 * the popup reports its close through onTooltipClose with a Boolean.
 */
@Composable
private fun DescriptionWithTooltip(
    description: String,
    balanceModel: MainInfoBalanceModel,
    isDescriptionVisible: Boolean,
    tooltipWidth: Int,
    tooltipInfo: MainInfoEntity.BalanceTooltipInfo?,
    onButtonClick: () -> Unit,
    onExpandButtonClick: () -> Unit,
    onCloseDescriptionClick: () -> Unit,
    onTooltipClose: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        AppButton(
            text = ButtonContent(AnnotatedString(description), null),
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .testTag("privilege_vault_main_description_button_tag"),
            style = AppButtonDefaults.style(horizontalPadding = 0.dp),
            colors = appButtonColors(
                contentColor = Accent,
                pressedContentColor = TextPrimary
            ),
            onClick = onButtonClick
        )
        // The image's 24dp bottom padding makes the Box taller than the picture, so the column
        // aligned to BottomStart sits partly below the image's lower edge.
        Box {
            Image(
                painter = painterResource(R.drawable.qualelix_main),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                    .padding(bottom = 24.dp),
                contentScale = ContentScale.FillWidth
            )
            // Tooltip and balance card overlap the bottom of the image
            Column(
                modifier = Modifier.align(Alignment.BottomStart)
            ) {
                if (tooltipInfo != null) {
                    // The tooltip is limited to 75% of the available width. Its spacing is turned
                    // from 26dp into pixels with the current density, because Tooltip takes a
                    // float pixel value.
                    Box(
                        modifier = Modifier.fillMaxWidth(0.75f)
                    ) {
                        Tooltip(
                            anchorInfo = TooltipContent(
                                text = tooltipInfo.title,
                                description = tooltipInfo.subtitle
                            ),
                            spacing = LocalDensity.current.run { 26.dp.toPx() },
                            align = TooltipAlignment.Top,
                            onDismiss = onCloseDescriptionClick,
                            backgroundStyle = AppTooltipDefaults.style(
                                contentPadding = PaddingValues(start = 8.dp, end = 8.dp, bottom = 12.dp)
                            )
                        )
                    }
                }
                BalanceCard(
                    model = balanceModel,
                    onClick = onExpandButtonClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                        .padding(bottom = 8.dp)
                )
            }
        }
        // Inside the popup, content that reads LocalContentColor defaults to TextPrimary unless it
        // sets its own color.
        CompositionLocalProvider(LocalContentColor provides TextPrimary) {
            DescriptionPopup(
                isVisible = isDescriptionVisible,
                width = tooltipWidth,
                onClose = onTooltipClose
            )
        }
    }
}

/**
 * The pager API needs the ExperimentalFoundationApi opt-in. The pager always has
 * SEGMENT_PAGE_COUNT pages, and the pages to show come from state.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ContentPage(
    state: MainInfoState.ContentState,
    onOpenPrivilegesClick: () -> Unit,
    onCardClick: () -> Unit,
    onRenewClick: () -> Unit,
    onTabClick: () -> Unit,
    onCategoryClick: () -> Unit,
    onOpenPrivilegeClick: () -> Unit,
    onCloseDescriptionClick: (Int) -> Unit,
    onExpandDescriptionClick: (Int) -> Unit,
    onOpenTooltipClick: (Int) -> Unit
) {
    val scrollState = rememberTopBarScrollState()
    val pagerState = rememberPagerState(
        pageCount = { SEGMENT_PAGE_COUNT }
    )
    // This scope is remembered with the composition, so coroutines launched in it are not tied to
    // the lifetime of a single LaunchedEffect run.
    val ui2Scope = rememberCoroutineScope()

    // Moves the pager whenever the selected segment page changes
    LaunchedEffect(state.selectedSegmentPage) {
        // The effect restarts each time selectedSegmentPage changes. A null value scrolls nothing,
        // and a value such as 1 animates the pager to page 1.
        state.selectedSegmentPage?.let { page ->
            ui2Scope.launch { pagerState.animateScrollToPage(page) }
        }
    }

    // One scrollState drives both the nested-scroll connection and the top bar, so scrolling in
    // the pager can collapse or expand the top bar. The scaffold's padding values are passed to
    // the pager so its content is inset from the bars.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollState.nestedScrollConnection),
        topBar = {
            MainInfoTopBar(
                state = state,
                scrollState = scrollState,
                onOpenPrivilegesClick = onOpenPrivilegesClick,
                onCardClick = onCardClick,
                onRenewClick = onRenewClick,
                onTabClick = onTabClick,
                onCategoryClick = onCategoryClick,
                onCloseDescriptionClick = onCloseDescriptionClick
            )
        },
        bottomBar = {
            MainInfoBottomBar(onClick = onOpenPrivilegeClick)
        },
        backgroundColor = ScreenBackground
    ) { paddingValues ->
        MainInfoSegmentPager(
            pagerState = pagerState,
            state = state,
            contentPadding = paddingValues,
            onExpandDescriptionClick = onExpandDescriptionClick,
            onOpenTooltipClick = onOpenTooltipClick
        )
    }
}

/**
 * Maps each MainInfoState variant to its composable. Every callback is turned into the matching
 * MainInfoEvent before it reaches onEvent.
 */
@Composable
private fun ScreenState(
    state: MainInfoState,
    onEvent: (MainInfoEvent) -> Unit
) {
    // This is called for every state, before the branch chooses what to draw.
    StatusBarAppearance(false)
    when (state) {
        // The loading screen asks for data through onLoad, which sends MainInfoEvent.Loading.
        MainInfoState.LoadingState -> MainInfoLoadingScreen(
            onLoad = { onEvent(MainInfoEvent.Loading) }
        )

        // For the error state, the retry and close actions are bound to the Retry and Close
        // events.
        MainInfoState.ErrorState -> androidx.camera.core.e_2.n(
            onRetry = { onEvent(MainInfoEvent.Retry) },
            onClose = { onEvent(MainInfoEvent.Close) }
        )

        is MainInfoState.ContentState -> {
            // The Int positions from the description and tooltip callbacks are passed unchanged
            // into their events.
            ContentPage(
                state = state,
                onOpenPrivilegesClick = { onEvent(MainInfoEvent.OpenPrivilegesClick) },
                onCardClick = { onEvent(MainInfoEvent.CardClick) },
                onRenewClick = { onEvent(MainInfoEvent.RenewClick) },
                onTabClick = { onEvent(MainInfoEvent.TabClick) },
                onCategoryClick = { onEvent(MainInfoEvent.CategoryClick) },
                onOpenPrivilegeClick = { onEvent(MainInfoEvent.OpenPrivilegeClick) },
                onCloseDescriptionClick = { position -> onEvent(MainInfoEvent.CloseDescriptionClick(position)) },
                onExpandDescriptionClick = { position -> onEvent(MainInfoEvent.ExpandDescriptionClick(position)) },
                onOpenTooltipClick = { position -> onEvent(MainInfoEvent.OpenTooltipClick(position)) }
            )
        }

        else -> Unit
    }
}

/**
 * Entry point that connects the view model to the UI. State flows down through ScreenState, and
 * events flow back through perform.
 */
@Composable
internal fun MainInfoScreen(
    viewModel: MainInfoViewModel
) {
    // LoadingState is shown until the flow emits its first value, and each later emission
    // recomposes the screen.
    val state = viewModel.state().collectAsState(
        initial = MainInfoState.LoadingState
    )
    // The method reference sends every event from every branch of ScreenState to the single
    // perform handler.
    ScreenState(
        state = state.value,
        onEvent = viewModel::perform
    )
}
