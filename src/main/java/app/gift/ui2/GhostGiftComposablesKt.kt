/*
 * Renders a gift details screen in Jetpack Compose from a state held in LiveData. GhostGiftScreen
 * observes the view model's state and hands it to renderState, which shows a loading placeholder,
 * an error screen or the content scaffold. Every user action becomes a GhostGiftEvent that goes
 * back to the view model's perform method. The content stacks a description and progress card,
 * then an optional section of new gifts and an optional section of upgrade gifts. Corner rounding
 * is set per section so that the sections fit together, and each expandable new-gift item keeps
 * its own remembered expanded flag.
 */
package app.gift.ui2

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import button.LinkButton
import button.LinkButtonDefaults
import cellcolors.ListCellDefaults
import app.ui.layout.TextValue as CellText
import app.squircle.compose.DefaultViennaSquircleColors
import icons.R as IconsR
import listcell.CellIcon
import listcell.ListCell
import livedata.rememberLiveDataStateOf
import modifiers.thenIf
import numbers.isNotZero
import progress.LinearProgress
import progressbar.ProgressDefaults
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableRes
import ru.telvoro.qualelix.domain.entity.GhostGiftEntity
import ru.telvoro.qualelix.presentation.model.GhostGiftEvent
import ru.telvoro.qualelix.presentation.model.GhostGiftState
import ru.telvoro.uiext.formatMoney
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCell
import app.compose7.ScaffoldLayout
import strings.R as StringsR
import systembar.ui.SystemBarsEffect
import textcontent.ButtonIcons
import textcontent.TextContent
import app.ui.layout.TextValue
import theme.AppColors
import theme.LocalAppTypography
import titlecell.TitleCellContent
import titlecell.TitleCellDefaults
import titlecell.TitleCellStyles
import titlecell.TitleCellTrailing
import toolbar.rememberCollapsingToolbarState
import app.ui.text.Text
import uikit.formattedStringResource
import app.privilege.gifts.GhostGiftViewModel
import java.math.RoundingMode

/**
 * Builds the detail stack as a top card with the description and progress, then a new-gifts
 * section and an upgrade section, each present only when its field is non-null and each offset 8dp
 * from the card above. The callbacks are renamed on the way down: onActionClick becomes the item
 * header handler and onGiftClick becomes the item's link button handler.
 */
