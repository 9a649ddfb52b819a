/*
 * Renders a privilege as a card in one of three sizes. The big, wide and small entry points each
 * branch on the model's subtype. A PelbeZoPrivilegeModel goes to the screen content's
 * privilegeItem with the matching PrivilegeItemViewType. A PrivilegeRegularModel is drawn with the
 * card composable for that size. Regular cards turn the model's name into an AnnotatedString title
 * and pass its background color, subtitle and click callback straight through, while the test tags
 * set in each branch tell the two kinds apart in UI tests.
 */
package privilege.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import premium.ui.ImageFeatureCard
import premium.ui.PremiumFeatureCard
import premium.ui.SquircleFeatureCard
import app.common.ui.buildColorTokenMap
import app.squircle.compose.DefaultViennaSquircleColors
import theme.ColorTokens
import ru.telvoro.premiumcommon.presentation.model.PrivilegeItemViewType
import ru.telvoro.privilege.presentation.model.PrivilegeModel
import ru.telvoro.privilege.presentation.ui.compose.PrivilegesScreenContent

/**
 * Large card: hasCounter turns on the card's inline icon, and the image is built by
 * privilegeBigItemImage from the same model.
 */
@Composable
internal fun RegularPrivilegeItem(
    model: PrivilegeModel.PrivilegeRegularModel,
    onClick: () -> Unit,
    modifier: Modifier
) {
    PremiumFeatureCard(
        color = model.backgroundColor,
        imageContent = privilegeBigItemImage(model),
        title = AnnotatedString(model.name),
        subtitle = model.subtitle,
        hasInlineIcon = model.hasCounter,
        onClick = onClick,
        modifier = modifier
    )
}

/**
 * Wide card that takes no hasCounter flag; its image comes from privilegeWideItemImage instead of
 * the big-item image.
 */
@Composable
internal fun CompactRegularPrivilegeItem(
    model: PrivilegeModel.PrivilegeRegularModel,
    onClick: () -> Unit,
    modifier: Modifier
) {
    ImageFeatureCard(
        color = model.backgroundColor,
        imageContent = privilegeWideItemImage(model),
        title = AnnotatedString(model.name),
        subtitle = model.subtitle,
        onClick = onClick,
        modifier = modifier
    )
}

/**
 * Small card that draws the model's iconResId inside a squircle, passing hasCounter as the
 * selected state rather than as an inline icon.
 */
@Composable
internal fun RegularIconPrivilegeItem(
    model: PrivilegeModel.PrivilegeRegularModel,
    onClick: () -> Unit,
    modifier: Modifier
) {
    SquircleFeatureCard(
        modifier = modifier,
        color = model.backgroundColor,
        title = AnnotatedString(model.name),
        subtitle = model.subtitle,
        selected = model.hasCounter,
        iconRes = model.iconResId,
        squircleColors = DefaultViennaSquircleColors(
            enabledBackgroundColor = ColorTokens.accentBackground,
            disabledBackgroundColor = ColorTokens.secondaryBackground(),
            // Tint is looked up by the model's color name, with a default when it is unknown
            enabledContentColor = buildColorTokenMap()[model.iconColorName] ?: ColorTokens.defaultIconTint,
            disabledContentColor = ColorTokens.secondaryIconTint(),
        ),
        onClick = onClick,
    )
}

/**
 * Big slot: the PelbeZo branch hands rendering to screenContent and never receives onClick, so the
 * click callback reaches only the regular card.
 */
@Composable
internal fun PrivilegeBigItem(
    model: PrivilegeModel,
    screenContent: PrivilegesScreenContent,
    onClick: () -> Unit,
    modifier: Modifier
) {
    when (model) {
        is PrivilegeModel.PelbeZoPrivilegeModel -> {
            screenContent.privilegeItem(
                item = PrivilegeItemViewType.BIG,
                modifier = Modifier.testTag("privileges_manager_tag")
            )
        }

        is PrivilegeModel.PrivilegeRegularModel -> {
            RegularPrivilegeItem(
                model = model,
                onClick = onClick,
                modifier = Modifier.testTag("privilege_item_tag")
            )
        }
    }
}

/**
 * Wide slot, with the same branching as PrivilegeBigItem but using the WIDE view type and the
 * compact regular card.
 */
@Composable
internal fun PrivilegeWideItem(
    model: PrivilegeModel,
    screenContent: PrivilegesScreenContent,
    onClick: () -> Unit,
    modifier: Modifier
) {
    when (model) {
        is PrivilegeModel.PelbeZoPrivilegeModel -> {
            screenContent.privilegeItem(
                item = PrivilegeItemViewType.WIDE,
                modifier = Modifier.testTag("privileges_manager_tag")
            )
        }

        is PrivilegeModel.PrivilegeRegularModel -> {
            CompactRegularPrivilegeItem(
                model = model,
                onClick = onClick,
                modifier = Modifier.testTag("privilege_item_tag")
            )
        }
    }
}

/**
 * Small slot; here the test tag is added onto the passed modifier, which defaults to an empty
 * Modifier, so a caller's layout modifiers are kept in both branches.
 */
@Composable
internal fun PrivilegeSmallItem(
    model: PrivilegeModel,
    screenContent: PrivilegesScreenContent,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    when (model) {
        is PrivilegeModel.PelbeZoPrivilegeModel -> {
            screenContent.privilegeItem(
                item = PrivilegeItemViewType.SMALL,
                modifier = modifier.testTag("privileges_manager_tag")
            )
        }

        is PrivilegeModel.PrivilegeRegularModel -> {
            RegularIconPrivilegeItem(
                model = model,
                onClick = onClick,
                modifier = modifier.testTag("privilege_item_tag")
            )
        }
    }
}
