/*
 * Composes a static loading screen: an outer layout node with a lower-C background holds an inner
 * clipped node with a lower-A background, followed by a disclaimer. The inner node shows a
 * three-row skeleton list and then a bond card list built from the Loading model and two
 * remembered no-op callbacks. Each node is emitted by hand in the same order: build the measure
 * policy, read the key hash and composition locals, and prepare the modifier. Then it starts a
 * reusable node, creates or reuses it, applies the updaters, and closes with a matching endNode.
 * The whole body sits in a restart group, so it can be skipped or re-run through the registered
 * scope.
 */
package beldeto.loading;

import app.data.j_2;
import androidx.compose.runtime.ScopeUpdateScope;
import app.data.k_2;
import app.data.l_2;
import app.data.m;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.theme2.ColorTokens;
import welretor.ui.WelreTorComponents;
import brivolio.disclaimer.BrivoLioDisclaimerKt;


import j3.h0_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import ru.telvoro.fennolia.presentation.model.screener.BondCardModel;

import transactionhistory.ui.ComposeContentLambda;
import vienna.skeleton.SkeletonKt;
import vienna.skeleton.SkeletonSingleModel;
import vienna.skeleton.SkeletonStyle;
import vienna.skeleton.SkeletonStyles;
import vienna.skeleton.ViennaSkeletonListModel;
import app.bundle.BundleFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose6.BackgroundModifiers;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.draw.ClipKt;

