/*
 * Composables for a screen of daily and monthly operation limits. ZaldeMexScreen collects
 * view-model state and hands it, with perform as the event sink, to LimitsScreenContent. That
 * function shows a full-screen error stub when the load failed, and otherwise a scaffold with a
 * collapsing top bar. Inside the scaffold a loading placeholder stands in until content arrives,
 * then a two-chip tab row and the limits of the chosen tab appear. The selected tab lives only in
 * LimitsContent's saveable state and flows down through onTabClick. Every user action leaves as a
 * ZaldeMexEvent.
 */
package app.compose.zaldemex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.galvivan.ZaldeMexViewModel
import cardcolors.InfoCardColors
import app.ui.layout.TextValue as CellText
import chips.item.ChipState
import chips.item.ChipsItem
import chips.ChipsItemModel
import chips.ChipsItemShimmer
import componentdefaults.infoCardStyle
import componentdefaults.rememberBoundedTopAppBarScrollBehavior
import errorstub.ErrorStub
import errorstub.ErrorStubButton
import freezeperiod.FreezePeriodItem
import infocard.InfoCard
import insets.padded
import limititems.FullBlockLimitItem
import limititems.LimitProgressItem
import limitsetup.NotActivatedLimitItem
import navbar.BoundedTopAppBarScrollBehavior
import app.clickableicon.ViennaDefaultClickableIconModel
import ru.telvoro.zaldemex.domain.entity.OperationLimitTypeEntity
import ru.telvoro.zaldemex.presentation.model.zaldemex.ZaldeMexContentState
import ru.telvoro.zaldemex.presentation.model.zaldemex.ZaldeMexContentState.LimitPeriodTypeItemState
import ru.telvoro.zaldemex.presentation.model.zaldemex.ZaldeMexEvent
import ru.telvoro.zaldemex.presentation.model.zaldemex.ZaldeMexState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCell
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCellPlaceholder
import titlecell.TitleCellModel
import titlecell.titleCellStyle
import topbar.NavBar
import topbar.NavBarModel
import topbar.NavBarTitle
import zaldemex.R
import app.ixtario.content.TypographyStyle
import viennaicons.R as IconsR
import theme.LocalViennaTypography
import viennatheme.ViennaColors

/**
 * Emits its rows straight into the caller's Column with no container of its own, so the chip row,
 * limit cells and how-it-works section stack in the order written here.
 */
