/*
 * Packs many small two-argument functions into one Function2, and the integer kind fixed at
 * construction picks which branch invoke runs. Most branches treat the first argument as a Compose
 * Composer and the second as its change flags, then either emit content (icons, skeleton loading
 * layouts, badges, cell titles) or skip the group. Other branches only forward the composer to a
 * screen, skeleton or preview function. A few compute values instead: a direction-dependent
 * offset, an insets result, a map turned into null when empty, a transition pair, and a sheet
 * position read from a state holder. Branches cast their arguments without checks, so a caller
 * must pass the types its kind expects.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose

import resources.ComposeResources
import app.bundle.BundleFactory
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.foundation.lazy.layout.b1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.ui.b
import androidx.compose.ui.j_2
import androidx.compose.ui.unit.Density
import badge.BadgeDefaults
import brush.SolidBrush
import mirelix.MireLixScreen
import ui.cell.CellTitleSizeDefaults
import com.bumptech.glide.c_2
import direction.Direction
import directional.DirectionalLayouts
import app.resources8.ViennaIconIds
import foundation.ScrollModifiers
import foundation.StrokeSpec
import app.compose7.IconComposable
import kotlin.text.g_2
import navigation.NavTransitions
import app.data.ModifierDefaults
import placeholder.PlaceholderLines
import teldara.CellContents
import teldara.PremiumLoader
import teldara.PremiumPreviews
import teldara.PrivilegeIcons
import teldara.PrivilegesSkeletons
import teldara.SkeletonShapes
import ru.telvoro.locationmap.presentation.model.MapPoint
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables
import screens.ScreenPreviews
import sheet.SheetPosition
import app.scroll.fling.SheetStateHolder
import skeleton.SkeletonPlaceholders
import vienna.skeleton.SkeletonStyles
import theme.ColorTokens
import transition.TransitionSpec

/**
 * kind is read on every invoke, and is never changed after construction, so one instance always
 * runs the same branch; an argument of the wrong type for that branch fails with
 * ClassCastException at the cast.
 */