public abstract class LoadingPlaceholderKt {
    public static final void LoadingPlaceholder(Composer composer, final int i2) {
        // The group key must stay fixed so this restart group lines up with its slot on every
        // recomposition.
        Composer composerX = composer.startRestartGroup(-1869690954);
        // A nonzero i2 forces the body to run; with i2 of 0 the composer decides, and a skip goes
        // to skipToGroupEnd below.
        if (composerX.shouldExecute(i2 != 0, i2 & 1)) {
            Modifier defaults = b3_2.c;
            ColorTokens colorTokens = ColorTokens.INSTANCE;
            long lowerColor = ColorTokens.dynamicColorLowerC(composerX);
            h0_2 shape = RectangleShapeKt.getRectangleShape();
            Modifier modifierBackground = BackgroundModifiers.background(defaults, lowerColor, shape);
            androidx.compose.foundation.layout.e_2 arrangement = i_2.c;
            androidx.compose.ui.c_2 horizontal = androidx.compose.ui.b.m;
            // The inner node reuses this same arrangement and alignment for its own measure
            // policy, so changing them here affects both levels.
            MeasurePolicy columnPolicy_ = z_2.a(arrangement, horizontal, composerX, 0);
            // Long.hashCode folds the 64-bit composite key into the int that is later written to
            // the node.
            int hashCodeInt = Long.hashCode(composerX.getCompositeKeyHashCode());
            CompositionLocalMap persistentCompositionLocalMapT = composerX.getCurrentCompositionLocalMap();
            Modifier modifierBundleModifier = BundleFactory.materializeModifier(composerX, modifierBackground);
            ComposeUiNode.Companion.getClass();
            l_2 function0 = m.b;
            // The node is created only while inserting; on recomposition the existing node is
            // reused, so the updater calls that follow must run on both paths.
            composerX.startReusableNode();
            if (composerX.getInserting()) {
                composerX.createNode(function0);
            } else {
                composerX.useNode();
            }
            k_2 function2 = m.f;
            // Policy, composition locals, key hash and modifier are written in this fixed order
            // with the shared m updaters, and the inner node repeats exactly the same order.
            androidx.compose.runtime.k_2.t(composerX, columnPolicy_, function2);
            k_2 function22 = m.e;
            androidx.compose.runtime.k_2.t(composerX, persistentCompositionLocalMapT, function22);
            Integer numValueOf = Integer.valueOf(hashCodeInt);
            k_2 function23 = m.g;
            androidx.compose.runtime.k_2.i(composerX, numValueOf, function23);
            j_2 updater = m.h;
            androidx.compose.runtime.k_2.q(composerX, updater);
            k_2 baseline = m.d;
            androidx.compose.runtime.k_2.t(composerX, modifierBundleModifier, baseline);
            Modifier modifierCompanion = androidx.compose.ui.j_2.b;
            Modifier modifierPadding = j2_2.q(modifierCompanion, 0.0f, 0.0f, 0.0f, 8, 7);
            // Clip comes before background in the chain, so the lower-A fill is cut to the clip
            // shape rather than to the rectangle passed to background.
            Modifier modifierBackground2 = BackgroundModifiers.background(ClipKt.clip(modifierPadding, t1.e_2.c(0.0f, 0.0f, 20, 20, 3)), ColorTokens.dynamicColorLowerA(composerX), shape);
            MeasurePolicy columnPolicy_2 = z_2.a(arrangement, horizontal, composerX, 0);
            int hashCodeInt2 = Long.hashCode(composerX.getCompositeKeyHashCode());
            final CompositionLocalMap persistentCompositionLocalMapT2 = composerX.getCurrentCompositionLocalMap();
            Modifier modifierBundleModifier2 = BundleFactory.materializeModifier(composerX, modifierBackground2);
            composerX.startReusableNode();
            if (composerX.getInserting()) {
                composerX.createNode(function0);
            } else {
                composerX.useNode();
            }
            androidx.compose.runtime.k_2.t(composerX, columnPolicy_2, function2);
            androidx.compose.runtime.k_2.t(composerX, persistentCompositionLocalMapT2, function22);
            androidx.compose.runtime.k_2.i(composerX, hashCodeInt2, function23); androidx.compose.runtime.k_2.q(composerX, updater);
            androidx.compose.runtime.k_2.t(composerX, modifierBundleModifier2, baseline);
            // The replace group wraps the loop because each pass calls the composable
            // createSkeletonStyle, keeping those calls' slots grouped under one fixed key.
            composerX.startReplaceGroup(-1551464215);
            ArrayList list = new ArrayList<>(2);
            // Two identical rows, each built with 72 and 8 and a null width, plus their own style.
            for (int index = 0; index < 2; index++) {
                p2_2 rowPadding = j2_2.b(0.0f, 0.0f, 0.0f, 16, 7);
                SkeletonStyle rowStyle = SkeletonStyles.createSkeletonStyle(0L, 0L, composerX, 3);
                list.add(new SkeletonSingleModel(rowPadding, null, 72, 8, rowStyle, false, false));
            }
            composerX.endReplaceGroup();
            p2_2 lastPadding = j2_2.b(0.0f, 8, 0.0f, 0.0f, 13);
            d5.e_2 width = new d5.e_2(250);
            SkeletonStyle lastStyle = SkeletonStyles.createSkeletonStyle(0L, 0L, composerX, 3);
            // plus appends a third row with width 250 and 28, so items holds 3 models: the 2 loop
            // rows first, then this one.
            List items = CollectionsKt.plus(list, new SkeletonSingleModel(lastPadding, width, 28, 8, lastStyle, false, false));
            ViennaSkeletonListModel viennaSkeletonListModel = new ViennaSkeletonListModel(items, new p2_2(16, 24, 16, 16));
            SkeletonKt.SkeletonListWithContent(false, viennaSkeletonListModel, null, ComposeDefaults.defaults, composerX, 3078, 4);
            p2_2 cardListPadding = j2_2.b(16, 0.0f, 16, 24, 2);
            BondCardModel.Loading loading = BondCardModel.Loading.INSTANCE;
            // No-op callbacks, remembered across recompositions
            Object firstAction = composerX.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // rememberedValue equals Empty only on first composition, when a new lambda is stored;
            // later passes hand BondCardList that same instance.
            if (firstAction == empty) {
                firstAction = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return Unit.INSTANCE;
                    }
                };
                composerX.updateRememberedValue(firstAction);
            }
            Function0 function = (Function0) firstAction;
            // Remembered slots are read by position, so adding another remembered read between
            // these two would shift which stored value each one gets.
            Object secondAction = composerX.rememberedValue();
            if (secondAction == empty) {
                secondAction = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return Unit.INSTANCE;
                    }
                };
                composerX.updateRememberedValue(secondAction);
            }
            WelreTorComponents.BondCardList(cardListPadding, loading, function, (Function0) secondAction, composerX, 3504);
            // Closes the inner node; the disclaimer emitted next becomes a child of the outer
            // node, after the inner one.
            composerX.endNode();
            BrivoLioDisclaimerKt.BrivoLioDisclaimer(composerX, 0);
            // Closes the outer node opened first, balancing the second startReusableNode call.
            composerX.endNode();
        } else {
            composerX.skipToGroupEnd();
        }
        // When a scope is returned, it gets a ComposeContentLambda built from i2 and 17, which the
        // runtime calls to restart this function.
        ScopeUpdateScope scopeUpdateA0 = composerX.endRestartGroup();
        if (scopeUpdateA0 != null) {
            scopeUpdateA0.updateScope(new ComposeContentLambda(i2, 17));
        }
    }
}
