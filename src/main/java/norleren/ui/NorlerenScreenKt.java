/*
 * Builds the loading skeleton of the norleren screen from nested Compose layout nodes.
 * screenContent is the entry point: an outer column holds a box with the norleren_main image and a
 * rounded strip, then a content column that calls fundsRows, adds an 8 spacer and calls
 * placeholders. fundsRows in turn emits rows of two actionButton calls. Each placeholder shape
 * follows the same steps: build a modifier, clip it, attach drawBehind with a ModifierLambda
 * remembered against a skeleton transition, and emit it. Nodes are opened with startReusableNode
 * and closed by endNode in reverse order, so the order of these calls fixes the tree.
 */
package norleren.ui;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.a2_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import animation.SkeletonTransitionResult;
import app.compose6.BackgroundModifiers;
import app.bundle.BundleFactory;
import app.coroutine.context.DeepLinkArgs;
import graphics.modifiers.AlphaModifiers;
import graphics.ComposeModifierScope;
import graphics.GraphicsShapes;
import app.ui.compose9.ComposeHelpersKt;
import kotlin.text.g_2;
import app.data.ModifierDefaults;
import padding.PaddingFactory;
import preconditions.PreconditionChecks;
import premium.ui.ModifierLambda;
import app.norleren.resources.NorlerenDrawables;
import screens.PreviewLambda;
import vienna.skeleton.SkeletonStyles;
import theme.ColorTokens;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * Skeleton placeholders for the norleren screen. Each card builds its own skeleton transition
 * and shares it among all of its shapes.
 */
