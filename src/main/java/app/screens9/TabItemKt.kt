/*
 * Draws one tab as a column node tagged "ViennaBottomTabBar.TAB" and padded by the style's
 * contentPadding. The first child is an anchored indicator box around the tab icon. Its indicator
 * visibility comes from hasBadge and its value from badgeValue. A spacer of style.spacing follows,
 * then the label content composed inside a density provider. Change tracking and skipping use the
 * same slot mask as the bar.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.screens9

import app.data.m
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2
import app.di.cylafen.CommonUtils2
import app.ui.compose.AccountDetailsBodyContent
import app.ui.compose12.UiHelpers
import app.ui.compose4.ButtonShape
import app.ui.compose4.CountIndicatorValue
import app.ui.compose4.IndicatorModel
import app.ui.tabs.TabIconContent
import ru.telvoro.alrazo.compose.widget.bottomtabbar.v2.ViennaIconTabState
import ru.telvoro.alrazo.compose.widget.bottomtabbar.v2.ViennaIconTabStyle
import ru.telvoro.alrazo.compose.widget.indicator.ViennaIndicatorValue
import app.cache.state.q_2
import app.bundle.BundleFactory
import app.brokerage.TestTagModifier

/**
 * Individual tab cell -- a column with the icon inside an indicator box (showing the
 * badge) above the label content, separated by [ViennaIconTabStyle.spacing].
 *
 * @param modifier Modifier for this tab cell.
 * @param state the tab's label and badge data.
 * @param selected Whether this tab is selected.
 * @param interactionSource Interaction source passed to the icon content.
 * @param style Visual style including indicator style and spacing.
 */
fun TabItem(
    modifier: Modifier,
    state: ViennaIconTabState,
    selected: Boolean,
    interactionSource: MutableInteractionSource,
    style: ViennaIconTabStyle,
    composer: Composer,
    changed: Int,
) {
    val c = composer.startRestartGroup(-341452329)
    // interactionSource (slot 3) is not probed here; TabBar passes changed = 3072, which sets both
    // bits of that slot, so its low bit still passes the 0x2493 skip test.
    val inv = changed or (if (c.changed(modifier)) 4 else 2) or
            (if (c.changed(state)) 32 else 16) or
            (if (c.changed(selected)) 256 else 128) or
            (if (c.changed(style)) 16384 else 8192)

    if (c.shouldExecute((inv and 0x2493) != 9362, inv and 1)) {
        c.startDefaults()
        if ((changed and 1) != 0 && !c.defaultsInvalid) {
            c.skipToGroupEnd()
        }
        c.endDefaults()
        // The test tag is applied after contentPadding, so the tagged bounds include the padding.
        val contentModifier = TestTagModifier.testTag(
            j2_2.l(modifier, style.contentPadding),
            "ViennaBottomTabBar.TAB")

        val alignment = androidx.compose.ui.b.n
        val columnPolicy = z_2.a(i_2.c, alignment, c, 48)

        val compId = c.compositeKeyHashCode.hashCode()
        val compositionLocalMap = c.currentCompositionLocalMap
        val layoutModifier = BundleFactory.materializeModifier(c, contentModifier)

        val factory = m.b
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }

        k_2.t(c, columnPolicy, m.f)
        k_2.t(c, compositionLocalMap, m.e)
        k_2.i(c, compId, m.g)
        k_2.q(c, m.h)
        k_2.t(c, layoutModifier, m.d)

        // hasBadge and badgeValue are independent. With IconTabState a badge of 0 gives
        // CountIndicatorValue(0) while hasBadge is false, so the indicator gets a value but is not
        // shown.
        val hasBadge = state.hasBadge
        val badgeValue = state.badgeValue
        // A null badgeValue falls back to ButtonShape as the indicator value.
        val indicatorValue: ViennaIndicatorValue = if (badgeValue != null) {
            CountIndicatorValue(badgeValue)
        } else {
            ButtonShape
        }

        // Indicator + icon content
        CommonUtils2.AnchoredIndicatorBox(
            IndicatorModel(hasBadge, indicatorValue, true, 8),
            null,
            style.indicatorStyle,
            null,
            0f,
            0f,
            q_2.d(
                2033418891,
                TabIconContent(state, style, interactionSource, selected),
                c),
            c,
            1572864,
            58,
        )

        // Vertical gap of style.spacing between the indicator box and the label.
        j2_2.c(c, b3_2.e(j_2.b, style.spacing))

        // The label is composed through a remembered composable lambda capturing state, style and
        // selected.
        UiHelpers.ProvideDensity(
            q_2.d(
                1330890446,
                ScreenContentLambda(state, style, selected),
                c),
            c,
            6,
        )

        c.endNode()
    } else {
        c.skipToGroupEnd()
    }

    // When present, the restart scope re-invokes this tab with the same arguments, including the
    // interactionSource that is not probed for changes.
    c.endRestartGroup()?.let {
        it.updateScope(AccountDetailsBodyContent(modifier, state, selected,
            interactionSource, style, changed, 23) as (Composer, Int) -> Unit)
    }
}
