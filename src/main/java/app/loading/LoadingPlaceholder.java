/*
 * Composes a loading screen: a full-size column with a background colour and shape, holding three
 * skeleton placeholders, a padded skeleton column, a weighted filler and a bottom placeholder. The
 * whole body runs inside a restart group, so Compose can skip it when nothing changed or rerun it
 * later through the registered scope. The children must be emitted between startReusableNode and
 * endNode so that they belong to the column.
 */
package app.loading;

import app.compose.lambdas4.ComposeLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose6.BackgroundModifiers;
import app.data.ModifierDefaults;
import app.bundle.BundleFactory;
import app.preconditions.PreconditionChecks;
import app.shapes.ShapeTokens;
import app.ui.theme2.ColorTokens;
import app.view.helpers.UiHelpers;

import skeleton.SkeletonKt;
import skeleton.SkeletonLayouts;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.ranges.RangesKt;

/**
 * Full-size column of skeleton placeholders shown while content is loading.
 */
public abstract class LoadingPlaceholder {
  public final static void Content(Composer $composer, int $changed) {
    // The group key must stay stable across compositions so that the recorded slots for this call
    // can be matched.
    Composer $composer2 = $composer.startRestartGroup(-1399994914);
    // If shouldExecute finds from $changed that the call need not run, skipToGroupEnd keeps the
    // previous output and jumps to endRestartGroup.
    if(!$composer2.shouldExecute($changed != 0, $changed & 1)) {
      $composer2.skipToGroupEnd();

    }else {
      FillElement fillMaxSize = b3_2.c;
      ColorTokens colorTokens = ColorTokens.INSTANCE;
      Modifier modifier = BackgroundModifiers.background(fillMaxSize, ColorTokens.dynamicColorLowerG($composer2), ShapeTokens.shape);
      ColumnMeasurePolicy columnMeasurePolicy = z_2.a(Arrangement.c, androidx.compose.ui.b.m, $composer2, 0);
      // The composite key hash, the current locals and the materialized modifier are read before
      // the node starts, and then stored on it below.
      int hashCodeResult = Long.hashCode($composer2.getCompositeKeyHashCode());
      CompositionLocalMap compositionLocalMap = $composer2.getCurrentCompositionLocalMap();
      Modifier materializedModifier = BundleFactory.bundleModifier($composer2, modifier);
      ComposeUiNode.Companion.getClass();
      var factory = ModifierDefaults.defaultLayoutScope;
      $composer2.startReusableNode();
      // Inserting is true on the first composition, so a new node is built from the factory; later
      // passes reuse the existing node instead.
      if($composer2.getInserting()) {
        $composer2.createNode(factory);
      }else {
        $composer2.useNode();
      }

      // These property writes must come after createNode or useNode and before the children, or
      // the column would be laid out without its policy and modifier.
      k_2.t($composer2, columnMeasurePolicy, ModifierDefaults.defaultMeasureScope);
      k_2.t($composer2, compositionLocalMap, ModifierDefaults.defaultPlacementScope);
      k_2.i($composer2, hashCodeResult, ModifierDefaults.defaultDrawScope);
      k_2.q($composer2, ModifierDefaults.defaultPointerScope);
      k_2.t($composer2, materializedModifier, ModifierDefaults.defaultLookaheadScope);
      // The replace group wraps the loop so that the three placeholders keep their own slot range
      // apart from the siblings that follow.
      $composer2.startReplaceGroup(-101000396);
      for(int i = 0; i<3; ++i) {
        SkeletonKt.SkeletonPlaceholder(null, null, null, (float) 0,  false, $composer2,  0, 31);
      }

      $composer2.endReplaceGroup();
      // The padded skeleton column comes after the three placeholders; 0.4f is passed as one of
      // its size arguments.
      SkeletonLayouts.SkeletonPaddedColumn(null, null, null, (float) 0, 0.4f, 0.0f,  $composer2,  196608, 95);
      if (!(1.0f > 0.0)) {
        PreconditionChecks.throwIllegalArgument("invalid weight; must be greater than zero");
      }
      // Weighted filler pushes the bottom placeholder to the end of the column
      j2_2.c($composer2, new LayoutWeightElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true));
      // The bottom placeholder is emitted last, after the filler, so it ends up at the bottom of
      // the full-size column.
      UiHelpers.BottomPlaceholder(j2_2.q(androidx.compose.ui.j_2.b, (float) 0, (float) 0, (float) 0, 24, 7),  null,  null,  $composer2,  6, 6);
      $composer2.endNode();
    }

    // endRestartGroup returns null when nothing read inside the group can trigger recomposition;
    // in that case there is nothing to register.
    ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
    if(scopeUpdate==null) {
      return;
    }

    // The lambda carries the same $changed, so a later rerun starts with the flags of this call.
    ComposeLambda block = new ComposeLambda($changed,  5);
    scopeUpdate.updateScope(block);
  }
}