@Composable
fun LimitsTabsContent(
    selectedTabPosition: Int,
    limitsListState: ZaldeMexContentState,
    enablePadding: Boolean,
    sendEvent: (ZaldeMexEvent) -> Unit,
    onTabClick: (Int) -> Unit
) {
    // Only position 0 means transfers; any other value, such as 1, selects paymentsLimits.
    val limits = if (selectedTabPosition == 0) limitsListState.transfersLimits else limitsListState.paymentsLimits
    Row(
        modifier = Modifier.padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        ChipsItem(
            model = ChipsItemModel(AnnotatedString(stringResource(R.string.transfer_limits_transfers_tab_title)), null),
            state = if (selectedTabPosition == 0) ChipState.Selected else ChipState.Default,
            onClick = { onTabClick(0) },
        )
        ChipsItem(
            model = ChipsItemModel(AnnotatedString(stringResource(R.string.transfer_limits_payments_tab_title)), null),
            state = if (selectedTabPosition == 1) ChipState.Selected else ChipState.Default,
            onClick = { onTabClick(1) },
        )
    }
    // Each limit becomes a title cell followed by its daily period and then its monthly period.
    for (limitItem in limits) {
        // Title and subtitle depend on the operation type of whichever limit period is present
        val titleRes = when (requireNotNull(limitItem.dailyLimit ?: limitItem.monthlyLimit).operationType) {
            OperationLimitTypeEntity.TRANSFER -> R.string.transfer_limits_transfers_limit_item_title
            OperationLimitTypeEntity.SERVICE_PAYMENT -> R.string.transfer_limits_service_payments_limit_item_title
            OperationLimitTypeEntity.UNKNOWN -> throw IllegalStateException("Unknown type not allowed here")
        }
        val title = CellText(stringResource(titleRes))
        // Same lookup as the title: the daily period wins when present, else the monthly one. If
        // both are null, requireNotNull throws IllegalArgumentException. An UNKNOWN operation type
        // throws IllegalStateException, so items reaching this loop must carry a transfer or
        // service-payment type.
        val subtitleRes = when (requireNotNull(limitItem.dailyLimit ?: limitItem.monthlyLimit).operationType) {
            OperationLimitTypeEntity.TRANSFER -> R.string.transfer_limits_transfers_limit_item_subtitle
            OperationLimitTypeEntity.SERVICE_PAYMENT -> R.string.transfer_limits_service_payments_limit_item_subtitle
            OperationLimitTypeEntity.UNKNOWN -> throw IllegalStateException("Unknown type not allowed here")
        }
        val subtitle = CellText(stringResource(subtitleRes))
        TitleCell(
            model = TitleCellModel(title, subtitle),
            style = titleCellStyle(
                contentPadding = PaddingValues(start = 24.dp, top = 32.dp, end = 24.dp, bottom = 16.dp)
            ),
        )
        // A null period still composes the padded Box in LimitPeriodItem but draws nothing inside
        // it.
        LimitPeriodItem(limitItem.dailyLimit, sendEvent)
        // The 8 dp gap appears only between two real periods; a limit with just one period gets no
        // spacer.
        if (limitItem.dailyLimit != null && limitItem.monthlyLimit != null) {
            Spacer(Modifier.height(8.dp))
        }
        LimitPeriodItem(limitItem.monthlyLimit, sendEvent)
    }
    Spacer(Modifier.height(16.dp))
    // The disclaimer block shows on the payments tab only; enablePadding then picks the
    // internet-bank how-to card over the plain caption text.
    HowItWorksSection(
        showHowItWorksDisclaimer = selectedTabPosition != 0,
        showInternetBankHowTo = enablePadding,
        onShowDisclaimerClick = { sendEvent(ZaldeMexEvent.HowToSetMireLixClick) },
        updateListCallback = { sendEvent(ZaldeMexEvent.HowItWorksClick) },
    )
}

/**
 * Replaces the whole scaffold, so it fills the screen and pads for the system bars itself. The
 * primary button runs update and the secondary one runs sendEvent.
 */
@Composable
fun ErrorBlock(update: () -> Unit, sendEvent: () -> Unit) {
    ErrorStub(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        primaryButton = { ErrorStubButton(onClick = update) },
        secondaryButton = { ErrorStubButton(onClick = sendEvent) },
    )
}

