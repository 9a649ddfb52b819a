/*
 * Draws the loading skeleton of the bond coupon card by driving the Compose runtime directly.
 * CouponScreen nests an outer column, a clipped card box and an inner column. Inside go a header
 * row with the localized title, a weighted spacer and a placeholder, then a divider, a value
 * placeholder and several SkeletonRow calls. Every node is opened with startReusableNode and
 * closed with endNode in reverse order, so adding or removing a child means keeping those pairs
 * balanced. Both functions are restartable groups: they may skip when their inputs are unchanged,
 * and they register a lambda that re-runs them with the same arguments.
 */
package melrofen;

import app.data.ModifierDefaults;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.foundation.layout.y2_2;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.c_2;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.bundle.BundleFactory;
import app.dalrarel.DalraRelStrings2;
import app.compose6.BackgroundModifiers;
import clip.ClipModifiers;
import app.info.Utils2;
import theme.ColorTokens;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;
import app.utils.StringResources;
import animation.AnimationResult;
import graphics.ColorValue;
import graphics.ShapeDefaults;
import checks.PreconditionChecks;
import shapes.PaddingFactory;
import shapes.PaddingValues2;
import vienna.skeleton.SkeletonStyles;
import ru.telvoro.brivilix3.presentation.operator.ui.ComposableLambdaDispatch;

import kotlin.ranges.RangesKt;