@Composable
fun renderGiftDetails(
    entity: GhostGiftEntity,
    onGiftClick: (GhostGiftEntity.GiftNewInfoEntity.GiftNewInfoItemEntity) -> Unit,
    onActionClick: (GhostGiftEntity.GiftNewInfoEntity.GiftNewInfoItemEntity) -> Unit
) {
    Column {
        // True when at least one of the two optional sections exists. The top card's bottom
        // corners depend on this flag.
        val hasGiftSections = entity.giftNewInfo != null || entity.giftUpgradeInfo != null
        Column(
            modifier = Modifier
                .fillMaxWidth()
                // Bottom corners are rounded only when gift sections follow below
                .thenIf(
                    hasGiftSections,
                    Modifier.clip(RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp))
                )
                .background(AppColors.background)
        ) {
            Text(
                text = entity.description,
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
                color = AppColors.textPrimary,
                style = LocalAppTypography.current.body
            )
            // The progress card is inset by 8dp inside the top card, so its own 20dp rounding sits
            // within the card's background.
            renderProgressInfo(entity.progressInfo, modifier = Modifier.padding(8.dp))
        }
        entity.giftNewInfo?.let { giftNewInfo ->
            renderGiftNewInfo(
                entity = giftNewInfo,
                withoutUpgradeInfo = entity.giftUpgradeInfo == null,
                onItemClick = onActionClick,
                onButtonClick = onGiftClick,
                modifier = Modifier.padding(top = 8.dp)
            )
        }
        entity.giftUpgradeInfo?.let { giftUpgradeInfo ->
            renderGiftUpgradeInfo(
                entity = giftUpgradeInfo,
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    }
}

/**
 * One toolbar state object goes both to the scaffold's nestedScroll modifier and to the top bar.
 * Scrolling inside the content therefore drives the collapse of the toolbar.
 */
@Composable
fun renderContentState(
    state: GhostGiftState.ContentState,
    onBackClick: () -> Unit,
    onGiftClick: (GhostGiftEntity.GiftNewInfoEntity.GiftNewInfoItemEntity) -> Unit,
    onDetailsClick: () -> Unit,
    onActionClick: (GhostGiftEntity.GiftNewInfoEntity.GiftNewInfoItemEntity) -> Unit,
) {
    // Remembered so the collapse offset survives recomposition instead of resetting on every state
    // update.
    val toolbarState = rememberCollapsingToolbarState()
    ScaffoldLayout(
        modifier = Modifier.nestedScroll(toolbarState.nestedScrollConnection),
        topBar = {
            GiftDetailsTopBar(
                state = state,
                onBackClick = onBackClick,
                toolbarState = toolbarState
            )
        },
        backgroundColor = AppColors.background,
        content = {
            GhostGiftContent(
                state = state,
                onGiftClick = onGiftClick,
                onActionClick = onActionClick,
                onDetailsClick = onDetailsClick
            )
        }
    )
}

/**
 * Turns the state into a screen and each UI callback into a GhostGiftEvent. The when covers
 * LoadingState, ErrorState and ContentState, and the compiler requires it to cover every subtype.
 */
@Composable
fun renderState(
    state: GhostGiftState,
    onEvent: (GhostGiftEvent) -> Unit,
) {
    // Called on every composition before branching, so it applies to the loading, error and
    // content screens alike.
    SystemBarsEffect(false)
    when (state) {
        // The placeholder still offers a way out, and its callback sends the same Back event as
        // the toolbar.
        GhostGiftState.LoadingState -> placeholderScreen { onEvent(GhostGiftEvent.Back) }
        GhostGiftState.ErrorState -> {
            // Retry and Back are sent as separate events. The view model decides what reloading
            // means.
            ErrorContent(
                onRetry = { onEvent(GhostGiftEvent.Retry) },
                onBack = { onEvent(GhostGiftEvent.Back) }
            )
        }
        is GhostGiftState.ContentState -> {
            // The item-carrying callbacks wrap the clicked item into GiftClick or Action, so the
            // view model receives the item itself.
            renderContentState(
                state = state,
                onBackClick = { onEvent(GhostGiftEvent.Back) },
                onGiftClick = { onEvent(GhostGiftEvent.GiftClick(it)) },
                onDetailsClick = { onEvent(GhostGiftEvent.Details) },
                onActionClick = { onEvent(GhostGiftEvent.Action(it)) },
            )
        }
    }
}

@Composable
fun GhostGiftScreen(viewModel: GhostGiftViewModel) {
    // LoadingState is the value until the LiveData emits, so the first frame shows the
    // placeholder.
    val state by rememberLiveDataStateOf(
        viewModel.state(),
        GhostGiftState.LoadingState
    )
    // The method reference makes the view model the single sink for all events from the tree
    // below.
    renderState(state, viewModel::perform)
}

@Composable
fun renderGiftNewInfo(
    entity: GhostGiftEntity.GiftNewInfoEntity,
    withoutUpgradeInfo: Boolean,
    onItemClick: (GhostGiftEntity.GiftNewInfoEntity.GiftNewInfoItemEntity) -> Unit,
    onButtonClick: (GhostGiftEntity.GiftNewInfoEntity.GiftNewInfoItemEntity) -> Unit,
    modifier: Modifier,
) {
    // For example, with no upgrade section the bottom corners become 0dp, giving rounded top and
    // square bottom. With an upgrade section below, all four corners are 20dp.
    val bottomRadius = if (withoutUpgradeInfo) 0.dp else 20.dp
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = 20.dp,
                    topEnd = 20.dp,
                    bottomEnd = bottomRadius,
                    bottomStart = bottomRadius
                )
            )
            .background(AppColors.background)
    ) {
        // The section title gets no bottom padding; the first item's header padding spaces it from
        // the title.
        Text(
            text = entity.title,
            modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp),
            color = AppColors.textPrimary,
            style = LocalAppTypography.current.headline
        )
        // isExpandable is true only when the list holds two or more gifts. A single gift is shown
        // open with no chevron and no toggle, and every item gets 8dp of bottom spacing.
        entity.gifts.forEach { gift ->
            renderGiftNewInfoItem(
                entity = gift,
                onItemClick = onItemClick,
                onButtonClick = onButtonClick,
                modifier = Modifier.padding(bottom = 8.dp),
                isExpandable = entity.gifts.size > 1
            )
        }
    }
}

@Composable
fun renderGiftUpgradeInfo(entity: GhostGiftEntity.GiftUpgradeInfoEntity, modifier: Modifier) {
    // Only the top corners are rounded here, so this section's bottom edge stays square.
    Column(
        modifier = modifier.fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(AppColors.background)
    ) {
        Text(
            text = entity.title,
            modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp),
            color = AppColors.textPrimary,
            style = LocalAppTypography.current.headline
        )
        // Upgrade gifts are static rows with no click handler. The icon is resolved from the
        // gift's icon value through getDrawableRes and tinted with the fixed squircle colour set.
        entity.gifts.forEach { gift ->
            ListCell(
                icon = CellIcon(
                    painterResource(gift.icon.getDrawableRes()),
                    DefaultViennaSquircleColors(
                        AppColors.surface,
                        AppColors.disabledContainer,
                        AppColors.accent,
                        AppColors.disabledContent
                    )
                ),
                title = TextContent(TextValue(gift.title), null),
                colors = ListCellDefaults.colors(titleColor = AppColors.textPrimary)
            )
        }
    }
}