public abstract class NorlerenScreenKt {
    // Skeleton card with a title line and four placeholder lines.
    public static final void placeholders(Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(-1997017026);
        // There are no parameters, so only the flag word decides. With i = 0, as screenContent
        // passes, the first argument is false and shouldExecute may allow a skip; any non-zero i
        // makes it true.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            Modifier companion = androidx.compose.ui.j_2.b;
            Modifier fillWidth = b3_2.d(companion, 1.0F);
            float largeSpacing = 20;
            // The clip arguments here are (20, 20, 0, 0), while fundsRows uses (0, 0, 20, 20), so
            // the two cards get mirrored values on either side of the 8 spacer that screenContent
            // puts between them.
            Modifier clipped = AlphaModifiers.clip(fillWidth, PaddingFactory.paddingValues(largeSpacing, largeSpacing, 0.0F, 0.0F, 12));
            ColorTokens colorTokens = ColorTokens.INSTANCE;
            // The background colour is dynamicColorLowerA, the same one fundsRows uses, so both
            // cards share a tint.
            Modifier modifierBackground = BackgroundModifiers.background(clipped, ColorTokens.dynamicColorLowerA(composerImpl), GraphicsShapes.shape);
            MeasurePolicy columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            // These three values are read before startReusableNode and applied after it, so they
            // must come from this call site and not from a child.
            Modifier materialized = BundleFactory.materializeModifier(composerImpl, modifierBackground);
            ComposeUiNode.Companion.getClass();
            var nodeFactory = ModifierDefaults.defaultLayoutScope;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.k_2.t(composerImpl, columnPolicy, ModifierDefaults.defaultMeasureScope);
            androidx.compose.runtime.k_2.t(composerImpl, localMap, ModifierDefaults.defaultPlacementScope);
            androidx.compose.runtime.k_2.i(composerImpl, hashCode, ModifierDefaults.defaultDrawScope);
            androidx.compose.runtime.k_2.q(composerImpl, ModifierDefaults.defaultPointerScope);
            androidx.compose.runtime.k_2.t(composerImpl, materialized, ModifierDefaults.defaultLookaheadScope);
            // Obtained after the column node is set up, so the transition is remembered in this
            // card's slots; every ModifierLambda below is keyed on it by changed(transition).
            SkeletonTransitionResult transition = SkeletonStyles.rememberSkeletonTransition(null, composerImpl, 1);
            float horizontalPadding = 24;
            Modifier paddedHorizontally = j2_2.o(companion, horizontalPadding, 0.0F, 2);
            float bottomPadding = 12;
            // Horizontal 24, then 20 and 12 through j2_2.q, then 5 through j2_2.o are stacked on
            // the title before its size and clip are applied.
            Modifier paddedVertically = j2_2.q(paddedHorizontally, 0.0F, largeSpacing, 0.0F, bottomPadding, 5);
            float cornerSize = 5;
            Modifier paddedTitle = j2_2.o(paddedVertically, 0.0F, cornerSize, 1);
            float lineHeight = 18;
            // The title passes 18 to b3_2.e and 180 to b3_2.r, where each list line below uses
            // 144. Its clip comes from paddingAll(5).
            Modifier titleModifier = AlphaModifiers.clip(b3_2.r(b3_2.e(paddedTitle, lineHeight), 180), PaddingFactory.paddingAll(cornerSize));
            // A new ModifierLambda is built only when q(transition) is true or the stored value is
            // androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the stored instance is reused.
            boolean changed = composerImpl.changed(transition);
            Object remembered = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // On first composition rememberedValue returns the empty sentinel, so the identity
            // check creates the lambda. After that, it is rebuilt only when the transition object
            // changes.
            if (changed || remembered == empty) {
                remembered = new ModifierLambda(transition, 24);
                composerImpl.updateRememberedValue(remembered);
            }
            // The title is emitted before the loop, so it comes first in the column, above the
            // four lines.
            androidx.compose.foundation.layout.s_2.a(AlphaModifiers.drawBehind(titleModifier, (Function1) remembered), composerImpl, 0);
            // The replace group keeps the loop's remembered slots together. It must stay paired
            // with endReplaceGroup after the loop, so that a change in the line count cannot shift
            // the slots that follow.
            composerImpl.startReplaceGroup(-59558900);
            // Each line stacks horizontal 24 and vertical 8 through j2_2.n, then 12 and 3 through
            // j2_2.o, before modifierIfLast. Indexes 0 to 2 pass false and index 3 passes true.
            for (int index = 0; index < 4; index++) {
                // The last line gets the extra modifier from j2_2.k.
                Modifier lineModifier = AlphaModifiers.clip(b3_2.r(b3_2.e(ComposeHelpersKt.modifierIfLast(j2_2.o(j2_2.o(j2_2.n(companion, horizontalPadding, 8), 0.0F, bottomPadding, 1),
                        0.0F, 3, 1), index == 3, j2_2.k(companion)), lineHeight), 144), PaddingFactory.paddingAll(cornerSize));
                // Each iteration reads one remembered slot, so four lambdas are stored in order,
                // all with tag 25 and the shared transition. The empty sentinel read before the
                // loop is reused for the comparison.
                boolean lineChanged = composerImpl.changed(transition);
                Object lineRemembered = composerImpl.rememberedValue();
                if (lineChanged || lineRemembered == empty) {
                    lineRemembered = new ModifierLambda(transition, 25);
                    composerImpl.updateRememberedValue(lineRemembered);
                }
                androidx.compose.foundation.layout.s_2.a(AlphaModifiers.drawBehind(lineModifier, (Function1) lineRemembered), composerImpl, 0);
            }
            composerImpl.endReplaceGroup();
            // Closes the column opened before the title; the replace group has already been
            // closed.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // endRestartGroup returns null when there is nothing to restart, so the restart lambda
        // holding i is only registered when needed.
        if (scope != null) {
            scope.updateScope(new jj1.g_2(i, 17));
        }
    }

