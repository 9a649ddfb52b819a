/*
 * Builds a placeholder screen for the uneditable form out of plain bars. FormSkeleton emits a
 * layout node containing SkeletonHeader, a j2_2.c call and SkeletonItems, which emits SkeletonItem
 * ten times. SkeletonHeader and SkeletonItem each get a transition from
 * SkeletonStyles.rememberSkeletonTransition and give two clipped bars draw lambdas remembered
 * against it. All four composables wrap their work in a restart group and run the body only when
 * shouldExecute allows, otherwise skipping to the group end. They then pass a ScreenContentLambda
 * to the scope that endRestartGroup returns, when there is one.
 */
package lansaria.ui;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import app.brokerage.TestTagModifier;
import app.bundle.BundleFactory;
import app.compose6.BackgroundModifiers;
import app.data.ModifierDefaults;
import app.subscription.benefits.ScreenContentLambda;
import app.ui.theme2.ColorTokens;
import animation.AnimationResult;
import app.coroutine.context.DeepLinkArgs;
import app.padding.PaddingFactory;
import app.scope.ComposeModifierScope;
import app.scope.ComposeModifierScopes;
import graphics.modifiers.AlphaModifiers;
import obretix.DrawBehindFunction;
import vienna.skeleton.SkeletonStyles;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class UneditableFormSkeleton {
    /**
     * The modifier argument is overwritten before it is read: the node, header and items are all
     * built from modifierCompanion, so whatever a caller passes has no effect on the layout.
     */
    public static final void FormSkeleton(Modifier modifier, Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(676546221);
        // i | 6 sets bits 1 and 2, so changed & 3 depends only on bit 0 of i. For example, i = 0
        // gives 6, and 6 & 3 = 2 makes the first shouldExecute argument false; i = 1 gives 7, and
        // 7 & 3 = 3 makes it true.
        int changed = i | 6;
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            ColorTokens colorTokens = ColorTokens.INSTANCE;
            long backgroundColor = ColorTokens.backgroundColor(composerImpl);
            ComposeModifierScope backgroundScope = ComposeModifierScopes.DEFAULT;
            Modifier modifierCompanion = j_2.b;
            Modifier paddedModifier = j2_2.q(j2_2.s(BackgroundModifiers.background(modifierCompanion, backgroundColor, backgroundScope)), 16, 38, 16, 0.0f, 8);
            MeasurePolicy measurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composerImpl, 0);
            // Long.hashCode folds the 64-bit key into an int as the high half XOR the low half;
            // for example, a key of 4294967298 (high 1, low 2) gives 3.
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            // The chain built in paddedModifier reaches the node only through this materialized
            // copy, which is handed to the final k_2.t call below.
            Modifier materializedModifier = BundleFactory.materialize(composerImpl, paddedModifier);
            var nodeFactory = ModifierDefaults.defaultLayoutScope;
            // Emits the column node, then applies its measure policy, locals, key hash and modifier.
            composerImpl.startReusableNode();
            // getInserting is true when this group is being composed for the first time, so a
            // fresh node is created from nodeFactory; on later passes the existing node is reused
            // with useNode.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            k_2.t(composerImpl, measurePolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(composerImpl, localMap, ModifierDefaults.defaultPlacementScope);
            k_2.i(composerImpl, compositeKeyHash, ModifierDefaults.defaultDrawScope);
            k_2.q(composerImpl, ModifierDefaults.defaultPointerScope);
            k_2.t(composerImpl, materializedModifier, ModifierDefaults.defaultLookaheadScope);
            // SkeletonHeader and SkeletonItems both receive i = 6, so in each of them i & 3 is 2
            // and the first shouldExecute argument is false.
            SkeletonHeader(TestTagModifier.testTag(modifierCompanion, "lansaria_uneditable_form_skeleton_header"), composerImpl, 6);
            j2_2.c(composerImpl, b3_2.e(modifierCompanion, 20));
            SkeletonItems(TestTagModifier.testTag(modifierCompanion, "lansaria_uneditable_form_skeleton_items"), composerImpl, 6);
            composerImpl.endNode();
            // When the body ran, storing modifierCompanion here means the restart lambda receives
            // it. In the skipped branch, modifier keeps the caller's value instead.
            modifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Re-invokes this composable with the same arguments on recomposition.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        // endRestartGroup may return null, and then no restart lambda is registered. The lambda is
        // given the original i, not changed.
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ScreenContentLambda(modifier, i, 14));
        }
    }

    /**
     * Lays out two bars inside a node built from the caller's modifier, both using height 40 and
     * cornerRadius 32. The bars share one transition, and each has its own remembered draw lambda.
     */
    public static final void SkeletonHeader(Modifier modifier, Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(-741944112);
        // Unlike FormSkeleton and SkeletonItem, i is not ORed with 6, so the caller's bits decide;
        // FormSkeleton passes 6, which gives 6 & 3 = 2 and a false first argument.
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            AnimationResult skeletonTransition = SkeletonStyles.rememberSkeletonTransition(null, composerImpl, 1);
            MeasurePolicy measurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = BundleFactory.materialize(composerImpl, modifier);
            var nodeFactory = ModifierDefaults.defaultLayoutScope;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            k_2.t(composerImpl, measurePolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(composerImpl, localMap, ModifierDefaults.defaultPlacementScope);
            k_2.i(composerImpl, compositeKeyHash, ModifierDefaults.defaultDrawScope);
            k_2.q(composerImpl, ModifierDefaults.defaultPointerScope);
            k_2.t(composerImpl, materializedModifier, ModifierDefaults.defaultLookaheadScope);
            float height = 40;
            Modifier modifierCompanion = j_2.b;
            // The two bars differ only in the fourth j2_2.q argument, which is 38 here and 94 for
            // the second bar. Height 40, the 1.0f passed to b3_2.d and cornerRadius 32 are shared.
            Modifier firstLine = b3_2.d(j2_2.q(b3_2.e(modifierCompanion, height), 0.0f, 0.0f, 38, 0.0f, 11), 1.0f);
            float cornerRadius = 32;
            Modifier clippedFirstLine = AlphaModifiers.clip(firstLine, PaddingFactory.create(cornerRadius));
            // composerImpl.changed compares the transition with the value stored in its own slot
            // and records the new one. That is why the second bar calls it again instead of
            // reusing transitionChanged.
            boolean transitionChanged = composerImpl.changed(skeletonTransition);
            Object drawFirstLine = composerImpl.rememberedValue();
            Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A new DrawBehindFunction is made only when transitionChanged is true or the object
            // from composerImpl.rememberedValue() is emptyMarker. Otherwise the earlier one is reused.
            if (transitionChanged || drawFirstLine == emptyMarker) {
                drawFirstLine = new DrawBehindFunction(skeletonTransition, 3);
                composerImpl.updateRememberedValue(drawFirstLine);
            }
            s_2.a(AlphaModifiers.drawBehind(clippedFirstLine, (Function1) drawFirstLine), composerImpl, 0);
            // This call builds on the caller's modifier rather than on modifierCompanion, so the
            // test tag that FormSkeleton passes is applied here as well as to the node.
            j2_2.c(composerImpl, b3_2.e(modifier, 12));
            Modifier clippedSecondLine = AlphaModifiers.clip(b3_2.d(j2_2.q(b3_2.e(modifierCompanion, height), 0.0f, 0.0f, 94, 0.0f, 11), 1.0f), PaddingFactory.create(cornerRadius));
            boolean transitionChanged2 = composerImpl.changed(skeletonTransition);
            Object drawSecondLine = composerImpl.rememberedValue();
            if (transitionChanged2 || drawSecondLine == emptyMarker) {
                drawSecondLine = new DrawBehindFunction(skeletonTransition, 4);
                composerImpl.updateRememberedValue(drawSecondLine);
            }
            // The first bar goes through s_2.a with drawBehind, while the second goes through
            // DeepLinkArgs.drawArea with its draw lambda passed directly and true as the last
            // argument.
            DeepLinkArgs.drawArea(clippedSecondLine, (Function1) drawSecondLine, composerImpl, 0, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ScreenContentLambda(modifier, i, 15));
        }
    }

    /**
     * Emits a node from the caller's modifier, a j2_2.c call with 4, and then ten SkeletonItem
     * rows inside a replace group.
     */
    public static final void SkeletonItems(Modifier modifier, Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(1103601747);
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            // This measure policy starts from i_2.g(16) with 6 as the last argument, whereas the
            // other three composables use i_2.c and 0.
            MeasurePolicy measurePolicy = z_2.a(i_2.g(16), androidx.compose.ui.b.m, composerImpl, 6);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = BundleFactory.materialize(composerImpl, modifier);
            var nodeFactory = ModifierDefaults.defaultLayoutScope;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            k_2.t(composerImpl, measurePolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(composerImpl, localMap, ModifierDefaults.defaultPlacementScope);
            k_2.i(composerImpl, compositeKeyHash, ModifierDefaults.defaultDrawScope);
            k_2.q(composerImpl, ModifierDefaults.defaultPointerScope);
            k_2.t(composerImpl, materializedModifier, ModifierDefaults.defaultLookaheadScope);
            j2_2.c(composerImpl, b3_2.e(j_2.b, 4));
            // composerImpl.startReplaceGroup(-1734403062) before the loop and composerImpl.endReplaceGroup() after it come
            // as a pair; keep both if the loop is moved or removed.
            composerImpl.startReplaceGroup(-1734403062);
            // The count of 10 is fixed. Every row gets a null modifier and i = 0, and SkeletonItem
            // never reads its modifier argument.
            for (int index = 0; index < 10; index++) {
                SkeletonItem(null, composerImpl, 0);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ScreenContentLambda(modifier, i, 16));
        }
    }

    /**
     * Emits one row of two bars, each with height 20, cornerRadius 4 and bottomPadding 8. They
     * differ only in the value passed to b3_2.r: 96 for the first bar and 144 for the second. The
     * node materializes modifierCompanion, not the argument.
     */
    public static final void SkeletonItem(Modifier modifier, Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(860465553);
        // Called with i = 0 from SkeletonItems, changed becomes 6, and 6 & 3 = 2, so the first
        // shouldExecute argument is false.
        int changed = i | 6;
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            AnimationResult skeletonTransition = SkeletonStyles.rememberSkeletonTransition(null, composerImpl, 1);
            MeasurePolicy measurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierCompanion = j_2.b;
            Modifier materializedModifier = BundleFactory.materialize(composerImpl, modifierCompanion);
            var nodeFactory = ModifierDefaults.defaultLayoutScope;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            k_2.t(composerImpl, measurePolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(composerImpl, localMap, ModifierDefaults.defaultPlacementScope);
            k_2.i(composerImpl, compositeKeyHash, ModifierDefaults.defaultDrawScope);
            k_2.q(composerImpl, ModifierDefaults.defaultPointerScope);
            k_2.t(composerImpl, materializedModifier, ModifierDefaults.defaultLookaheadScope);
            float bottomPadding = 8;
            Modifier firstLine = b3_2.r(j2_2.q(modifierCompanion, 0.0f, 0.0f, 0.0f, bottomPadding, 7), 96);
            float height = 20;
            Modifier firstLineSized = b3_2.e(firstLine, height);
            float cornerRadius = 4;
            Modifier clippedFirstLine = AlphaModifiers.clip(firstLineSized, PaddingFactory.create(cornerRadius));
            boolean transitionChanged = composerImpl.changed(skeletonTransition);
            Object drawFirstLine = composerImpl.rememberedValue();
            Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (transitionChanged || drawFirstLine == emptyMarker) {
                drawFirstLine = new DrawBehindFunction(skeletonTransition, 5);
                composerImpl.updateRememberedValue(drawFirstLine);
            }
            s_2.a(AlphaModifiers.drawBehind(clippedFirstLine, (Function1) drawFirstLine), composerImpl, 0);
            // The second bar repeats the first bar's chain with 144 in place of 96, and its own
            // remembered lambda uses variant 6 where the first uses 5.
            Modifier clippedSecondLine = AlphaModifiers.clip(b3_2.e(b3_2.r(j2_2.q(modifierCompanion, 0.0f, 0.0f, 0.0f, bottomPadding, 7), 144), height), PaddingFactory.create(cornerRadius));
            boolean transitionChanged2 = composerImpl.changed(skeletonTransition);
            Object drawSecondLine = composerImpl.rememberedValue();
            if (transitionChanged2 || drawSecondLine == emptyMarker) {
                drawSecondLine = new DrawBehindFunction(skeletonTransition, 6);
                composerImpl.updateRememberedValue(drawSecondLine);
            }
            DeepLinkArgs.drawArea(clippedSecondLine, (Function1) drawSecondLine, composerImpl, 0, true);
            // As in FormSkeleton, the restart lambda then receives modifierCompanion, while a
            // skipped pass hands on the caller's original value.
            modifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ScreenContentLambda(modifier, i, 17));
        }
    }
}
