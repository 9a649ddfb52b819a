/*
 * Renders a header: a padded box with a background colour from ColorTokens. The box holds the
 * destination title text and, aligned inside the same box, a column with the description text and
 * a heading read from resource id i. Both nodes are opened with startReusableNode and closed by
 * the two endNode calls at the end in reverse order, so each child emitted between them belongs to
 * the innermost open node. The restart group around the body lets the runtime rerun
 * DestinationHeader with the same i and i2 when endRestartGroup returns a scope.
 */
package norleren.ui;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.compose6.BackgroundModifiers;
import app.bundle.BundleFactory;
import app.ui.compose.ChatComposeLambda;
import kotlin.text.g_2;
import app.data.ModifierDefaults;
import padding.PaddingFactory;
import app.norleren.resources.NorlerenStrings;
import app.brokerage.TestTagModifier;
import androidx.compose.ui.text.TextStyle;
import theme.ColorTokens;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;
import app.utils.StringResources;
import androidx.compose.ui.Alignment;

public abstract class DestinationHeaderKt {
    /**
     * i is a string resource id, looked up the same way as the NorlerenStrings ids below. i2
     * carries the caller's bits.
     */
    public static final void DestinationHeader(int i, Composer composer, int i2) {
        // This start must pair with endRestartGroup below on both paths, including the skip
        // branch.
        Composer composerImpl = composer.startRestartGroup(1229518650);
        // ORs in 4 when i differs from the last composition and 2 when it is the same, and the low
        // two bits then decide the first shouldExecute argument. Example: i2 = 0 with i unchanged
        // gives 2, so (2 & 3) != 2 is false. A changed i gives 4, so (4 & 3) = 0 and the test is
        // true. i2 = 1 with i unchanged gives 3, which is also true.
        int changedFlags = i2 | (composerImpl.changed(i) ? 4 : 2);
        if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            Modifier sizeModifier = b3_2.c;
            ColorTokens colorTokens = ColorTokens.INSTANCE;
            long dynamicColorLowerI = ColorTokens.dynamicColorLowerI(composerImpl);
            // The same 16 is used twice: as the argument to PaddingFactory.paddingAll passed into
            // background, and as the value handed to j2_2.m.
            float f = 16;
            Modifier headerModifier = j2_2.m(BackgroundModifiers.background(sizeModifier, dynamicColorLowerI, PaddingFactory.paddingAll(f)), f);
            MeasurePolicy policy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false);
            // The composite key hash, the local map and the materialized modifier are read before
            // the node starts, so they belong to this call site and not to a child.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materializeModifier(composerImpl, headerModifier);
            ComposeUiNode.Companion.getClass();
            var nodeFactory = ModifierDefaults.defaultLayoutScope;
            composerImpl.startReusableNode();
            // On first composition a node is created from nodeFactory. On later passes the
            // existing node is reused, and the setter calls below push the current values into it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            var measureSetter = ModifierDefaults.defaultMeasureScope;
            androidx.compose.runtime.k_2.t(composerImpl, policy, measureSetter);
            var localMapSetter = ModifierDefaults.defaultPlacementScope;
            androidx.compose.runtime.k_2.t(composerImpl, localMap, localMapSetter);
            Integer boxedHashCode = hashCode;
            var hashSetter = ModifierDefaults.defaultDrawScope;
            androidx.compose.runtime.k_2.i(composerImpl, boxedHashCode, hashSetter);
            var nodeRef = ModifierDefaults.defaultPointerScope;
            androidx.compose.runtime.k_2.q(composerImpl, nodeRef);
            var modifierSetter = ModifierDefaults.defaultLookaheadScope;
            androidx.compose.runtime.k_2.t(composerImpl, materialized, modifierSetter);
            // Emitted straight into the outer node before the column is started, so the title is
            // the box's first child.
            String stringResource = StringResources.stringResource(composerImpl, NorlerenStrings.destination_title);
            ProvidableCompositionLocal localTypography = ViennaTypographyKt.LocalViennaTypography;
            StringResources.StyledText(stringResource, null, 0L, 0, 0, 0, null, null, ((ViennaTypography) composerImpl.consume(localTypography)).b3Medium, composerImpl, 0, 510);
            Alignment alignment = androidx.compose.ui.b.g;
            androidx.compose.foundation.layout.w_2 boxScope = androidx.compose.foundation.layout.w_2.a;
            Modifier companion = androidx.compose.ui.j_2.b;
            // The column's modifier comes from the boxScope alignment call, so the column is
            // placed by alignment g inside the outer node.
            Modifier alignedModifier = boxScope.g(companion, alignment);
            MeasurePolicy columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composerImpl, 0);
            // Read after the title was emitted, so the column's hash reflects its own position in
            // the tree.
            int columnHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = BundleFactory.materializeModifier(composerImpl, alignedModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.k_2.t(composerImpl, columnPolicy, measureSetter);
            androidx.compose.runtime.k_2.t(composerImpl, columnLocalMap, localMapSetter);
            // The column passes the same hash setter and node ref as the outer node. Here they go
            // through g_2.t instead of k_2.i and k_2.q.
            g_2.t(columnHashCode, composerImpl, hashSetter, composerImpl, nodeRef);
            androidx.compose.runtime.k_2.t(composerImpl, columnModifier, modifierSetter);
            String stringResource2 = StringResources.stringResource(composerImpl, NorlerenStrings.destination_description);
            long dynamicColorUpperN0 = ColorTokens.dynamicColorUpperN0(composerImpl);
            TextStyle bodyStyle = ((ViennaTypography) composerImpl.consume(localTypography)).bodyStyle;
            // The description gets the colour dynamicColorUpperN0 and the body style, while the
            // title above kept the default colour 0L.
            StringResources.StyledText(stringResource2, j2_2.q(companion, 0.0F, 40, 0.0F, 0.0F, 13), dynamicColorUpperN0, 0, 0, 0, null, null, bodyStyle, composerImpl, 48, 504);
            // Unlike the two fixed strings, this text follows the caller's resource id, which is
            // why changed(i) feeds the skip decision.
            String stringResource3 = StringResources.stringResource(composerImpl, i);
            TextStyle headingStyle = ((ViennaTypography) composerImpl.consume(localTypography)).headingStyle;
            // The test tag lets UI tests find this heading by that exact string.
            StringResources.StyledText(stringResource3, TestTagModifier.testTag(companion, "transfer_destination_category_title_tag"), 0L, 0, 0, 0, null, null, headingStyle, composerImpl, 48,
                    508);
            // The first endNode closes the column and the second closes the outer node; dropping
            // one would nest later emissions in the wrong node.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // When the body is skipped, the previously emitted header stays as it was.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // endRestartGroup returns null when the group has nothing to restart. Otherwise the lambda
        // captures i and i2, so a rerun gets the same arguments.
        if (scope != null) {
            scope.updateScope(new ChatComposeLambda(i, i2, 5));
        }
    }
}