@Composable
fun LimitPeriodItem(
    limitState: LimitPeriodTypeItemState?,
    sendEvent: (ZaldeMexEvent) -> Unit
) {
    Box(modifier = Modifier.padding(horizontal = 8.dp)) {
        // Each state variant maps to one widget. Activated passes no freeze subtitle and both
        // handlers, with delete sixth and change seventh. ActivatedWithDeleteFreezePeriod shows
        // the freeze subtitle and passes null for delete, leaving only change.
        // ActivatedWithIncreaseFreezePeriod keeps both handlers plus the subtitle. FullBlock
        // offers only a change action. FullBlockFreezyPeriod shows just the subtitle with no
        // click. NotActivated sends SetLimitClick.
        when (limitState) {
            is LimitPeriodTypeItemState.Activated -> LimitProgressItem(
                limitState.title,
                limitState.balanceLeftSideTitle,
                limitState.balanceRightSideTitle,
                limitState.balancePercentage,
                null,
                { sendEvent(ZaldeMexEvent.DeleteLimitClick(limitState)) },
                { sendEvent(ZaldeMexEvent.ChangeLimitClick(limitState)) },
            )

            is LimitPeriodTypeItemState.ActivatedWithDeleteFreezePeriod -> LimitProgressItem(
                limitState.title,
                limitState.balanceLeftSideTitle,
                limitState.balanceRightSideTitle,
                limitState.balancePercentage,
                limitState.freezePeriodSubtitle,
                null,
                { sendEvent(ZaldeMexEvent.ChangeLimitClick(limitState)) },
            )

            is LimitPeriodTypeItemState.ActivatedWithIncreaseFreezePeriod -> LimitProgressItem(
                limitState.title,
                limitState.balanceLeftSideTitle,
                limitState.balanceRightSideTitle,
                limitState.balancePercentage,
                limitState.freezePeriodSubtitle,
                { sendEvent(ZaldeMexEvent.DeleteLimitClick(limitState)) },
                { sendEvent(ZaldeMexEvent.ChangeLimitClick(limitState)) },
            )

            is LimitPeriodTypeItemState.FullBlock -> FullBlockLimitItem(
                limitState.buttonTitle,
                { sendEvent(ZaldeMexEvent.ChangeLimitClick(limitState)) },
            )

            is LimitPeriodTypeItemState.FullBlockFreezyPeriod -> FreezePeriodItem(limitState.freezePeriodSubtitle)

            is LimitPeriodTypeItemState.NotActivated -> NotActivatedLimitItem(
                limitState.title,
                { sendEvent(ZaldeMexEvent.SetLimitClick(limitState)) },
            )

            // The when is exhaustive over the sealed states plus null, so adding a state variant
            // forces a branch here.
            null -> Unit
        }
    }
}

/**
 * Shown while content is null: two chip shimmers in the same padded, 8 dp-spaced row as the real
 * tabs, then one title placeholder with the same content padding as the limit title cells.
 */
@Composable
fun LoadingPlaceholder() {
    Row(
        modifier = Modifier.padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        repeat(2) {
            ChipsItemShimmer(null, false, null, 40, 106) {}
        }
    }
    TitleCellPlaceholder(
        true,
        style = titleCellStyle(
            contentPadding = PaddingValues(start = 24.dp, top = 32.dp, end = 24.dp, bottom = 16.dp)
        ),
    ) {}
}

@Composable
fun HowItWorksSection(
    showHowItWorksDisclaimer: Boolean,
    showInternetBankHowTo: Boolean,
    onShowDisclaimerClick: () -> Unit,
    updateListCallback: () -> Unit,
) {
    // Padding comes before background, so the rounded secondary-colour surface is inset by 8 dp at
    // the sides and 24 dp above and below.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 24.dp)
            .background(ViennaColors.backgroundSecondary, RoundedCornerShape(20.dp))
    ) {
        // Both flags are needed for the how-to card; with the disclaimer enabled but
        // showInternetBankHowTo false, the caption text is shown instead.
        if (showHowItWorksDisclaimer) {
            if (showInternetBankHowTo) {
                InfoCard(
                    title = stringResource(R.string.transfer_limits_how_to_set_card_limits_title),
                    leadingIcon = painterResource(IconsR.drawable.vienna_icon_card),
                    trailingIcon = painterResource(IconsR.drawable.vienna_icon_chevron),
                    subtitle = null,
                    onClick = onShowDisclaimerClick,
                    style = infoCardStyle(
                        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
                        backgroundColor = ViennaColors.transparent,
                        colors = InfoCardColors(
                            ViennaColors.textPrimary,
                            ViennaColors.textSecondary,
                            ViennaColors.iconPrimary,
                            ViennaColors.iconSecondary,
                        ),
                        typography = TypographyStyle.B2_REGULAR,
                    ),
                )
            } else {
                ViennaText(
                    text = stringResource(R.string.transfer_limits_how_its_works_card_disclaimer),
                    modifier = Modifier.padding(16.dp),
                    style = LocalViennaTypography.current.caption,
                )
            }
        }
        // Always present, whatever the tab or flags; its click runs updateListCallback, which the
        // tabs content wires to HowItWorksClick.
        InfoCard(
            title = stringResource(R.string.transfer_limits_how_its_works_title),
            leadingIcon = painterResource(IconsR.drawable.vienna_icon_heart_filled),
            trailingIcon = painterResource(IconsR.drawable.vienna_icon_chevron),
            subtitle = null,
            onClick = updateListCallback,
            style = infoCardStyle(
                contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
                backgroundColor = ViennaColors.transparent,
                colors = InfoCardColors(
                    ViennaColors.textPrimary,
                    ViennaColors.textSecondary,
                    ViennaColors.iconPrimary,
                    ViennaColors.iconSecondary,
                ),
                typography = TypographyStyle.B2_REGULAR,
            ),
        )
    }
}