    /**
     * Draws a tile placeholder from the caller's modifier, with size 80 and clip corners 16,
     * painted by the tag 19 lambda. Inside it is a label line painted by the tag 20 lambda.
     */
    public static final void actionButton(Modifier modifier, Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(-774357531);
        // Same changed-flag rule as DestinationHeader: an unchanged modifier with i = 0 gives 2,
        // which makes the first shouldExecute argument false.
        int changedFlags = (composerImpl.changed(modifier) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            // Each button remembers its own transition inside its own restart group, unlike the
            // card lines, which share the card's transition.
            SkeletonTransitionResult transition = SkeletonStyles.rememberSkeletonTransition(null, composerImpl, 1);
            float size = 80;
            // The size is applied on top of the caller's modifier, so what the caller passed, such
            // as the z1_2 instance from fundsRows, is kept and extended.
            Modifier sized = b3_2.e(modifier, size);
            float cornerSize = 16;
            Modifier clipped = AlphaModifiers.clip(sized, PaddingFactory.paddingAll(cornerSize));
            boolean changed = composerImpl.changed(transition);
            Object remembered = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changed || remembered == empty) {
                remembered = new ModifierLambda(transition, 19);
                composerImpl.updateRememberedValue(remembered);
            }
            // drawBehind is attached before materializeModifier, so the tile node itself is
            // painted by the tag 19 lambda rather than by a child.
            Modifier modifierDrawBehind = AlphaModifiers.drawBehind(clipped, (Function1) remembered);
            MeasurePolicy policy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.d, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materializeModifier(composerImpl, modifierDrawBehind);
            ComposeUiNode.Companion.getClass();
            var nodeFactory = ModifierDefaults.defaultLayoutScope;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.k_2.t(composerImpl, policy, ModifierDefaults.defaultMeasureScope);
            androidx.compose.runtime.k_2.t(composerImpl, localMap, ModifierDefaults.defaultPlacementScope);
            androidx.compose.runtime.k_2.i(composerImpl, hashCode, ModifierDefaults.defaultDrawScope);
            androidx.compose.runtime.k_2.q(composerImpl, ModifierDefaults.defaultPointerScope);
            androidx.compose.runtime.k_2.t(composerImpl, materialized, ModifierDefaults.defaultLookaheadScope);
            // The label passes 16 to j2_2.o, then 18 and the tile size 80 to b3_2.e and b3_2.r,
            // and is clipped with paddingAll(5).
            Modifier labelModifier = AlphaModifiers.clip(b3_2.r(b3_2.e(j2_2.o(androidx.compose.ui.j_2.b, cornerSize, 0.0F, 2), 18), size),
                    PaddingFactory.paddingAll(5));
            boolean labelChanged = composerImpl.changed(transition);
            Object labelRemembered = composerImpl.rememberedValue();
            // This second remember slot follows the tile's, so the two checks must keep this order
            // from one composition to the next.
            if (labelChanged || labelRemembered == empty) {
                labelRemembered = new ModifierLambda(transition, 20);
                composerImpl.updateRememberedValue(labelRemembered);
            }
            // ActionButton receives the label modifier and the remembered lambda directly, instead
            // of attaching it through drawBehind here.
            DeepLinkArgs.ActionButton(labelModifier, (Function1) labelRemembered, composerImpl, 0, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures modifier and i, so a rerun gets the same arguments.
            scope.updateScope(new PreviewLambda(modifier, i, 8));
        }
    }

