/*
 * Builds the upgrade screen in Compose from an `UpgradeState` collected from `UpgradeViewModel`,
 * starting from `UpgradeState.Loading` until the view model emits. `UpgradeScreen` provides the
 * Premium component style and hands the state to `UpgradeStateComposable`. `PrivilegesContent`
 * shows the condition cards, then a title, then the privilege cards in rows of two. A click on a
 * privilege card sends `UpgradeEvent.Click` with that card's entity to `onAction`, which
 * `UpgradeRoute` wires to `viewModel.perform`. `UpgradeSkeleton` draws an animated placeholder
 * shaped like the content, and `LoadFailError` shows an error with a retry button.
 */
package teldara.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import designsystem.card.UCard
import designsystem.card.UCardBadge
import designsystem.card.UCardContentSettings
import designsystem.card.UCardDefaults
import designsystem.card.UCardIcon
import designsystem.card.UCardSlots
import designsystem.card.UContentCard
import designsystem.color.PaletteColors
import designsystem.icon.UIconColors
import designsystem.modifier.rippleClickable
import designsystem.state.UStateColors
import designsystem.text.UText
import designsystem.theme.LocalUcomponentsStyle
import designsystem.theme.UComponentsStyle
import designsystem.theme.rememberSkeletonTransition
import designsystem.typography.UTextType
import teldara.R
import teldara.upgrade.UpgradeViewModel
import premiumcommon.R as CommonR
import premiumcommon.ui.ErrorState
import premiumcommon.ui.SkeletonBox
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableRes
import ru.telvoro.teldara.domain.entity.UpgradeEntity
import ru.telvoro.teldara.presentation.model.ConditionModel
import ru.telvoro.teldara.presentation.model.UpgradeEvent
import ru.telvoro.teldara.presentation.model.UpgradeState
import systembar.StatusBarStyleEffect

/**
 * Draws one condition as a full-width card with 8dp padding on the sides and bottom, showing the
 * model's text in B1_MEDIUM.
 */
@Composable
internal fun ConditionItem(model: ConditionModel) {
    UCard(
        Modifier
            .padding(start = 8.dp, bottom = 8.dp, end = 8.dp)
            .fillMaxWidth(),
        UCardDefaults.layoutSettings(
            textSettings = UCardDefaults.textSettings(
                titleType = UTextType.B1_MEDIUM,
                subtitleType = UTextType.B3_REGULAR,
            ),
        ),
        listOf(d5.e_2(4)),
        UCardDefaults.colors(
            PaletteColors.cardBackground,
            textColors = UCardDefaults.textColors(PaletteColors.textAccent, PaletteColors.textSecondary),
        ),
    ) {
        UText(
            text = model.text,
            type = UTextType.B1_MEDIUM,
        )
    }
}

