/*
 * Draws the profitability details of a RepositProfitabilityDetailsModel. The percent info and its
 * description sit in a layout node with a rounded card background, and a disclaimer text follows;
 * all three are styled from LocalViennaTypography. The function runs inside a restart group. If
 * the composer returns a scope at the end, a ComposeLambda with n = 0 is stored in it, so a later
 * recomposition comes back here through that class with the same model.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.lambdas2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import app.bundle.BundleFactory
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import background.Backgrounds
import app.brokerage.TestTagModifier
import app.data.ModifierDefaults
import ru.telvoro.gartero.presentation.model.RepositProfitabilityDetailsModel
import text.TextBlock
import theme.TextStyles
import theme.ThemeColors
import theme.LocalViennaTypography

/**
 * Draws the percent info, its description and the disclaimer on a card shaped by
 * RoundedCornerShape(20.dp). If a0() returns a scope, it stores a ComposeLambda with n = 0, which
 * calls this function again with the same model.
 */
fun ProfitabilityDetails(model: RepositProfitabilityDetailsModel, composer: Composer, changed: Int) {
    val composer2 = composer.startRestartGroup(-1385308916)
    // Adding 4 marks the model as different from the one stored in the slot, and 2 marks it as the
    // same. For example, changed = 0 with an equal model yields 2, and (2 and 3) == 2 lets the
    // body be skipped. A new model yields 4 and runs it.
    val changed2 = changed or (if (composer2.changed(model)) 4 else 2)
    if (composer2.shouldExecute((changed2 and 3) != 2, changed2 and 1)) {
        val modifierCompanion = androidx.compose.ui.j_2.b
        val modifier = b3_2.d(j2_2.o(modifierCompanion, 8f, 0.0f, 2), 1.0f)
        val background = Backgrounds.fill(modifier, ThemeColors.cardBackground(composer2), RoundedCornerShape(20.dp))
        val measurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer2, 0)
        val compositeKeyHash = composer2.compositeKeyHashCode.hashCode()
        val map = composer2.currentCompositionLocalMap
        val modifier2 = BundleFactory.materializeModifier(composer2, background)
        val createNode = ModifierDefaults.defaultLayoutScope
        composer2.startReusableNode()
        // On first composition a new layout node is created, and on recomposition the node already
        // in the tree is reused. The calls that follow must stay between startReusableNode and
        // endNode.
        if (composer2.inserting) {
            composer2.createNode(createNode)
        } else {
            composer2.useNode()
        }
        k_2.t(composer2, measurePolicy, ModifierDefaults.defaultMeasureScope)
        k_2.t(composer2, map, ModifierDefaults.defaultPlacementScope)
        k_2.i(composer2, compositeKeyHash, ModifierDefaults.defaultDrawScope)
        k_2.q(composer2, ModifierDefaults.defaultPointerScope)
        k_2.t(composer2, modifier2, ModifierDefaults.defaultLookaheadScope)

        val percentInfo = model.percentInfo
        val typography = LocalViennaTypography
        // Each text style is read from the typography local at its point of use, and the cast
        // requires that local to hold TextStyles.
        val headline = (composer2.consume(typography) as TextStyles).headline
        val largePadding = 16f
        val mediumPadding = 12f
        TextBlock.show(
            percentInfo,
            TestTagModifier.tag(j2_2.q(modifierCompanion, largePadding, mediumPadding, largePadding, 0.0f, 8), "reposit_profitability_percent_info_tag"),
            0L, 0, 0, 0, null, null, headline, composer2, 0, 508
        )
        val percentDescription = model.percentDescription
        val body = (composer2.consume(typography) as TextStyles).body
        TextBlock.show(
            percentDescription,
            TestTagModifier.tag(j2_2.p(modifierCompanion, largePadding, 4f, largePadding, mediumPadding), "reposit_profitability_percent_description_tag"),
            0L, 0, 0, 0, null, null, body, composer2, 0, 508
        )
        // endNode closes the node opened by startReusableNode. The disclaimer below is emitted
        // after it, not inside that node.
        composer2.endNode()
        val disclaimer = model.disclaimer
        val caption = (composer2.consume(typography) as TextStyles).caption
        TextBlock.show(
            disclaimer,
            TestTagModifier.tag(j2_2.q(modifierCompanion, largePadding, largePadding, largePadding, 0.0f, 8), "reposit_profitability_disclaimer_tag"),
            0L, 0, 0, 0, null, null, caption, composer2, 0, 508
        )
    } else {
        composer2.skipToGroupEnd()
    }
    // endRestartGroup returns null when nothing in the group can start a recomposition of it.
    // Otherwise the scope gets a ComposeLambda that runs this function again through case 0, and
    // that constructor drops the changed value passed to it.
    val endRestartGroup = composer2.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(ComposeLambda(
                model,
                changed,
                0
            ) as (Composer, Int) -> Unit)
    }
}