class ComposeLambda2(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is not used; only the second selects the lambda.
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * Composable branches return Unit, while kinds 24, 25, 26, 28 and the fallback return a
     * computed value, so callers must know which kind they hold before using the result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val composer = p1 as Composer
            val intValue = p2 as Int
            // shouldExecute gets true as its first argument unless the low two flag bits equal 2,
            // and bit 0 as its second; for example flags 2 give (false, 0), which lets the
            // composer skip, while flags 3 give (true, 1) and the icon is emitted.
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                // Only the icon resource differs from kinds 1 and 3; content description and the
                // remaining arguments are the same in all three.
                IconComposable.Icon(ComposeResources.painterResource(ViennaIconIds.vienna_icon_location, composer, 0), null, null, 0L, composer, 56, 12)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            val composer = p1 as Composer
            val intValue = p2 as Int
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                // Kinds 1 and 3 emit the identical back icon, so changing one does not change the
                // other.
                IconComposable.Icon(ComposeResources.painterResource(ViennaIconIds.vienna_icon_back, composer, 0), null, null, 0L, composer, 56, 12)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        2 -> {
            val composer = p1 as Composer
            val intValue = p2 as Int
            // No content is emitted when shouldExecute is true, so this kind draws nothing; the
            // skip still has to run on the other path to keep the group consistent.
            if (!composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                composer.skipToGroupEnd()
            }
            Unit
        }
        3 -> {
            val composer = p1 as Composer
            val intValue = p2 as Int
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                IconComposable.Icon(ComposeResources.painterResource(ViennaIconIds.vienna_icon_back, composer, 0), null, null, 0L, composer, 56, 12)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        4 -> {
            val composer = p1 as Composer
            val intValue = p2 as Int
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                // One SkeletonLoader is emitted, with a modifier built from j_2.b and the values
                // 0.0f and 16f.
                SkeletonItems.SkeletonLoader(j2_2.o(j_2.b, 0.0f, 16f, 1), composer, 6)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        5 -> {
            // Only the type check remains: a non-MapPoint second argument throws, and the first
            // argument is ignored.
            p2 as MapPoint
            Unit
        }
        // The second argument is ignored here and in the other single-call branches (7 to 9, 19 to
        // 23, 27), which only forward the composer.
        6 -> { DividerComposables.BottomDivider(p1 as Composer, k_2.w(1)); Unit }
        7 -> { SkeletonItems.TimeSkeletonItem(p1 as Composer, k_2.w(1)); Unit }
        8 -> { SkeletonItems.DateSkeletonItem(p1 as Composer, k_2.w(1)); Unit }
        9 -> { MireLixScreen.MireLixPreview(p1 as Composer, k_2.w(1)); Unit }
        10 -> {
            val composer = p1 as Composer
            val intValue = p2 as Int
            // Like kind 2, this kind emits nothing when it executes.
            if (!composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                composer.skipToGroupEnd()
            }
            Unit
        }
        11 -> {
            val composer = p1 as Composer
            val intValue = p2 as Int
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                // The scroll state comes from rememberScrollState, so the scroll position survives
                // recomposition of this group.
                val modifier = ScrollModifiers.verticalScroll(b3_2.c, ScrollModifiers.rememberScrollState(0, composer, 1), false, 12)
                val columnPolicy = z_2.a(i_2.c, b.m, composer, 0)
                // The key hash, composition locals and materialized modifier are all read before
                // the node starts, because they are written into the node once it exists.
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = BundleFactory.materializeModifier(composer, modifier)
                val factory = ModifierDefaults.defaultLayoutScope
                // Emit the column node
                if (composer.applier == null) {
                    k_2.j()
                }
                // Node emission follows a fixed order: start the reusable node, create it when the
                // composer is inserting or reuse the existing one otherwise, apply the policy,
                // locals, key hash and modifier, emit children, then endNode; breaking the pairing
                // corrupts the slot table.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope)
                k_2.t(composer, locals, ModifierDefaults.defaultPlacementScope)
                k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                k_2.q(composer, ModifierDefaults.defaultPointerScope)
                k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                val vertical = 20f
                // The header spacer uses the value 20f both above and below (the vertical
                // constant) and 24f at the start, giving symmetric spacing around it.
                SkeletonShapes.PrivilegeSpacer(4f, 54, composer,
                    b3_2.o(j2_2.q(j_2.b, 24f, vertical, 0.0f, vertical, 4), 180f, 12f))
                // The fixed-key replace group wraps the loop so its twelve placeholders are
                // tracked as one group; startReplaceGroup and endReplaceGroup must stay balanced.
                composer.startReplaceGroup(1703810436)
                for (i in 0 until 12) {
                    SkeletonPlaceholders.SkeletonPlaceholder(null, null, SkeletonStyles.defaultSkeletonStyle(), 40f, false, composer, 3072, 19)
                }
                composer.endReplaceGroup()
                // Closes the column opened above; all placeholders and the spacer are its
                // children.
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        12 -> {
            val composer = p1 as Composer
            val intValue = p2 as Int
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                // The single argument 0 is passed as PremiumLogo's flags, unlike kind 21, which
                // forwards the composer through k_2.w(1).
                PremiumLoader.PremiumLogo(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        13 -> {
            val composer = p1 as Composer
            val intValue = p2 as Int
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                val scrollState = ScrollModifiers.rememberScrollState(0, composer, 1)
                val base = j_2.b
                // The vertical scroll is applied to the base modifier before l(b3_2.c) is chained,
                // which differs from kind 11, where b3_2.c is passed to verticalScroll directly.
                val modifier = ScrollModifiers.verticalScroll(base, scrollState, false, 12).l(b3_2.c)
                val columnPolicy = z_2.a(i_2.c, b.m, composer, 0)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = BundleFactory.materializeModifier(composer, modifier)
                // The same factory is reused for the outer column and both rows below, so all
                // three nodes are created the same way and differ only by policy and modifier.
                val factory = ModifierDefaults.defaultLayoutScope
                // Emit the outer column node
                if (composer.applier == null) {
                    k_2.j()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The scope values are held in locals here so the two row nodes below apply the
                // same setters as the outer column.
                val setMeasurePolicy = ModifierDefaults.defaultMeasureScope
                k_2.t(composer, columnPolicy, setMeasurePolicy)
                val setLocals = ModifierDefaults.defaultPlacementScope
                k_2.t(composer, locals, setLocals)
                val boxedKeyHash: Int = keyHash
                val setKeyHash = ModifierDefaults.defaultDrawScope
                k_2.i(composer, boxedKeyHash, setKeyHash)
                val nodeAction = ModifierDefaults.defaultPointerScope
                k_2.q(composer, nodeAction)
                val setModifier = ModifierDefaults.defaultLookaheadScope
                k_2.t(composer, materialized, setModifier)
                val space16 = 16f
                val space24 = 24f
                // The title spacer gets 24f and 16f as its first padding values, then 160f by 16f;
                // the subtitle below reuses 24f with 4f, then 240f by 44f.
                val titleModifier = b3_2.o(j2_2.q(base, space24, space16, 0.0f, 0.0f, 12), 160f, space16)
                val space8 = 8f
                SkeletonShapes.PrivilegeSpacer(space8, 54, composer, titleModifier)
                val subtitleModifier = j2_2.q(base, space24, 4f, 0.0f, 0.0f, 12)
                val width240 = 240f
                SkeletonShapes.PrivilegeSpacer(space8, 54, composer, b3_2.o(subtitleModifier, width240, 44f))
                j2_2.c(composer, b3_2.e(base, 66f))
                // The first row reads its own rememberScrollState, independent of the outer
                // vertical scroll state and of the second row's state.
                val firstRowModifier = ScrollModifiers.horizontalScroll(b3_2.d(j2_2.q(base, 0.0f, 0.0f, space24, 0.0f, 11), 1.0f),
                    ScrollModifiers.rememberScrollState(0, composer, 1), 4)
                // Items in the first row are spaced by space8, which also feeds the spacers' first
                // argument, so changing it affects both.
                val firstRowPolicy = v2_2.a(i_2.h(space8, b.o), b.l, composer, 54)
                val firstRowKeyHash = composer.compositeKeyHashCode.hashCode()
                val firstRowLocals = composer.currentCompositionLocalMap
                val firstRowMaterialized = BundleFactory.materializeModifier(composer, firstRowModifier)
                // Emit the first row node
                if (composer.applier == null) {
                    k_2.j()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                k_2.t(composer, firstRowPolicy, setMeasurePolicy)
                k_2.t(composer, firstRowLocals, setLocals)
                // For rows the key hash and node action go through g_2.t in one call, rather than
                // the separate k_2.i and k_2.q calls used for the outer column.
                g_2.t(firstRowKeyHash, composer, setKeyHash, composer, nodeAction)
                k_2.t(composer, firstRowMaterialized, setModifier)
                val width68 = 68f
                // The five first-row spacers share 68f and differ in the second value: 88, 68,
                // 108, 48 and 28.
                SkeletonShapes.PrivilegeSpacer(space16, 54, composer, b3_2.o(base, width68, 88f))
                SkeletonShapes.PrivilegeSpacer(space16, 54, composer, b3_2.o(base, width68, width68))
                SkeletonShapes.PrivilegeSpacer(space16, 54, composer, b3_2.o(base, width68, 108f))
                val space48 = 48f
                SkeletonShapes.PrivilegeSpacer(space16, 54, composer, b3_2.o(base, width68, space48))
                SkeletonShapes.PrivilegeSpacer(space16, 54, composer, b3_2.o(base, width68, 28f))
                // Ends the first row only; the outer column stays open for the following siblings.
                composer.endNode()
                j2_2.c(composer, b3_2.e(base, 52f))
                // The second row gets 24f as its start padding and its own remembered scroll
                // state.
                val secondRowModifier = ScrollModifiers.horizontalScroll(j2_2.q(base, space24, 0.0f, 0.0f, 0.0f, 14),
                    ScrollModifiers.rememberScrollState(0, composer, 1), 12)
                val secondRowPolicy = v2_2.a(i_2.g(space8), b.j, composer, 6)
                val secondRowKeyHash = composer.compositeKeyHashCode.hashCode()
                val secondRowLocals = composer.currentCompositionLocalMap
                val secondRowMaterialized = BundleFactory.materializeModifier(composer, secondRowModifier)
                // Emit the second row node
                if (composer.applier == null) {
                    k_2.j()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                k_2.t(composer, secondRowPolicy, setMeasurePolicy)
                k_2.t(composer, secondRowLocals, setLocals)
                g_2.t(secondRowKeyHash, composer, setKeyHash, composer, nodeAction)
                k_2.t(composer, secondRowMaterialized, setModifier)
                // Three identical 132f by 40f spacers are emitted inside a fixed-key replace
                // group, balanced by the endReplaceGroup and endNode that follow.
                composer.startReplaceGroup(-70490244)
                for (i in 0 until 3) {
                    SkeletonShapes.PrivilegeSpacer(space16, 54, composer, b3_2.o(base, 132f, 40f))
                }
                composer.endReplaceGroup()
                composer.endNode()
                j2_2.c(composer, b3_2.e(base, space48))
                // Both caption spacers pass radius5 as their first argument and height18 as their
                // height; the second adds space8 above it and widens from 180f to width240.
                val captionPadding = j2_2.q(base, space24, 0.0f, 0.0f, 0.0f, 14)
                val height18 = 18f
                val captionModifier = b3_2.o(captionPadding, 180f, height18)
                val radius5 = 5f
                SkeletonShapes.PrivilegeSpacer(radius5, 54, composer, captionModifier)
                SkeletonShapes.PrivilegeSpacer(radius5, 54, composer,
                    b3_2.o(j2_2.q(base, space24, space8, 0.0f, 0.0f, 12), width240, height18))
                j2_2.c(composer, b3_2.e(base, space8))
                composer.startReplaceGroup(199934955)
                // Five placeholders use the same style and 40f value as kind 11's twelve.
                for (i in 0 until 5) {
                    SkeletonPlaceholders.SkeletonPlaceholder(null, null, SkeletonStyles.defaultSkeletonStyle(), 40f, false, composer, 3072, 19)
                }
                composer.endReplaceGroup()
                // The last spacer passes 48 instead of 54, fills the width at fraction 1.0f, is
                // padded 24f on three sides and space8 on the fourth, and gets 56f.
                SkeletonShapes.PrivilegeSpacer(space16, 48, composer,
                    b3_2.e(j2_2.p(b3_2.d(base, 1.0f), space24, space24, space24, space8), 56f))
                // Closes the outer column; every spacer, both rows and the placeholders above are
                // its children.
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        14 -> {
            val composer = p1 as Composer
            val intValue = p2 as Int
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                val painter = ComposeResources.painterResource(ViennaIconIds.vienna_icon_shines, composer, 0)
                // BadgeDefaults.sizes and colors are requested fresh for each badge, while the
                // accent and on-accent tokens are read once and shared by all three.
                val sizes = BadgeDefaults.sizes(null, composer, 127)
                val accentColor = ColorTokens.accentColor
                val onAccentColor = ColorTokens.onAccentColor
                // The first badge passes null where the others pass a StrokeSpec, and 956 rather
                // than 700 as the last argument.
                c_2.r(painter, sizes, null, null, false, false,
                    BadgeDefaults.colors(accentColor, onAccentColor, 0L, 0L, composer, 12), null, null, null, composer, 8, 956)
                // borderWidth and borderColor feed a new StrokeSpec with a SolidBrush for each of
                // the last two badges.
                val borderWidth = 2f
                val borderColor = ColorTokens.borderColor
                c_2.r(ComposeResources.painterResource(ViennaIconIds.vienna_icon_taxi, composer, 0),
                    BadgeDefaults.sizes(null, composer, 127), null, null, false, false,
                    BadgeDefaults.colors(accentColor, onAccentColor, 0L, 0L, composer, 12), null,
                    StrokeSpec(borderWidth, SolidBrush(borderColor)), null, composer, 8, 700)
                c_2.r(ComposeResources.painterResource(ViennaIconIds.vienna_icon_airplane, composer, 0),
                    BadgeDefaults.sizes(null, composer, 127), null, null, false, false,
                    BadgeDefaults.colors(accentColor, onAccentColor, 0L, 0L, composer, 12), null,
                    StrokeSpec(borderWidth, SolidBrush(borderColor)), null, composer, 8, 700)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        15 -> {
            val composer = p1 as Composer
            val intValue = p2 as Int
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                // DirectionalLayout receives 20f, a modifier with 12f as its third padding value,
                // and true.
                DirectionalLayouts.DirectionalLayout(20f,
                    j2_2.q(j_2.b, 0.0f, 0.0f, 12f, 0.0f, 11), true, composer, 3510)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        16 -> {
            val composer = p1 as Composer
            val intValue = p2 as Int
            // Kinds 16 and 17 match kind 2: nothing is emitted when the group executes.
            if (!composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                composer.skipToGroupEnd()
            }
            Unit
        }
        17 -> {
            val composer = p1 as Composer
            val intValue = p2 as Int
            if (!composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                composer.skipToGroupEnd()
            }
            Unit
        }
        18 -> {
            val composer = p1 as Composer
            val intValue = p2 as Int
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                val space24 = 24f
                val base = j_2.b
                // The column is padded with 24f and then given 420f, using j_2.b as base like the
                // other layouts.
                val modifier = b3_2.e(j2_2.o(base, space24, 0.0f, 2), 420f)
                val columnPolicy = z_2.a(i_2.c, b.m, composer, 0)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = BundleFactory.materializeModifier(composer, modifier)
                val factory = ModifierDefaults.defaultLayoutScope
                // Emit the column node
                if (composer.applier == null) {
                    k_2.j()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope)
                k_2.t(composer, locals, ModifierDefaults.defaultPlacementScope)
                k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                k_2.q(composer, ModifierDefaults.defaultPointerScope)
                k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                // The header and the three rows below share these 20f and 12f padding values, so
                // changing them changes every title in this column.
                val topPadding = 20f
                val bottomPadding = 12f
                CellTitleComposables.CellTitle(true, null, false,
                    CellTitleSizeDefaults.sizes(j2_2.b(0.0f, topPadding, 0.0f, bottomPadding, 5), null, null,
                        0.0f, 16382), CellContents.headerContent, composer, 24582, 6)
                // Matching 24f spacers sit above and below the 144f by 18f placeholder line.
                j2_2.c(composer, b3_2.e(base, space24))
                PlaceholderLines.PlaceholderLine(b3_2.o(base, 144f, 18f), 0.0f, composer, 6, 2)
                j2_2.c(composer, b3_2.e(base, space24))
                // The three repeated titles are wrapped in a fixed-key replace group, balanced by
                // endReplaceGroup before the column's endNode.
                composer.startReplaceGroup(1478355023)
                for (i in 0 until 3) {
                    CellTitleComposables.CellTitle(true, null, false,
                        CellTitleSizeDefaults.sizes(j2_2.b(0.0f, topPadding, 0.0f, bottomPadding, 5), null,
                            null, 0.0f, 16382), CellContents.rowContent, composer, 24582, 6)
                }
                composer.endReplaceGroup()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        19 -> { PrivilegeIcons.PrivilegeIcon(p1 as Composer, k_2.w(1)); Unit }
        20 -> { PremiumLoader.UpgradeSkeleton(p1 as Composer, k_2.w(1)); Unit }
        21 -> { PremiumLoader.PremiumLogo(p1 as Composer, k_2.w(1)); Unit }
        22 -> { PrivilegesSkeletons.PrivilegesSkeleton(p1 as Composer, k_2.w(1)); Unit }
        23 -> { PremiumPreviews.ScreenPreview(p1 as Composer, k_2.w(1)); Unit }
        24 -> {
            val intValue = p1 as Int
            // Horizontal offset for start alignment, mirrored for right-to-left layouts
            Math.round((1 + (if ((p2 as Direction) != Direction.Ltr) -1.0f * -1 else -1.0f)) * (intValue / 2.0f))
        }
        // Unlike the composable branches, the result of c is returned directly rather than Unit.
        25 -> (p1 as WindowInsets).c(p2 as Density)
        26 -> {
            val map: Map<*, *> = (p2 as b1_2).c()
            // An empty map becomes null, so callers see either null or a map with at least one
            // entry.
            if (map.isEmpty()) null else map
        }
        27 -> { ScreenPreviews.Preview(p1 as Composer, k_2.w(1)); Unit }
        // Both arguments are ignored; each call builds a new TransitionSpec from the same enter
        // and exit transitions.
        28 -> TransitionSpec(NavTransitions.enterTransition, NavTransitions.exitTransition)
        else -> {
            // Every kind outside 0..28 lands here; the cast fails unless p2 is a SheetStateHolder
            // whose swipe value state is an MutableState<Any?> holding a SheetPosition.
            val sheetState = p2 as SheetStateHolder
            (sheetState.swipeState.valueState as MutableState<*>).value as SheetPosition
        }
    }
}
