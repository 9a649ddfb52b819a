/*
 * Lays out a bottom tab bar as one full-width row node. Its modifier chain paints the selected
 * colour, pads the top by indicatorHeight and paints the background colour inside that, leaving a
 * stripe of selected colour along the top. It then applies contentPadding. Each tab gets a
 * remembered interaction source, a weight of 1 and a remembered click lambda bound to its
 * position, and TabItem draws it with the style for that position. On recomposition the restart
 * scope re-invokes the bar with the same arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.screens9

import app.data.m
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.layout.z1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import app.compose.helpers.LayoutHelpers
import app.compose13.ComposableLambda
import app.util.ext.GeneralUtils
import app.compose6.b0_2
import app.sort.j_2
import ru.telvoro.alrazo.compose.widget.bottomtabbar.v2.ViennaBottomTabBarStyle
import ru.telvoro.alrazo.compose.widget.bottomtabbar.v2.ViennaIconTabState
import ru.telvoro.alrazo.compose.widget.bottomtabbar.v2.ViennaIconTabStyle
import valnodex.compose.StepClickLambda
import app.bundle.BundleFactory
import app.compose6.BackgroundModifiers
import androidx.compose.ui.graphics.RectangleShape

/**
 * Bottom tab bar container -- a full-width row rendering each of [tabs] as a [TabItem]
 * of equal weight. With exactly three tabs the first item gets extra start padding and
 * the last one extra end padding of [ViennaBottomTabBarStyle.itemSpacing].
 *
 * @param modifier The modifier applied to the container.
 * @param tabs The tab descriptors.
 * @param selectedIndex The position in [tabs] of the selected tab.
 * @param style The visual style configuration.
 * @param onTabClick Called with the tab position when a tab is tapped.
 */
fun TabBar(
    modifier: Modifier,
    tabs: List<ViennaIconTabState>,
    selectedIndex: Int,
    style: ViennaBottomTabBarStyle,
    onTabClick: (Int) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val c = composer.startRestartGroup(-1755719635)
    // Each argument fills a three-bit slot above bit 0: the higher value when the composer reports
    // a change, the lower when it reports none. E.g. a changed modifier sets 4 and an unchanged
    // one sets 2.
    val inv = changed or (if (c.changed(modifier)) 4 else 2) or
            (if (c.changedInstance(tabs)) 32 else 16) or
            (if (c.changed(selectedIndex)) 256 else 128) or
            (if (c.changed(style)) 2048 else 1024) or
            (if (c.changedInstance(onTabClick)) 16384 else 8192)

    // 0x2493 keeps bit 0 and the low bit of each of the five slots; the body may be skipped only
    // when all five read unchanged and bit 0 is clear, which is the value 9362.
    if (c.shouldExecute((inv and 0x2493) != 9362, inv and 1)) {
        c.startDefaults()
        if ((changed and 1) != 0 && !c.defaultsInvalid) {
            c.skipToGroupEnd()
        }
        c.endDefaults()
        val filledModifier = b3_2.d(modifier, 1.0f)
        val topColor = style.selectedColor
        val shape = RectangleShape
        // Order matters here: the inner background covers everything below the indicatorHeight top
        // padding, so only that top band shows the selected colour. contentPadding is applied
        // inside both layers.
        val containerModifier = j2_2.l(
            BackgroundModifiers.background(
                j2_2.q(BackgroundModifiers.background(filledModifier, topColor, shape), 0f, style.indicatorHeight, 0f, 0f, 13),
                style.backgroundColor,
                shape,
            ),
            style.contentPadding,
        )

        val rowPolicy = v2_2.a(i_2.a, androidx.compose.ui.b.j, c, 0)

        val compId = c.compositeKeyHashCode.hashCode()
        val compositionLocalMap = c.currentCompositionLocalMap
        val contentBackground = BundleFactory.materializeModifier(c, containerModifier)

        val factory = m.b
        // The layout node is created on first insertion and reused afterwards. The k_2 calls that
        // follow then store the row measure policy, composition locals and composite key on it
        // through the m setters.
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }

        k_2.t(c, rowPolicy, m.f)
        k_2.t(c, compositionLocalMap, m.e)
        k_2.i(c, compId, m.g)
        k_2.q(c, m.h)

        // Stores the background modifier on the row node and returns an iterator over tabs, so
        // tabs are composed in list order.
        val iter = LayoutHelpers.setModifierAndIterate(c, contentBackground, m.d, 86568757, tabs)
        var index = 0
        while (iter.hasNext()) {
            val item = iter.next()
            val itemIndex = index + 1
            val state = item as ViennaIconTabState

            // Remembered by slot position, so each tab keeps its interaction source across
            // recompositions while its position is stable. A new source is built only when the
            // slot is empty.
            var storedSource = c.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (storedSource === empty) {
                storedSource = GeneralUtils.createFromBuilder(c)
            }
            val interactionSource = storedSource as MutableInteractionSource

            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            val weightElement = z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true)
            val clickAction = j_2(4)

            // The click lambda is recreated when the callback or the position changes.
            val invalid = ((inv and 0xe000) == 16384) or c.changed(index)
            var clickLambda = c.rememberedValue()
            // (inv and 0xe000) == 16384 means the onTabClick slot was reported changed, so the
            // lambda is rebuilt with the new callback.
            if (invalid || clickLambda === empty) {
                clickLambda = StepClickLambda(onTabClick, index, 3)
                c.updateRememberedValue(clickLambda)
            }

            val tabModifier = b0_2.b(
                weightElement,
                interactionSource,
                null,
                false,
                null,
                clickAction,
                clickLambda as Function0<Unit>,
                12,
            )

            // Apply item-spacing padding only when exactly 3 tabs
            val adjustedModifier = if (tabs.size == 3) {
                // Index 0 gets start padding and index 2 gets end padding; e.g. with itemSpacing 8
                // the two outer tabs move 8 inward from the bar edges while the middle tab is left
                // as is.
                when (index) {
                    0 -> j2_2.q(tabModifier, style.itemSpacing, 0f, 0f, 0f, 14)
                    2 -> j2_2.q(tabModifier, 0f, 0f, style.itemSpacing, 0f, 11)
                    else -> tabModifier
                }
            } else {
                tabModifier
            }

            // selected compares the loop position with selectedIndex, so an out-of-range
            // selectedIndex leaves every tab unselected.
            TabItem(
                modifier = adjustedModifier,
                state = state,
                selected = index == selectedIndex,
                interactionSource = interactionSource,
                style = style.tabStyle(index) as ViennaIconTabStyle,
                composer = c,
                changed = 3072,
            )

            // Advanced only after the tab is composed, so the click lambda and selection check
            // above both see that tab's position.
            index = itemIndex
        }

        // Closes the group opened around the tab iteration, then the row node, in that order.
        c.endReplaceGroup()
        c.endNode()
    } else {
        c.skipToGroupEnd()
    }

    // The restart scope exists only when something was read that can invalidate this group; it
    // then recomposes the bar alone with the captured arguments.
    c.endRestartGroup()?.let {
        it.updateScope(ComposableLambda(modifier, tabs, selectedIndex, style, onTabClick, changed) as (Composer, Int) -> Unit)
    }
}
