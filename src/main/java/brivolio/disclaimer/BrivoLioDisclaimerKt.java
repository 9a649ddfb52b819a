/*
 * Draws the disclaimer as one column node holding an info icon and a localized text, both tinted
 * with the theme's secondary content color and tagged for UI tests. The body runs inside a restart
 * group: when the changed flags allow skipping it is skipped, and once the group ends a restart
 * lambda is registered so the composable can be run again.
 */
package brivolio.disclaimer;

import resources.ComposeResources;
import app.bundle.BundleFactory;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i1_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import fennolia.FennoLiaStrings;


import graphics.ImagePainter;

import material.IconViews;

import app.data.ModifierDefaults;

import recompose.RecomposeLambda;

import app.brokerage.TestTagModifier;

import app.utils.StringResources;
import text.TextComposables;

import typography.TextAppearance;

import vienna.icons.ViennaIcons;
import vienna.theme.ViennaColors;
import vienna.theme.ViennaLocals;
import app.ui.theme2.ViennaTypography;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class BrivoLioDisclaimerKt {
    // Column with an info icon followed by the disclaimer text.
    public static final void BrivoLioDisclaimer(Composer composer, int changed) {
        // The integer key identifies this group in the composition and must stay the same across
        // recompositions.
        Composer group = composer.startRestartGroup(-138439243);
        if (group.shouldExecute(changed != 0, changed & 1)) {
            Modifier companion = j_2.b;
            Modifier columnModifier = b3_2.d(j2_2.n(companion, 20, 36), 1.0F);
            MeasurePolicy measurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, group, 0);
            // Long.hashCode folds the 64-bit composite key hash into the int that the node setup
            // below takes.
            int compositeKeyHash = Long.hashCode(group.getCompositeKeyHashCode());
            CompositionLocalMap localMap = group.getCurrentCompositionLocalMap();
            Modifier materializedModifier = BundleFactory.materializeModifier(group, columnModifier);
            var constructor = ModifierDefaults.defaultLayoutScope;
            group.startReusableNode();
            // On first composition a new layout node is created from the default constructor; on
            // recomposition the existing node is reused instead.
            if (group.getInserting()) {
                group.createNode(constructor);
            } else {
                group.useNode();
            }
            // These five calls pass the measure policy, composition locals, key hash and
            // materialized modifier, each with a ModifierDefaults value, after the node is created
            // or reused and before its children are emitted.
            k_2.t(group, measurePolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(group, localMap, ModifierDefaults.defaultPlacementScope);
            k_2.i(group, compositeKeyHash, ModifierDefaults.defaultDrawScope);
            k_2.q(group, ModifierDefaults.defaultPointerScope);
            k_2.t(group, materializedModifier, ModifierDefaults.defaultLookaheadScope);
            ImagePainter iconPainter = ComposeResources.painterResource(ViennaIcons.vienna_icon_info_ring, group, 0);
            long iconColor = ViennaColors.secondaryContent(group);
            androidx.compose.ui.c_2 startAlignment = androidx.compose.ui.b.n;
            IconViews.icon(iconPainter, null,
                    TestTagModifier.testTag(b3_2.m(j2_2.q(companion, 0.0F, 0.0F, 0.0F, 12, 7), 24).l(new i1_2(startAlignment)),
                            "disclaimer_icon_tag"), iconColor, group, 56, 0);
            String disclaimer = StringResources.stringResource(group, FennoLiaStrings.fennolia_disclaimer);
            long textColor = ViennaColors.secondaryContent(group);
            // The text style is the smallText entry of the typography provided through
            // ViennaLocals, so it follows whatever theme encloses this composable.
            TextAppearance textStyle = ((ViennaTypography) group.consume(ViennaLocals.typography)).smallText;
            TextComposables.text(disclaimer, TestTagModifier.testTag(new i1_2(startAlignment), "disclaimer_text_tag"), textColor, 5, 0, 0, null, null, textStyle, group, 0, 496);
            // Closes the column node opened by startReusableNode; the icon and text emitted in
            // between become its children.
            group.endNode();
        } else {
            // When skipping, the composer jumps past everything this group recorded and keeps the
            // column emitted earlier.
            group.skipToGroupEnd();
        }
        // Registers the restart block so the disclaimer can be recomposed.
        ScopeUpdateScope scope = group.endRestartGroup();
        // A null scope means no restart is needed, so nothing is registered.
        if (scope != null) {
            scope.updateScope(new RecomposeLambda(changed, 6));
        }
    }
}