@Composable
fun renderProgressInfo(entity: GhostGiftEntity.ProgressInfoEntity, modifier: Modifier) {
    // The padding comes after clip and background, so the 16dp inset is inside the coloured
    // rounded card.
    Column(
        modifier = modifier.fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(AppColors.surface)
            .padding(16.dp)
    ) {
        Text(
            text = entity.title,
            color = AppColors.textPrimary,
            style = LocalAppTypography.current.title
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = entity.subtitle,
            color = AppColors.textSecondary,
            style = LocalAppTypography.current.caption
        )
        Spacer(modifier = Modifier.height(20.dp))
        LinearProgress(
            // A zero target would make the division fail, so the bar stays empty then
            progress = if (entity.targetBalance.isNotZero()) {
                // The ratio keeps two decimals, rounded up. For example, 750 of 1000 gives 0.75,
                // and 333 of 1000 gives 0.333, which rounds up to 0.34. A balance above the
                // target, such as 1500 of 1000, gives 1.50 and is passed on unchanged.
                entity.balance.divide(entity.targetBalance, 2, RoundingMode.UP).toFloat()
            } else {
                0f
            },
            colors = ProgressDefaults.colors(AppColors.surface, AppColors.accent),
            dimensions = ProgressDefaults.dimensions()
        )
        Spacer(modifier = Modifier.height(4.dp))
        // SpaceBetween puts the current balance at the left edge and the target text at the right
        // edge, both aligned on their bottoms.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            // Both amounts go through formatMoney with the same currency symbol and two fraction
            // digits, so they read alike.
            Text(
                text = formatMoney(entity.currencySymbol, entity.balance, 2, false),
                color = AppColors.textPrimary,
                style = LocalAppTypography.current.caption
            )
            // The formatted target is put into the "out of" string resource rather than joined by
            // hand, which lets each locale place it where it needs to.
            Text(
                text = formattedStringResource(
                    StringsR.string.premiumcommon_out_of,
                    formatMoney(entity.currencySymbol, entity.targetBalance, 2, false)
                ),
                color = AppColors.textPrimary,
                style = LocalAppTypography.current.caption
            )
        }
    }
}

/**
 * Draws one new-gift entry as a header row and a collapsible body. The body holds the description
 * and an optional link button, and the expanded state lives in this composable only.
 */
@Composable
fun renderGiftNewInfoItem(
    entity: GhostGiftEntity.GiftNewInfoEntity.GiftNewInfoItemEntity,
    onItemClick: (GhostGiftEntity.GiftNewInfoEntity.GiftNewInfoItemEntity) -> Unit,
    onButtonClick: (GhostGiftEntity.GiftNewInfoEntity.GiftNewInfoItemEntity) -> Unit,
    modifier: Modifier,
    isExpandable: Boolean,
) {
    Column(modifier = modifier) {
        // A single item is always shown expanded
        var expanded by remember { mutableStateOf(!isExpandable) }
        val titleModifier = if (isExpandable) {
            Modifier.clickable {
                expanded = !expanded
                // The item is reported on every toggle, opening and closing alike, so the handler
                // cannot tell which way the item moved.
                onItemClick(entity)
            }
        } else {
            Modifier
        }
        // The up chevron marks an open item and the down chevron a closed one. Non-expandable
        // items get no trailing icon at all.
        val trailing = if (isExpandable) {
            val chevron = if (expanded) {
                painterResource(IconsR.drawable.vienna_icon_upchevron)
            } else {
                painterResource(IconsR.drawable.vienna_icon_downchevron)
            }
            TitleCellTrailing(icon = chevron)
        } else {
            null
        }
        // The header receives the click modifier and an onClick that both toggle. The onClick does
        // nothing for a single item because of the isExpandable check.
        TitleCell(
            content = TitleCellContent(CellText(entity.title)),
            trailing = trailing,
            modifier = titleModifier,
            onClick = {
                if (isExpandable) {
                    expanded = !expanded
                    onItemClick(entity)
                }
            },
            style = TitleCellStyles.create(
                contentPadding = PaddingValues(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 12.dp)
            ),
            colors = TitleCellDefaults.colors(
                titleColor = AppColors.textPrimary,
                iconColor = AppColors.textPrimary
            )
        )
        // animateContentSize animates this column's height as the body appears or disappears. The
        // column stays in place even when empty so that the animation has something to resize.
        Column(modifier = Modifier.fillMaxWidth().animateContentSize()) {
            if (expanded) {
                Text(
                    text = entity.description,
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
                    color = AppColors.textPrimary,
                    style = LocalAppTypography.current.body
                )
                // The link button is drawn only when the item carries one. Its click goes to
                // onButtonClick, which is a separate path from the header's onItemClick.
                entity.button?.let { button ->
                    LinkButton(
                        content = TextContent(TextValue(button.text), null),
                        icons = ButtonIcons(null, painterResource(IconsR.drawable.vienna_icon_chevron)),
                        onClick = { onButtonClick(entity) },
                        colors = LinkButtonDefaults.colors(
                            contentColor = AppColors.textPrimary,
                            iconColor = AppColors.textPrimary
                        )
                    )
                }
            }
        }
    }
}