public abstract class BondCouponComposables {
    // Skeleton placeholder of the coupon card: title row, divider and skeleton rows.
    public static final void CouponScreen(int padding, Composer composer, int changed) {
        // Opens the restartable group that endRestartGroup closes at the end. The integer key
        // identifies this call site in the slot table, so it should stay fixed.
        Composer group = composer.startRestartGroup(58015212);
        // Adds 4 to the flags when padding differs from the value stored at the last composition,
        // else 2. For example, changed 0 with an unchanged padding gives dirty 2, so dirty & 3
        // equals 2 and the body may be skipped.
        int dirty = changed | (group.changed(padding) ? 4 : 2);
        // The body runs when padding changed or when the runtime does not allow skipping.
        if (group.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier companion = j_2.b;
            Modifier outerModifier = j2_2.o(companion, 0.0F, padding, 1);
            e_2 verticalArrangement = i_2.c;
            c_2 horizontalAlignment = androidx.compose.ui.b.m;
            MeasurePolicy outerPolicy = z_2.a(verticalArrangement, horizontalAlignment, group, 0);
            int hashCode = Long.hashCode(group.getCompositeKeyHashCode());
            CompositionLocalMap locals = group.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = BundleFactory.materialize(group, outerModifier);
            ComposeUiNode.Companion.getClass();
            var nodeFactory = ModifierDefaults.defaultLayoutScope;
            // On first composition a fresh node is created from the factory. On later passes the
            // node already in this slot is reused, which is why every later node repeats this
            // branch.
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            var measureSetter = ModifierDefaults.defaultMeasureScope;
            // Measure policy, locals, key hash and modifier are written into the node through k_2,
            // one setter each. These same setters are reused for every later node in this method.
            k_2.t(group, outerPolicy, measureSetter);
            var localsSetter = ModifierDefaults.defaultPlacementScope;
            k_2.t(group, locals, localsSetter);
            Integer keyHash = hashCode;
            var keyHashSetter = ModifierDefaults.defaultDrawScope;
            k_2.i(group, keyHash, keyHashSetter);
            var nodeUpdate = ModifierDefaults.defaultPointerScope;
            k_2.q(group, nodeUpdate);
            var modifierSetter = ModifierDefaults.defaultLookaheadScope;
            k_2.t(group, outerMaterialized, modifierSetter);
            // Clipping comes before the background, so the theme background color is painted
            // inside the clipped outline.
            Modifier cardClip = ClipModifiers.clip(b3_2.c, PaddingFactory.create(28));
            ColorTokens colorTokens = ColorTokens.INSTANCE;
            Modifier cardBackground = BackgroundModifiers.background(cardClip, ColorTokens.backgroundColor(group), ShapeDefaults.defaultShape);
            // The value 16 serves as the card modifier's float, as the header modifier's fourth
            // float and as the height of the later skeleton rows.
            float spacing = 16;
            Modifier cardModifier = j2_2.m(cardBackground, spacing);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false);
            int boxHashCode = Long.hashCode(group.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = group.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = BundleFactory.materialize(group, cardModifier);
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            k_2.t(group, boxPolicy, measureSetter);
            k_2.t(group, boxLocals, localsSetter);
            // Does in one call what the outer node did with k_2.i and k_2.q, given the same hash
            // setter and update.
            Utils2.setComposeKeys(boxHashCode, group, keyHashSetter, group, nodeUpdate);
            k_2.t(group, boxMaterialized, modifierSetter);
            MeasurePolicy innerPolicy = z_2.a(verticalArrangement, horizontalAlignment, group, 0);
            int innerHashCode = Long.hashCode(group.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = group.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = BundleFactory.materialize(group, companion);
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            k_2.t(group, innerPolicy, measureSetter);
            k_2.t(group, innerLocals, localsSetter);
            Utils2.setComposeKeys(innerHashCode, group, keyHashSetter, group, nodeUpdate);
            k_2.t(group, innerMaterialized, modifierSetter);
            // One shimmer transition is remembered here and shared by the placeholders drawn
            // directly in the card; each SkeletonRow remembers its own.
            AnimationResult shimmerColor = SkeletonStyles.rememberSkeletonTransition(null, group, 1);
            float dividerHeight = 6;
            Modifier headerModifier = j2_2.q(companion, 0.0F, dividerHeight, 0.0F, spacing, 5);
            MeasurePolicy headerPolicy = v2_2.a(i_2.a, androidx.compose.ui.b.j, group, 0);
            int headerHashCode = Long.hashCode(group.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = group.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = BundleFactory.materialize(group, headerModifier);
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            k_2.t(group, headerPolicy, measureSetter);
            k_2.t(group, headerLocals, localsSetter);
            Utils2.setComposeKeys(headerHashCode, group, keyHashSetter, group, nodeUpdate);
            k_2.t(group, headerMaterialized, modifierSetter);
            // The title text comes from a string resource and takes the title style read from the
            // LocalTypography composition local.
            StringResources.text(StringResources.stringResource(group, DalraRelStrings2.dalrarel_details_coupon_title), null, ColorTokens.textColor(group), 5, 0, 0, null,
                    null, ((ViennaTypography) group.consume(ViennaTypographyKt.LocalTypography)).titleStyle, group, 0, 498);
            // The constant weight 1 always passes this check, and coerceAtMost leaves it at 1, so
            // the spacer gets weight 1 within the header row.
            if (!(1.0F > 0.0)) {
                PreconditionChecks.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            j2_2.c(group, new z1_2(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            float titleHeight = 20;
            Modifier titlePlaceholder = b3_2.r(b3_2.e(companion, titleHeight), 92);
            float cornerRadius = 8;
            PaddingValues2 titleShape = PaddingFactory.create(cornerRadius);
            // Each placeholder paints the shimmer's current color value, shaped by
            // PaddingFactory.create(8).
            androidx.compose.foundation.layout.s_2.a(BackgroundModifiers.background(titlePlaceholder, ((ColorValue) shimmerColor.getValue()).value, titleShape), group, 0);
            // Closes the header row. The divider, placeholders and skeleton rows that follow
            // become children of the inner column.
            group.endNode();
            Modifier divider = b3_2.e(b3_2.d(companion, 1.0F), dividerHeight);
            PaddingValues2 dividerShape = PaddingFactory.create(cornerRadius);
            androidx.compose.foundation.layout.s_2.a(BackgroundModifiers.background(divider, ((ColorValue) shimmerColor.getValue()).value, dividerShape), group, 0);
            // Weights 0.2, 0.6 and 0.2 add up to 1, so the gap gets three times the share of
            // either box.
            SkeletonRow(titleHeight, 0.2F, 0.6F, 0.2F, group, 3510);
            Modifier valuePlaceholder = b3_2.r(b3_2.e(companion, 40), 133);
            PaddingValues2 valueShape = PaddingFactory.create(cornerRadius);
            androidx.compose.foundation.layout.s_2.a(BackgroundModifiers.background(valuePlaceholder, ((ColorValue) shimmerColor.getValue()).value, valueShape), group, 0);
            SkeletonRow(spacing, 0.2F, 0.6F, 0.2F, group, 3510);
            // The six rows sit in their own keyed group, ended by group.endReplaceGroup() after the loop;
            // the count never depends on data.
            group.startReplaceGroup(944030437);
            for (int row = 0; row < 6; row++) {
                // Weights 0.3, 0.39999998 and 0.3 sum to about 1, giving wider boxes and a
                // narrower gap than the rows above.
                SkeletonRow(spacing, 0.3F, 0.39999998F, 0.3F, group, 3510);
            }
            group.endReplaceGroup();
            // These three endNode calls close the inner column, the card box and the outer column,
            // in reverse of their start order.
            group.endNode();
            group.endNode();
            group.endNode();
        } else {
            group.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read here can trigger a restart. Otherwise the
        // registered lambda re-runs CouponScreen with the same padding and the caller's original
        // flags, not dirty.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambdaDispatch(padding, changed, 15));
        }
    }

    // Row of two weighted placeholder boxes separated by a weighted spacer.
    public static final void SkeletonRow(float height, float startWeight, float spacerWeight, float endWeight, Composer composer, int changed) {
        // Same restartable pattern as CouponScreen, but no argument is compared with
        // group.changed, so skipping depends only on the caller's flags.
        Composer group = composer.startRestartGroup(-946428967);
        // The mask 0x493 keeps bits 0, 1, 4, 7 and 10. Callers pass 3510, and 3510 & 0x493 is
        // 1170, so such a call may skip; the same flags with bit 0 set give 1171 and force the
        // body to run.
        if (group.shouldExecute((changed & 0x493) != 1170, changed & 1)) {
            AnimationResult shimmerColor = SkeletonStyles.rememberSkeletonTransition(null, group, 1);
            Modifier companion = j_2.b;
            Modifier rowModifier = j2_2.o(b3_2.d(companion, 1.0F), 0.0F, 20, 1);
            MeasurePolicy rowPolicy = v2_2.a(i_2.a, androidx.compose.ui.b.j, group, 0);
            int hashCode = Long.hashCode(group.getCompositeKeyHashCode());
            CompositionLocalMap locals = group.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = BundleFactory.materialize(group, rowModifier);
            ComposeUiNode.Companion.getClass();
            var nodeFactory = ModifierDefaults.defaultLayoutScope;
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            k_2.t(group, rowPolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(group, locals, ModifierDefaults.defaultPlacementScope);
            k_2.i(group, hashCode, ModifierDefaults.defaultDrawScope);
            k_2.q(group, ModifierDefaults.defaultPointerScope);
            k_2.t(group, rowMaterialized, ModifierDefaults.defaultLookaheadScope);
            Modifier startBox = b3_2.e(companion, height);
            y2_2 rowScope = y2_2.a;
            // The start box, spacer and end box share the row by the three weights, in that order.
            // Equal start and end weights make the row symmetric.
            Modifier weightedStart = rowScope.a(startBox, startWeight);
            float cornerRadius = 8;
            PaddingValues2 startShape = PaddingFactory.create(cornerRadius);
            androidx.compose.foundation.layout.s_2.a(BackgroundModifiers.background(weightedStart, ((ColorValue) shimmerColor.getValue()).value, startShape), group, 0);
            j2_2.c(group, rowScope.a(companion, spacerWeight));
            Modifier weightedEnd = rowScope.a(b3_2.e(companion, height), endWeight);
            PaddingValues2 endShape = PaddingFactory.create(cornerRadius);
            androidx.compose.foundation.layout.s_2.a(BackgroundModifiers.background(weightedEnd, ((ColorValue) shimmerColor.getValue()).value, endShape), group, 0);
            group.endNode();
        } else {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // The lambda stores the four floats in this order and passes them back to SkeletonRow
            // unchanged.
            scope.updateScope(new SkeletonRowLambda(height, startWeight, spacerWeight, endWeight, changed));
        }
    }
}
