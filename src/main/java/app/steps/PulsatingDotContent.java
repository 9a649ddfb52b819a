/*
 * Acts as a composable lambda with two variants over two flags. Variant 0 delegates to
 * ChatCellComposables.SkeletonCell. Variant 1 emits a column node holding two box nodes, and each
 * box may hold one line whose layer modifier is built from a skeleton transition that both lines
 * share. isSelected controls the first line and isSmall the second. Every node is emitted by one
 * sequence: read the key hash and locals, materialize the modifier, start a reusable node, create
 * or reuse it, set its properties, add children, then end it.
 */
package app.steps;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.MeasurePolicy;

import animation.AnimationResult;

import app.bundle.BundleFactory;
import app.data.ModifierDefaults;
import app.data.NodeAction;

import graphics.modifiers.AlphaModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import premium.ui.ModifierLambda;

import vienna.skeleton.SkeletonStyles;
import androidx.compose.ui.Alignment;

public final class PulsatingDotContent implements Function2 {
    public final int variant;
    public final boolean $isSelected;
    public final boolean $isSmall;

    /**
     * The int argument is unused; this overload sets variant 0, and the other constructor sets
     * variant 1.
     */
    public PulsatingDotContent(boolean isSelected, boolean isSmall, int i) {
        this.variant = 0;
        this.$isSelected = isSelected;
        this.$isSmall = isSmall;
    }