@Composable
fun ZaldeMexScreen(viewModel: ZaldeMexViewModel) {
    // Until the flow emits, initialState is rendered; each later emission recomposes the screen
    // with the new value.
    val state = viewModel.state().collectAsState(ZaldeMexState.initialState()).value

    // The method reference passes every event from the tree straight to the view model's perform.
    LimitsScreenContent(
        activeScreenState = state,
        onEvent = viewModel::perform
    )
}

@Composable
fun LimitsScreenContent(
    activeScreenState: ZaldeMexState,
    onEvent: (ZaldeMexEvent) -> Unit
) {
    // The error check runs before any content check, so an error hides cached content and the top
    // bar, including its back button.
    if (activeScreenState.limitsListState.loadState.isError()) {
        ErrorBlock(
            update = { onEvent(ZaldeMexEvent.Update) },
            sendEvent = { onEvent(ZaldeMexEvent.ShowDisclaimerClick) })
    } else {
        LimitsContent(activeScreenState, onEvent)
    }
}

@Composable
fun LimitsContent(
    activeScreenState: ZaldeMexState,
    onEvent: (ZaldeMexEvent) -> Unit
) {
    // Shared between the scaffold's nested-scroll modifier and the top bar, so scrolling the body
    // collapses the bar.
    val scrollBehavior = rememberBoundedTopAppBarScrollBehavior()
    // Saved across configuration changes but kept out of the view-model state. Because this
    // composable leaves composition while the error stub shows, the tab returns to 0 after a
    // recovery.
    var selectedTabPosition by rememberSaveable { mutableIntStateOf(0) }
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            ZaldeMexTopBar(
                navBarScrollBehavior = scrollBehavior,
                subtitle = activeScreenState.subtitle,
                onBackClickButton = { onEvent(ZaldeMexEvent.Close) },
            )
        }
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            val content = activeScreenState.limitsListState.content
            // A null content is treated as loading; once it is non-null, the tabs render even if
            // the lists are empty.
            if (content == null) {
                LoadingPlaceholder()
            } else {
                LimitsTabsContent(
                    selectedTabPosition = selectedTabPosition,
                    limitsListState = content,
                    enablePadding = activeScreenState.isInternetBankHowToVisible,
                    sendEvent = onEvent,
                    onTabClick = { selectedTabPosition = it },
                )
            }
        }
    }
}

/**
 * The fixed screen title is passed twice to NavBarTitle, while the state's subtitle goes into the
 * model's third slot. The back icon triggers onBackClickButton, which the caller maps to Close.
 */
@Composable
fun ZaldeMexTopBar(
    navBarScrollBehavior: BoundedTopAppBarScrollBehavior,
    subtitle: String,
    onBackClickButton: () -> Unit
) {
    val subtitleTitle = NavBarTitle(AnnotatedString(subtitle), null)
    // Only the click handler and the back icon painter are supplied; the first two model arguments
    // are null.
    val backButton = ViennaDefaultClickableIconModel(null, null, onBackClickButton, painterResource(IconsR.drawable.vienna_icon_back))
    NavBar(
        model = NavBarModel(
            NavBarTitle(
                AnnotatedString(stringResource(R.string.transfer_limits_title)),
                AnnotatedString(stringResource(R.string.transfer_limits_title))
            ),
            null,
            subtitleTitle,
        ),
        scrollBehavior = navBarScrollBehavior,
        windowInsets = WindowInsets.statusBars.padded(16.dp),
        leftButton = backButton,
    )
}