@Composable
internal fun PrivilegesContent(content: UpgradeState.Content, onAction: (UpgradeEvent) -> Unit) {
    Column(modifier = j2_2.k(Modifier.padding(bottom = 24.dp))) {
        // Conditions appear in list order above the title; an empty list leaves just the title and
        // the privilege rows.
        content.conditions.forEach {
            ConditionItem(it)
        }
        UText(
            text = stringResource(R.string.teldara_upgrade_privileges_title),
            type = UTextType.H2,
            modifier = Modifier
                .padding(24.dp)
                .testTag("upgrade_title_tag"),
            color = PaletteColors.textPrimary,
        )
        // Splits privileges into rows of two. For example, 5 privileges give rows of 2, 2 and 1.
        content.privileges.chunked(2).forEach { cardList ->
            Row(
                modifier = Modifier.padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each card has weight 1f, so two cards share the row width equally after the 8dp
                // gap between them.
                cardList.forEach {
                    PrivilegeCard(
                        entity = it,
                        modifier = Modifier
                            .padding(bottom = 8.dp)
                            .weight(1f),
                        onAction = onAction,
                    )
                }
                // A lone last card would otherwise fill the whole row. A Spacer with the same
                // weight keeps it at half width, matching the cards in the rows above.
                if (cardList.size == 1) Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}

@Composable
internal fun LoadFailError(onRetry: () -> Unit, modifier: Modifier) {
    // Passes the caller's modifier through unchanged; the retry button calls onRetry directly.
    ErrorState(
        modifier = modifier,
        title = stringResource(CommonR.string.premiumcommon_load_fail),
        actionButtonText = stringResource(CommonR.string.premiumcommon_retry_again),
        onActionClick = onRetry,
    )
}

@Composable
internal fun UpgradeSkeleton() {
    // One transition feeds every placeholder background, so all of them animate in step.
    // drawBehind reads its value at draw time.
    val skeletonTransitionAnimation = rememberSkeletonTransition()

    Column {
        // Mirrors a single full-width card: a 40dp icon box, then two text bars of 80dp and 120dp.
        // The padding placed before clip insets the rounded background, and the 16dp after
        // drawBehind pads the boxes inside it.
        Column(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .clip(RoundedCornerShape(20.dp))
                .drawBehind { drawRect(skeletonTransitionAnimation.value) }
                .padding(16.dp)
                .fillMaxWidth(),
        ) {
            SkeletonBox(Modifier.size(40.dp, 40.dp), 12.dp)
            Spacer(modifier = Modifier.height(10.dp))
            SkeletonBox(Modifier.size(80.dp, 18.dp), 4.dp)
            Spacer(modifier = Modifier.height(4.dp))
            SkeletonBox(Modifier.size(120.dp, 18.dp), 4.dp)
        }

        // Vertical gaps of 38dp here and 30dp below frame a 180dp bar that stands in for the
        // section title.
        Spacer(modifier = Modifier.height(38.dp))

        SkeletonBox(
            Modifier
                .padding(start = 24.dp)
                .size(180.dp, 18.dp),
            4.dp,
        )

        Spacer(modifier = Modifier.height(30.dp))

        // The ranges 0..3 and 0..1 are inclusive, giving a fixed grid of 4 rows by 2 columns (8
        // placeholder cards) whatever the real privilege count.
        for (rowIdx in 0..3) {
            Row(modifier = Modifier.padding(start = 4.dp, end = 4.dp, bottom = 8.dp)) {
                for (colIdx in 0..1) {
                    // Each placeholder takes weight 1f to fill half the row, like the real cards.
                    // Its 50dp spacer separates the icon from the text bars, as the real card's
                    // 32dp content spacing does.
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .clip(RoundedCornerShape(20.dp))
                            .drawBehind { drawRect(skeletonTransitionAnimation.value) }
                            .padding(16.dp)
                            .weight(1f),
                    ) {
                        SkeletonBox(Modifier.size(40.dp, 40.dp), 12.dp)
                        Spacer(modifier = Modifier.height(50.dp))
                        SkeletonBox(Modifier.size(80.dp, 18.dp), 4.dp)
                        Spacer(modifier = Modifier.height(4.dp))
                        SkeletonBox(Modifier.size(120.dp, 18.dp), 4.dp)
                    }
                }
            }
        }
    }
}

/**
 * Shows one benefit as a clickable card with an icon, a title, a subtitle and an optional badge.
 * It is drawn at a fixed 160dp height so the two cards in a row line up.
 */
@Composable
internal fun PrivilegeCard(
    entity: UpgradeEntity.UpgradeBenefitEntity,
    modifier: Modifier,
    onAction: (UpgradeEvent) -> Unit,
) {
    // The interaction source is remembered, so the ripple state survives recomposition. A click
    // always emits Click carrying this entity. The badge slot is filled only when entity.badge is
    // non-null. Title and subtitle are capped at one line each, so long text cannot change the
    // card height.
    UContentCard(
        UCardContentSettings(
            AnnotatedString(entity.title),
            AnnotatedString(entity.subtitle),
        ),
        modifier
            .height(160.dp)
            .rippleClickable(
                j3.s_2.h,
                remember { MutableInteractionSource() },
                onClick = {
                    onAction(UpgradeEvent.Click(entity))
                },
            )
            .testTag("upgrade_privilege_card_tag"),
        UCardSlots(
            icon = UCardIcon(
                painterResource(entity.icon.getDrawableRes()),
                UIconColors(
                    PaletteColors.iconBackground,
                    PaletteColors.iconBorder,
                    PaletteColors.textPrimary,
                    PaletteColors.iconDisabled,
                ),
            ),
            badge = entity.badge?.let { UCardBadge(it) },
        ),
        settings = UCardDefaults.layoutSettings(
            contentSpacing = 32.dp,
            textSettings = UCardDefaults.textSettings(
                spacing = 8.dp,
                titleMaxLines = 1,
                subtitleMaxLines = 1,
                titleType = UTextType.B1_MEDIUM,
                subtitleType = UTextType.B3_REGULAR,
            ),
        ),
        colors = UCardDefaults.colors(
            PaletteColors.cardBackground,
            UStateColors(PaletteColors.textPrimary, PaletteColors.pressed, PaletteColors.textPrimary),
            UCardDefaults.textColors(PaletteColors.textPrimary, PaletteColors.textSecondary),
        ),
    )
}

@Composable
internal fun UpgradeScreen(state: UpgradeState, onAction: (UpgradeEvent) -> Unit) {
    // Every component inside UpgradeStateComposable reads the Premium style from this provider
    // rather than the default.
    CompositionLocalProvider(LocalUcomponentsStyle provides UComponentsStyle.Premium) {
        UpgradeStateComposable(state, onAction)
    }
}

@Composable
fun UpgradeRoute(viewModel: UpgradeViewModel) {
    StatusBarStyleEffect(false)

    // The state starts as Loading and stays so until the first emission. Each new state from the
    // view model triggers recomposition.
    val state: UpgradeState by viewModel.state().collectAsState(UpgradeState.Loading)
    // Passing the method reference forwards every UI event, including privilege clicks and any
    // retry, to the view model.
    UpgradeScreen(
        state = state,
        onAction = viewModel::perform,
    )
}