    public PulsatingDotContent(boolean isSelected, boolean isSmall) {
        this.variant = 1;
        this.$isSelected = isSelected;
        this.$isSmall = isSmall;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Composer $composer = (Composer) p1;
                int flags = k_2.w(1);
                ChatCellComposables.SkeletonCell(this.$isSelected, this.$isSmall, $composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p1;
                // Only variant 1 reads p2; variant 0 passes flags from k_2.w(1) instead.
                int $changed = (Integer) p2;
                // Runs the body unless the composer allows skipping it
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    Modifier modifierCompanion = j_2.b;
                    Modifier modifier = b3_2.d(modifierCompanion, 1.0F);
                    androidx.compose.ui.c_2 horizontalAlignment = androidx.compose.ui.b.n;
                    MeasurePolicy columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, horizontalAlignment, $composer, 48);
                    // The key hash, the locals and the materialized modifier are read before the
                    // node starts, then applied to it after createNode or useNode.
                    int columnKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = BundleFactory.materialize($composer, modifier);
                    var factory3 = ModifierDefaults.defaultLayoutScope;
                    // Without an applier no node can be emitted: this branch calls k_2.j() and
                    // then throws, so the code below never runs for such a composer.
                    if ($composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    $composer.startReusableNode();
                    // While inserting, a new node is created with the factory; otherwise the
                    // existing node is reused and only its properties are updated below.
                    if ($composer.getInserting()) {
                        $composer.createNode(factory3);
                    } else {
                        $composer.useNode();
                    }
                    var node8 = ModifierDefaults.defaultMeasureScope;
                    // The five property updates run in the same order for the column and both
                    // boxes, each paired with its matching ModifierDefaults value.
                    k_2.t($composer, columnPolicy, node8);
                    var node4 = ModifierDefaults.defaultPlacementScope;
                    k_2.t($composer, columnLocals, node4);
                    Integer keyHash = columnKeyHash;
                    var node2 = ModifierDefaults.defaultDrawScope;
                    k_2.i($composer, keyHash, node2);
                    NodeAction pointerAction = ModifierDefaults.defaultPointerScope;
                    k_2.q($composer, pointerAction);
                    var node5 = ModifierDefaults.defaultLookaheadScope;
                    k_2.t($composer, columnModifier, node5);
                    // Created once for the column and read by both lines, so a change to it
                    // rebuilds the remembered modifier lambdas of both.
                    AnimationResult transition = SkeletonStyles.rememberSkeletonTransition(null, $composer, 1);

                    // First box: optional 18x80 line
                    Modifier firstBoxModifier = b3_2.e(modifierCompanion, 24);
                    Alignment leftCenter = androidx.compose.ui.b.e;
                    // Both boxes use this same alignment with false; they differ only in the value
                    // passed to b3_2.e, 24 for this box and 16 for the second.
                    MeasurePolicy firstBoxPolicy = s_2.d(leftCenter, false);
                    int firstKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap firstLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier firstModifier = BundleFactory.materialize($composer, firstBoxModifier);
                    if ($composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory3);
                    } else {
                        $composer.useNode();
                    }
                    k_2.t($composer, firstBoxPolicy, node8);
                    k_2.t($composer, firstLocals, node4);
                    androidx.compose.runtime.k_2.i($composer, firstKeyHash, node2); androidx.compose.runtime.k_2.q($composer, pointerAction);
                    k_2.t($composer, firstModifier, node5);
                    // Remembered values are compared with this marker to detect a slot that was
                    // never filled.
                    Object empty = Composer.Companion.getEmpty();
                    if (this.$isSelected) {
                        // The present and absent cases use replace groups with different keys, and
                        // the absent case still opens and closes an empty group. Toggling
                        // isSelected therefore swaps one group for another instead of shifting
                        // later slots.
                        $composer.startReplaceGroup(8572096);
                        Modifier lineModifier = b3_2.r(b3_2.e(modifierCompanion, 18), 80);
                        boolean changedInstance = $composer.changed(transition);
                        Object rememberedValue = $composer.rememberedValue();
                        // The lambda is rebuilt when the transition changed or nothing is
                        // remembered yet, and otherwise the stored one is reused. Tag 6 here and
                        // tag 7 in the second box select different ModifierLambda variants.
                        if (changedInstance || rememberedValue == empty) {
                            rememberedValue = new ModifierLambda(transition, 6);
                            $composer.updateRememberedValue(rememberedValue);
                        }
                        s_2.a(AlphaModifiers.withLayer(lineModifier, (Function1) rememberedValue), $composer, 0);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(8959379);
                        $composer.endReplaceGroup();
                    }
                    // Closes the first box before the second starts, so the two boxes are siblings
                    // inside the column.
                    $composer.endNode();

                    // Second box: optional 12x120 line
                    Modifier secondBoxModifier = b3_2.e(modifierCompanion, 16);
                    MeasurePolicy secondBoxPolicy = s_2.d(leftCenter, false);
                    int secondKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap secondLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier secondModifier = BundleFactory.materialize($composer, secondBoxModifier);
                    if ($composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory3);
                    } else {
                        $composer.useNode();
                    }
                    k_2.t($composer, secondBoxPolicy, node8);
                    k_2.t($composer, secondLocals, node4);
                    androidx.compose.runtime.k_2.i($composer, secondKeyHash, node2); androidx.compose.runtime.k_2.q($composer, pointerAction);
                    k_2.t($composer, secondModifier, node5);
                    // Follows the same pattern as the first box, driven by isSmall and using its
                    // own pair of group keys.
                    if (this.$isSmall) {
                        $composer.startReplaceGroup(-79002091);
                        Modifier lineModifier = b3_2.r(b3_2.e(modifierCompanion, 12), 120);
                        boolean changedInstance = $composer.changed(transition);
                        Object rememberedValue = $composer.rememberedValue();
                        if (changedInstance || rememberedValue == empty) {
                            rememberedValue = new ModifierLambda(transition, 7);
                            $composer.updateRememberedValue(rememberedValue);
                        }
                        s_2.a(AlphaModifiers.withLayer(lineModifier, (Function1) rememberedValue), $composer, 0);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(-78489878);
                        $composer.endReplaceGroup();
                    }
                    // This endNode closes the second box and the next one closes the column. Every
                    // startReusableNode needs exactly one matching endNode, or the node tree goes
                    // out of balance.
                    $composer.endNode();
                    $composer.endNode();
                } else {
                    // When skipping is allowed nothing is emitted, and the composer keeps the
                    // previous output for this group.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