    /**
     * Full skeleton: a box with the norleren_main image and a strip 20 high, then a column
     * holding fundsRows, an 8 spacer and placeholders.
     */
    public static final void screenContent(Modifier modifier, Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(-459304496);
        int changedFlags = i | (composerImpl.changed(modifier) ? 4 : 2);
        if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            // The caller's modifier gets the background colour from resolveColor before the outer
            // column is built from it.
            Modifier modifierWithBackground$default = BackgroundModifiers.withBackground$default(modifier, BackgroundModifiers.resolveColor(0, composerImpl, 1), false, 14);
            // Kept in locals because the content column below reuses the same arrangement and
            // alignment.
            androidx.compose.foundation.layout.e_2 arrangement = androidx.compose.foundation.layout.i_2.c;
            androidx.compose.ui.c_2 alignment = androidx.compose.ui.b.m;
            MeasurePolicy columnPolicy = z_2.a(arrangement, alignment, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materializeModifier(composerImpl, modifierWithBackground$default);
            ComposeUiNode.Companion.getClass();
            var nodeFactory = ModifierDefaults.defaultLayoutScope;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The setters are held in locals so the nested box and content column reuse them.
            // Those nested nodes pass the hash setter and node ref through g_2.t.
            var measureSetter = ModifierDefaults.defaultMeasureScope;
            androidx.compose.runtime.k_2.t(composerImpl, columnPolicy, measureSetter);
            var localMapSetter = ModifierDefaults.defaultPlacementScope;
            androidx.compose.runtime.k_2.t(composerImpl, localMap, localMapSetter);
            Integer boxedHashCode = hashCode;
            var hashSetter = ModifierDefaults.defaultDrawScope;
            androidx.compose.runtime.k_2.i(composerImpl, boxedHashCode, hashSetter);
            var nodeRef = ModifierDefaults.defaultPointerScope;
            androidx.compose.runtime.k_2.q(composerImpl, nodeRef);
            var modifierSetter = ModifierDefaults.defaultLookaheadScope;
            androidx.compose.runtime.k_2.t(composerImpl, materialized, modifierSetter);
            // The box uses alignment h and a plain companion modifier, so only its children carry
            // size and drawing.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.h, false);
            int boxHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier companion = androidx.compose.ui.j_2.b;
            Modifier boxModifier = BundleFactory.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.k_2.t(composerImpl, boxPolicy, measureSetter);
            androidx.compose.runtime.k_2.t(composerImpl, boxLocalMap, localMapSetter);
            g_2.t(boxHashCode, composerImpl, hashSetter, composerImpl, nodeRef);
            androidx.compose.runtime.k_2.t(composerImpl, boxModifier, modifierSetter);
            Modifier imageModifier = b3_2.d(companion, 1.0F);
            // The image is painted from norleren_main with the modifier b3_2.d(companion, 1.0F)
            // and scale androidx.compose.ui.layout.m.d.
            BackgroundModifiers.Image(BundleFactory.painterResource(NorlerenDrawables.norleren_main, composerImpl, 0), null, imageModifier, null, androidx.compose.ui.layout.m.d,
                    0.0F, null, composerImpl, 25016, 104);
            // The strip is emitted after the image in the same box, so it comes later in child
            // order. It is clipped with (20, 20, 0, 0), the same values as the placeholders card,
            // and filled with dynamicColorLowerA.
            Modifier sheetWidth = b3_2.d(companion, 1.0F);
            float cornerSize = 20;
            Modifier sheetTop = AlphaModifiers.clip(b3_2.e(sheetWidth, cornerSize), PaddingFactory.paddingValues(cornerSize, cornerSize, 0.0F, 0.0F, 12));
            ColorTokens colorTokens = ColorTokens.INSTANCE;
            long sheetColor = ColorTokens.dynamicColorLowerA(composerImpl);
            ComposeModifierScope shape = GraphicsShapes.shape;
            androidx.compose.foundation.layout.s_2.a(BackgroundModifiers.background(sheetTop, sheetColor, shape), composerImpl, 0);
            // Closes the box before the content column starts, so the content column is the outer
            // column's second child and not part of the box.
            composerImpl.endNode();
            // The content column's background is dynamicColorLowerC with the same shape, and it
            // lies behind both cards.
            Modifier contentBackground = BackgroundModifiers.background(companion, ColorTokens.dynamicColorLowerC(composerImpl), shape);
            MeasurePolicy contentPolicy = z_2.a(arrangement, alignment, composerImpl, 0);
            int contentHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap contentLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentModifier = BundleFactory.materializeModifier(composerImpl, contentBackground);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.k_2.t(composerImpl, contentPolicy, measureSetter);
            androidx.compose.runtime.k_2.t(composerImpl, contentLocalMap, localMapSetter);
            g_2.t(contentHashCode, composerImpl, hashSetter, composerImpl, nodeRef);
            androidx.compose.runtime.k_2.t(composerImpl, contentModifier, modifierSetter);
            // This call order fixes the vertical order: funds card, then the 8 spacer, then the
            // placeholder card. Both cards get flags 0.
            fundsRows(composerImpl, 0);
            j2_2.c(composerImpl, b3_2.e(companion, 8));
            placeholders(composerImpl, 0);
            // The first endNode closes the content column and the second closes the outer column.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures modifier and i so a rerun gets the same arguments.
            scope.updateScope(new PreviewLambda(modifier, i, 9));
        }
    }

