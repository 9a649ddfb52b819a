/*
 * Draws animated skeleton placeholders as restartable composables. SkeletonCard lays out a column
 * with a background, containing a glide c_2.p call, a weighted spacer from z1_2 and two
 * SkeletonLine bars. SkeletonLine fills one clipped box. Both take their fill colour from the
 * value of rememberSkeletonTransition, so the colour follows the animation on each recomposition.
 * Each method registers a PreviewLambda with its own id, 27 or 28, for restarts.
 */
package app.subscription.benefits;

import app.bundle.BundleFactory;
import androidx.compose.runtime.ScopeUpdateScope;

import app.data.ModifierDefaults;

import app.util.ListStringAppender;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i1_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import animation.AnimationResult;

import theme.ColorTokens;
import theme.ColorValue;

import app.compose6.BackgroundModifiers;
import graphics.modifiers.AlphaModifiers;
import shapes.PaddingFactory;

import screens.PreviewLambda;

import kotlin.ranges.RangesKt;

import preconditions.PreconditionChecks;

import app.squircle.compose.SquircleDimensionsKt;

import vienna.skeleton.SkeletonStyles;

public abstract class SkeletonLoaders {
   public static final void SkeletonCard(Modifier modifier, Composer composer, int changed) {
      // This constant key must stay fixed and distinct from other groups, because the composer
      // matches restart groups by it.
      Composer composerImpl = composer.startRestartGroup(-1404049229);
      int dirty;
      // dirty is 4 when the modifier differs from the stored one and 2 otherwise, and then the
      // caller's bits are OR'd in. For example, an unchanged modifier with changed = 0 gives 2, so
      // the body may skip, and a changed modifier gives 4 & 3 = 0, so it runs.
      if (composerImpl.changed(modifier)) {
         dirty = 4;
      } else {
         dirty = 2;
      }

      dirty |= changed;
      if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         AnimationResult transition = SkeletonStyles.rememberSkeletonTransition(null, composerImpl, 1);
         float size = 20;
         // The modifier goes through clip with shape size 20, then background with the
         // transition's current colour and ColorTokens.cardShape, then j2_2.m with 16.
         Modifier cardModifier = j2_2.m(BackgroundModifiers.background(AlphaModifiers.clip(modifier, PaddingFactory.create(size)), ((ColorValue)transition.getValue()).value, ColorTokens.cardShape), 16);
         androidx.compose.foundation.layout.e_2 arrangement = androidx.compose.foundation.layout.i_2.c;
         androidx.compose.ui.c_2 alignment = androidx.compose.ui.b.m;
         androidx.compose.foundation.layout.a0_2 columnPolicy = z_2.a(arrangement, alignment, composerImpl, 0);
         int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materializedModifier = BundleFactory.materialize(composerImpl, cardModifier);
         ComposeUiNode.Companion.getClass();
         var nodeFactory = ModifierDefaults.defaultLayoutScope;
         // One node is opened here and closed by the endNode after the second SkeletonLine, so
         // every child below is placed inside this column.
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         k_2.t(composerImpl, columnPolicy, ModifierDefaults.defaultMeasureScope);
         k_2.t(composerImpl, localMap, ModifierDefaults.defaultPlacementScope);
         k_2.i(composerImpl, compoundKeyHash, ModifierDefaults.defaultDrawScope);
         k_2.q(composerImpl, ModifierDefaults.defaultPointerScope);
         k_2.t(composerImpl, materializedModifier, ModifierDefaults.defaultLookaheadScope);
         com.bumptech.glide.c_2.p("", SquircleDimensionsKt.createStatusBadgeDimensions(composerImpl), new i1_2(alignment), null, false, false, null, null, null, composerImpl, 3078, 1008);
         if (!(1.0F > 0.0)) {
            PreconditionChecks.fail("invalid weight; must be greater than zero");
         }

         // The weight passed to z1_2 is 1.0, unchanged by coerceAtMost because 1.0 is below
         // Float.MAX_VALUE, together with true.
         j2_2.c(composerImpl, new z1_2(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
         Modifier companion = androidx.compose.ui.j_2.b;
         // The two bars share height size 20 and differ in width input: b3_2.d with 0.56F, and
         // spacedFillMaxWidth with 4 and 0.83F. Both pass changed = 6.
         SkeletonLine(b3_2.e(b3_2.d(companion, 0.56F), size), composerImpl, 6);
         SkeletonLine(b3_2.e(ListStringAppender.spacedFillMaxWidth(companion, 4, composerImpl, companion, 0.83F), size), composerImpl, 6);
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }

      // A null scope means nothing read in this group needs a restart, so no lambda is registered.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The original changed is passed, not dirty, so a restart recomputes dirty from scratch.
         scope.updateScope(new PreviewLambda(modifier, changed, 27));
      }

   }

   public static final void SkeletonLine(Modifier modifier, Composer composer, int changed) {
      Composer composerImpl = composer.startRestartGroup(1491324318);
      // Unlike SkeletonCard, this method does not compare the modifier itself, so whether it skips
      // depends only on the caller's bits; changed = 6 gives 2, which permits a skip.
      if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
         AnimationResult transition = SkeletonStyles.rememberSkeletonTransition(null, composerImpl, 1);
         // The bar is s_2.a given the modifier clipped with PaddingFactory.create(4) and filled
         // with the current transition colour.
         androidx.compose.foundation.layout.s_2.a(BackgroundModifiers.background(AlphaModifiers.clip(modifier, PaddingFactory.create(4)), ((ColorValue)transition.getValue()).value, ColorTokens.cardShape), composerImpl, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new PreviewLambda(modifier, changed, 28));
      }

   }
}