    // Skeleton card with three lines and three rows of two action buttons.
    public static final void fundsRows(Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(214960716);
        // As in placeholders, only the flag word decides, and screenContent passes 0.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            Modifier companion = androidx.compose.ui.j_2.b;
            Modifier fillWidth = b3_2.d(companion, 1.0F);
            float cornerSize = 20;
            // The clip values (0, 0, 20, 20) mirror the (20, 20, 0, 0) used by placeholders.
            Modifier clipped = AlphaModifiers.clip(fillWidth, PaddingFactory.paddingValues(0.0F, 0.0F, cornerSize, cornerSize, 3));
            ColorTokens colorTokens = ColorTokens.INSTANCE;
            Modifier modifierBackground = BackgroundModifiers.background(clipped, ColorTokens.dynamicColorLowerA(composerImpl), GraphicsShapes.shape);
            MeasurePolicy columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materializeModifier(composerImpl, modifierBackground);
            ComposeUiNode.Companion.getClass();
            var nodeFactory = ModifierDefaults.defaultLayoutScope;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.k_2.t(composerImpl, columnPolicy, ModifierDefaults.defaultMeasureScope);
            androidx.compose.runtime.k_2.t(composerImpl, localMap, ModifierDefaults.defaultPlacementScope);
            androidx.compose.runtime.k_2.i(composerImpl, hashCode, ModifierDefaults.defaultDrawScope);
            androidx.compose.runtime.k_2.q(composerImpl, ModifierDefaults.defaultPointerScope);
            androidx.compose.runtime.k_2.t(composerImpl, materialized, ModifierDefaults.defaultLookaheadScope);
            // One transition serves all three lines of this card; the action buttons below each
            // remember their own.
            SkeletonTransitionResult transition = SkeletonStyles.rememberSkeletonTransition(null, composerImpl, 1);
            // A 4 spacer comes before the first line.
            j2_2.c(composerImpl, b3_2.e(companion, 4));
            float verticalPadding = 3;
            float horizontalPadding = 24;
            Modifier firstPadded = j2_2.n(companion, horizontalPadding, verticalPadding);
            float lineHeight = 18;
            // The first and second lines pass 1.0F to b3_2.d, while the third uses b3_2.r with
            // 180, like the title in placeholders.
            Modifier firstSized = b3_2.d(b3_2.e(firstPadded, lineHeight), 1.0F);
            float lineCorner = 5;
            Modifier firstLine = AlphaModifiers.clip(firstSized, PaddingFactory.paddingAll(lineCorner));
            // The three lines read separate remember slots with tags 21, 22 and 23 in this fixed
            // order. If they were reordered, a later composition would reuse a stored lambda with
            // a different tag, because only changed(transition) forces a rebuild.
            boolean changed = composerImpl.changed(transition);
            Object remembered = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changed || remembered == empty) {
                remembered = new ModifierLambda(transition, 21);
                composerImpl.updateRememberedValue(remembered);
            }
            androidx.compose.foundation.layout.s_2.a(AlphaModifiers.drawBehind(firstLine, (Function1) remembered), composerImpl, 0);
            Modifier secondLine = AlphaModifiers.clip(b3_2.d(b3_2.e(j2_2.n(companion, horizontalPadding, verticalPadding), lineHeight), 1.0F), PaddingFactory.paddingAll(lineCorner));
            boolean secondChanged = composerImpl.changed(transition);
            Object secondRemembered = composerImpl.rememberedValue();
            if (secondChanged || secondRemembered == empty) {
                secondRemembered = new ModifierLambda(transition, 22);
                composerImpl.updateRememberedValue(secondRemembered);
            }
            androidx.compose.foundation.layout.s_2.a(AlphaModifiers.drawBehind(secondLine, (Function1) secondRemembered), composerImpl, 0);
            Modifier thirdLine = AlphaModifiers.clip(b3_2.r(b3_2.e(j2_2.n(companion, horizontalPadding, verticalPadding), lineHeight), 180), PaddingFactory.paddingAll(lineCorner));
            boolean thirdChanged = composerImpl.changed(transition);
            Object thirdRemembered = composerImpl.rememberedValue();
            if (thirdChanged || thirdRemembered == empty) {
                thirdRemembered = new ModifierLambda(transition, 23);
                composerImpl.updateRememberedValue(thirdRemembered);
            }
            androidx.compose.foundation.layout.s_2.a(AlphaModifiers.drawBehind(thirdLine, (Function1) thirdRemembered), composerImpl, 0);
            // This spacer reuses the value 24 held in horizontalPadding as its size and separates
            // the lines from the button rows.
            j2_2.c(composerImpl, b3_2.e(companion, horizontalPadding));
            // The replace group keeps the three rows' slots together and is paired with
            // endReplaceGroup after the loop.
            composerImpl.startReplaceGroup(1501401034);
            for (int row = 0; row < 3; row++) {
                float rowSpacing = 8;
                Modifier rowModifier = j2_2.o(companion, rowSpacing, 0.0F, 2);
                // Each row is built from i_2.g(8) and alignment j, with flags 6, and its modifier
                // is the 8 from j2_2.o.
                MeasurePolicy rowPolicy = v2_2.a(androidx.compose.foundation.layout.i_2.g(rowSpacing), androidx.compose.ui.b.j, composerImpl, 6);
                int rowHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = BundleFactory.materializeModifier(composerImpl, rowModifier);
                ComposeUiNode.Companion.getClass();
                var rowNodeFactory = ModifierDefaults.defaultLayoutScope;
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(rowNodeFactory);
                } else {
                    composerImpl.useNode();
                }
                androidx.compose.runtime.k_2.t(composerImpl, rowPolicy, ModifierDefaults.defaultMeasureScope);
                androidx.compose.runtime.k_2.t(composerImpl, rowLocalMap, ModifierDefaults.defaultPlacementScope);
                androidx.compose.runtime.k_2.i(composerImpl, rowHashCode, ModifierDefaults.defaultDrawScope);
                androidx.compose.runtime.k_2.q(composerImpl, ModifierDefaults.defaultPointerScope);
                androidx.compose.runtime.k_2.t(composerImpl, rowMaterialized, ModifierDefaults.defaultLookaheadScope);
                // Both checks test the literal 1.0F, and coerceAtMost(1.0F, Float.MAX_VALUE)
                // returns 1.0F, so each button gets z1_2(1.0, true).
                if (!(1.0F > 0.0)) {
                    PreconditionChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // The z1_2 instance becomes actionButton's modifier, which actionButton extends
                // with its size and clip.
                actionButton(new z1_2(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), composerImpl, 0);
                if (!(1.0F > 0.0)) {
                    PreconditionChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                actionButton(new z1_2(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), composerImpl, 0);
                // Closes the row before the 8 spacer, so each spacer sits in the column after its
                // row, including after the third. That gives 3 rows, 6 buttons and 3 spacers.
                composerImpl.endNode();
                j2_2.c(composerImpl, b3_2.e(companion, rowSpacing));
            }
            composerImpl.endReplaceGroup();
            // Closes the card's column opened at the top of the body.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // As in placeholders, the restart lambda holding i is registered only when endRestartGroup
        // returns a scope.
        if (scope != null) {
            scope.updateScope(new jj1.g_2(i, 18));
        }
    }
}
