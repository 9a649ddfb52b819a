/*
 * Lays out a fixed tree of clipped elements whose drawing follows a transition from
 * SkeletonStyles.rememberSkeletonTransition, writing layout nodes directly against the Composer.
 * renderSection emits a scroll-modified container holding renderPanel and two renderCard calls;
 * renderPanel in turn holds renderFooter, renderField and renderRow, while renderAction stands
 * apart and takes a height. Each method opens a restart group, runs its body only when
 * shouldExecute allows and otherwise skips to the group end. It then hands endRestartGroup's
 * scope, when there is one, a block to run on recomposition. Draw lambdas sit in remember slots
 * and are rebuilt when changed reports a new transition or the slot is empty.
 */
package app.showcase.lambdas;

import app.ui.compose.ChatComposeLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import app.ui.compose.StatefulScopeLambda;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.g1_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.b;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;

import animation.AnimationResult;

import app.bundle.BundleFactory;
import app.compose.ui3.ButtonsLayout;
import app.compose6.BackgroundModifiers;
import app.compose6.ScrollState;
import app.compose10.LazyListContent;
import app.coroutine.context.DeepLinkArgs;
import app.carddelivery.ui2.ComposableLambdaSwitch;
import app.data.ModifierDefaults;
import app.ui.theme2.ColorTokens;

import formatting.StringFormatter;
import graphics.defaults.ShapeDefaults;
import graphics.modifiers.AlphaModifiers;
import loan.walkin.ScreenStateMapper;
import shapes.PaddingFactory;
import vienna.skeleton.SkeletonStyles;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class PanelLayouts {
	/**
	 * Fourteen integers between 80 and 140, built into a list once when the class is initialized
	 * and shared by all callers.
	 */
	public static final List sizes = CollectionsKt.listOf(new Integer[]{
        140, 130, 120, 110, 90,
        100, 110, 100, 80, 110,
        120, 140, 120, 80
    });

	/**
	 * Emits one node and, inside it, a loop that hands five modifier chains, each with a cached
	 * draw lambda, to s_2.a; all five share one transition value. The loop sits in its own replace
	 * group, closed before the node ends, so its remember slots stay grouped together.
	 */
	public static final void renderRow(Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-39379878);
        // A caller passing 0, as renderPanel does, gives shouldExecute false and 0, so the body
        // runs only when the Composer does not choose to skip this group.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            AnimationResult transition$iv = SkeletonStyles.rememberSkeletonTransition(null, composerImpl, 1);
            MeasurePolicy rowPolicy = v2_2.a(i_2.a, b.j, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap map = composerImpl.getCurrentCompositionLocalMap();

            Modifier modifier = BundleFactory.materializeModifier(composerImpl, j_2.b);
            ComposeUiNode.Companion.getClass();
            var factory = ModifierDefaults.defaultLayoutScope;
            composerImpl.startReusableNode();
            // getInserting is true the first time this position is composed, so a node is created
            // from factory; on later passes useNode takes up the node already in place. The same
            // sequence recurs in the other node-emitting methods.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            k_2.t(composerImpl, rowPolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(composerImpl, map, ModifierDefaults.defaultPlacementScope);
            k_2.i(composerImpl, hashCode, ModifierDefaults.defaultDrawScope);
            k_2.q(composerImpl, ModifierDefaults.defaultPointerScope);
            k_2.t(composerImpl, modifier, ModifierDefaults.defaultLookaheadScope);
            composerImpl.startReplaceGroup(-1168009520);

            for (int idx$iv = 0; idx$iv < 5; idx$iv++) {
                // The ternary gives the first element 16 as the second argument to j2_2.q and the
                // rest 8, so passes 0 to 4 get 16, 8, 8, 8, 8; the 69 and 36 handed to b3_2.r and
                // b3_2.e are the same for all five.
                Modifier modifier$iv = b3_2.e(b3_2.r(j2_2.q(j_2.b, idx$iv == 0? 16 : 8, 0.0F, 0.0F, 12, 6), 69), 36);

                Modifier modifier$iv1 = AlphaModifiers.clip(modifier$iv, PaddingFactory.all(16));
                // changed and rememberedValue are called afresh on every pass, and the Composer
                // moves to the next slot with each call, so the five elements keep five separate
                // cached lambdas.
                boolean invalid$iv = composerImpl.changed(transition$iv);
                Object it$iv = composerImpl.rememberedValue();
                // A new draw lambda is built only when q reports a change in transition$iv or the
                // slot still holds Composer.Companion.getEmpty(). Otherwise the stored instance is reused.
                if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                    // All five elements here use 24; the other methods give 22, 23 and 25 through
                    // 28 to their own elements.
                    it$iv = new StatefulScopeLambda(transition$iv, 24);
                    composerImpl.updateRememberedValue(it$iv);
                }
                Function1 value$iv = (Function1)it$iv;
                Modifier modifier$iv2 = AlphaModifiers.drawWith(modifier$iv1, value$iv);
                androidx.compose.foundation.layout.s_2.a(modifier$iv2, composerImpl, 0);
            }

            // The replace group opened before the loop has to close before endNode so that it
            // nests inside this node.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        // endRestartGroup returns null when there is no recompose scope to update; otherwise the
        // ShowcaseLambda built from changed and 1 is the block the Composer runs when this scope
        // is recomposed.
        ScopeUpdateScope record = composerImpl.endRestartGroup();
        if (record != null) {
            record.updateScope(new ShowcaseLambda(changed, 1));
        }
    }
	
	/**
	 * Emits one node wrapping renderFooter, renderField and renderRow, whose modifier chain is
	 * clipped with PaddingFactory.corners(0, 0, 20, 20, 3) and then given a background. The
	 * background color comes from ColorTokens.dynamicColor(composerImpl), looked up each time the
	 * body runs rather than kept in a slot.
	 */
	public static final void renderPanel(Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(130033893);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            Modifier modifier = b3_2.d(j_2.b, 1.0F);
            ColorTokens tokens = ColorTokens.INSTANCE;
            Modifier modifier2 = BackgroundModifiers.background(AlphaModifiers.clip(modifier, PaddingFactory.corners(0.0F, 0.0F, 20, 20, 3)), ColorTokens.dynamicColor(composerImpl), ShapeDefaults.rectangle);
            MeasurePolicy columnPolicy = z_2.a(
                i_2.c,
                b.m, composerImpl, 0
            );
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap map = composerImpl.getCurrentCompositionLocalMap();

            Modifier modifier3 = BundleFactory.materializeModifier(composerImpl, modifier2);
            ComposeUiNode.Companion.getClass();
            var factory = ModifierDefaults.defaultLayoutScope;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            k_2.t(composerImpl, columnPolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(composerImpl, map, ModifierDefaults.defaultPlacementScope);
            k_2.i(composerImpl, hashCode, ModifierDefaults.defaultDrawScope);
            k_2.q(composerImpl, ModifierDefaults.defaultPointerScope);
            k_2.t(composerImpl, modifier3, ModifierDefaults.defaultLookaheadScope);
            // The three children get 0 for changed and share this Composer, so each opens its own
            // restart group inside this node; the call order here is the order of the children.
            renderFooter(composerImpl, 0);
            renderField(composerImpl, 0);
            renderRow(composerImpl, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope record = composerImpl.endRestartGroup();
        // ComposableLambdaSwitch receives changed and 29 here; renderCard and renderSection pass
        // 28 and 27 to the same class.
        if (record != null) {
            record.updateScope(new ComposableLambdaSwitch(changed, 29));
        }
    }
	
	/**
	 * Emits one node containing, in order, a j2_2.c call, two elements drawn from one shared
	 * transition, a second j2_2.c call, two buttonsRow rows and a StringFormatter.endSection call.
	 * Its outer chain applies b3_2.g with 248 before clipping with PaddingFactory.all(20) and
	 * adding the dynamic background, as renderPanel does with its own clip.
	 */
	public static final void renderCard(Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-218439576);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            AnimationResult transition$iv = SkeletonStyles.rememberSkeletonTransition(null, composerImpl, 1);
            Modifier modifier = j2_2.q(j_2.b, 0, 8, 0, 0, 13);
            ColorTokens tokens = ColorTokens.INSTANCE;
            Modifier modifier4 = BackgroundModifiers.background(AlphaModifiers.clip(b3_2.g(modifier, 248, 0.0F, 2), PaddingFactory.all(20)), ColorTokens.dynamicColor(composerImpl), ShapeDefaults.rectangle);
            MeasurePolicy columnPolicy = z_2.a(
                i_2.c,
                b.m, composerImpl, 0
            );
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap map = composerImpl.getCurrentCompositionLocalMap();

            Modifier modifier5 = BundleFactory.materializeModifier(composerImpl, modifier4);
            ComposeUiNode.Companion.getClass();
            var factory = ModifierDefaults.defaultLayoutScope;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            k_2.t(composerImpl, columnPolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(composerImpl, map, ModifierDefaults.defaultPlacementScope);
            k_2.i(composerImpl, hashCode, ModifierDefaults.defaultDrawScope);
            k_2.q(composerImpl, ModifierDefaults.defaultPointerScope);
            k_2.t(composerImpl, modifier5, ModifierDefaults.defaultLookaheadScope);
            Modifier modifier1 = b3_2.e(j_2.b, 24);
            j2_2.c(composerImpl, modifier1);
            Modifier modifier2 = j2_2.q(b3_2.g(j_2.b, 28, 0.0F, 2), 24, 0.0F, 0.0F, 0.0F, 14);
            Modifier modifier67 = j2_2.o(modifier2, 0.0F, 5, 1);
            Modifier modifier8 = b3_2.o(modifier67, 180, 18);
            Modifier modifier9 = AlphaModifiers.clip(modifier8, PaddingFactory.all(5));
            // The first element's lambda is built with 22 and the second with 23; both capture the
            // same transition$iv.
            boolean invalid$iv = composerImpl.changed(transition$iv);
            Object it$iv = composerImpl.rememberedValue();
            // empty reads Composer.Companion.getEmpty() once, so both cache checks below compare against the same value.
            Object empty = Composer.Companion.getEmpty();
            if (invalid$iv || it$iv == empty) {
                it$iv = new StatefulScopeLambda(transition$iv, 22);
                composerImpl.updateRememberedValue(it$iv);
            }
            Function1 value$iv = (Function1)it$iv;
            Modifier modifier10 = AlphaModifiers.drawWith(modifier9, value$iv);
            androidx.compose.foundation.layout.s_2.a(modifier10, composerImpl, 0);

            // The second element repeats the first chain with other numbers: 24 instead of 28 for
            // b3_2.g, 7 instead of 5 for j2_2.o and 240 instead of 180 for b3_2.o.
            Modifier modifier11 = j2_2.q(b3_2.g(j_2.b, 24, 0.0F, 2), 24, 0.0F, 0.0F, 0.0F, 14);
            Modifier modifier12 = j2_2.o(modifier11, 0.0F, 7, 1);
            Modifier modifier13 = b3_2.o(modifier12, 240, 18);
            Modifier modifier14 = AlphaModifiers.clip(modifier13, PaddingFactory.all(5));
            // changed is called again instead of reusing invalid$iv because each call compares
            // against, and stores into, its own slot; reusing the first result would leave the
            // second slot's stored transition stale.
            boolean invalid = composerImpl.changed(transition$iv);
            Object it = composerImpl.rememberedValue();
            if (invalid || it == empty) {
                it = new StatefulScopeLambda(transition$iv, 23);
                composerImpl.updateRememberedValue(it);
            }
            value$iv = (Function1)it;
            Modifier modifier16 = AlphaModifiers.drawWith(modifier14, value$iv);
            androidx.compose.foundation.layout.s_2.a(modifier16, composerImpl, 0);

            j2_2.c(composerImpl, b3_2.e(j_2.b, 4));
            // buttonsRow is called twice with identical arguments, so two matching rows are
            // emitted one after the other.
            ButtonsLayout.buttonsRow(0, 3, composerImpl, null, false);
            ButtonsLayout.buttonsRow(0, 3, composerImpl, null, false);
            StringFormatter.endSection(j_2.b, 8, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope record = composerImpl.endRestartGroup();
        if (record != null) {
            record.updateScope(new ComposableLambdaSwitch(changed, 28));
        }
    }
	
	/**
	 * Emits one node, given 188 through b3_2.g, with a single element whose b3_2.e argument is the
	 * caller's height. As the only method here with a parameter, it folds whether height changed
	 * into its own flags before deciding to run.
	 */
	public static final void renderAction(int height, Composer composer, int changed) {
        Composer composerImpl;
        int n = changed;
        composerImpl = composer.startRestartGroup(-159054583);

        int flags = n;
        // With changed 0 and an unchanged height, flags becomes 2, flags & 3 is 2 and
        // shouldExecute gets false; a changed height gives 4, flags & 3 of 0 and true. An incoming
        // changed of 1 gives 3 or 5, both of which yield true with flags & 1 set.
        flags |= composerImpl.changed(height) ? 4 : 2;
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            AnimationResult transition$iv = SkeletonStyles.rememberSkeletonTransition(null, composerImpl, 1);
            Modifier modifier = b3_2.g(j_2.b, 188, 0.0F, 2);
            // Unlike the other containers, this one is built with i_2.d and passes 6 as the last
            // argument to z_2.a.
            MeasurePolicy columnPolicy = z_2.a(
                i_2.d,
                b.m, composerImpl, 6
            );
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap map = composerImpl.getCurrentCompositionLocalMap();

            Modifier modifier2 = BundleFactory.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            var factory = ModifierDefaults.defaultLayoutScope;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            k_2.t(composerImpl, columnPolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(composerImpl, map, ModifierDefaults.defaultPlacementScope);
            k_2.i(composerImpl, hashCode, ModifierDefaults.defaultDrawScope);
            k_2.q(composerImpl, ModifierDefaults.defaultPointerScope);
            k_2.t(composerImpl, modifier2, ModifierDefaults.defaultLookaheadScope);
            Modifier modifier3 = b3_2.e(b3_2.r(j_2.b, 24), height);
            Modifier modifier4 = AlphaModifiers.clip(modifier3, PaddingFactory.all(8));
            boolean invalid$iv = composerImpl.changed(transition$iv);
            Object it$iv = composerImpl.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new StatefulScopeLambda(transition$iv, 28);
                composerImpl.updateRememberedValue(it$iv);
            }
            // closingBox takes the clipped modifier and the cached lambda itself, instead of the
            // drawWith and s_2.a pair used elsewhere, and is passed true last.
            DeepLinkArgs.closingBox(modifier4, (Function1)it$iv, composerImpl, 0, true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope record = composerImpl.endRestartGroup();
        if (record != null) {
            // The restart block captures height and n, the value of changed before the OR above,
            // so the flags computed here are not what gets carried over.
            record.updateScope(new ChatComposeLambda(height, n, 1));
        }
    }
	
	/**
	 * The lazy row's content lambda, ScreenStateMapper(26), has no q(...) term in its check. It is
	 * built only when the slot holds Composer.Companion.getEmpty() and is never rebuilt from inputs.
	 */
	public static final void renderField(Composer composer, int changed) {
        Composer composerImpl;
        int n = changed;
        composerImpl = composer.startRestartGroup(-1133100931);

        if (composerImpl.shouldExecute(n != 0, n & 1)) {
            Modifier modifier = j2_2.q(b3_2.d(b3_2.g(j_2.b, 188, 0.0F, 2), 1.0F), 0.0F, 20, 0.0F, 24, 5);
            h_2 horizontal = i_2.g(8);
            // contentPadding and horizontal are rebuilt each time the body runs; content is the
            // one lazyRow argument taken from the slot table.
            p2_2 contentPadding = j2_2.b(8, 0.0F, 8, 0.0F, 10);
            Object it$iv = composerImpl.rememberedValue();

            if (it$iv == Composer.Companion.getEmpty()) {
                it$iv = new ScreenStateMapper(26);
                composerImpl.updateRememberedValue(it$iv);
            }
            Function1 content = (Function1)it$iv;
            // lazyRow gets null in its second, seventh and ninth positions and false in its
            // eighth; the modifier, contentPadding, true, horizontal, b.l and the cached content
            // are the values this method chooses.
            LazyListContent.lazyRow(modifier, null, contentPadding, true, horizontal, b.l, null, false, null, content, composerImpl, 818113926, 322);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope record = composerImpl.endRestartGroup();
        if (record != null) {
            // ShowcaseLambda receives 0 here, while renderRow and renderFooter pass 1 and 2 to the
            // same class.
            record.updateScope(new ShowcaseLambda(changed, 0));
        }
    }

	/**
	 * Top of the tree: emits one node whose modifier comes from BackgroundModifiers.scroll over a
	 * ScrollState obtained with rememberScrollState(0, …), and places renderPanel followed by two
	 * renderCard calls inside it.
	 */
	public static final void renderSection(Composer composer, int changed) {
        Composer composerImpl;
        int stabilized;
        int n = changed;
        composerImpl = composer.startRestartGroup(-253803457);

        stabilized = n;
        if (composerImpl.shouldExecute(stabilized != 0, stabilized & 1)) {
            ScrollState scrollState = BackgroundModifiers.rememberScrollState(0, composerImpl, 1);
            Modifier modifier = BackgroundModifiers.scroll(j_2.b, scrollState, false, 12).l(b3_2.c);
            MeasurePolicy measurePolicy = z_2.a(
                i_2.c,
                b.m, composerImpl,
                0
            );

            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap map = composerImpl.getCurrentCompositionLocalMap();

            Modifier modifier2 = BundleFactory.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            var factory = ModifierDefaults.defaultLayoutScope;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            k_2.t(composerImpl, measurePolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(composerImpl, map, ModifierDefaults.defaultPlacementScope);
            k_2.i(composerImpl, hashCode, ModifierDefaults.defaultDrawScope);
            k_2.q(composerImpl, ModifierDefaults.defaultPointerScope);
            k_2.t(composerImpl, modifier2, ModifierDefaults.defaultLookaheadScope);
            renderPanel(composerImpl, 0);
            renderCard(composerImpl, 0);
            // The two renderCard calls are identical; each opens its own restart group at its own
            // position, so their cached lambdas and changed slots are kept apart and produce two
            // matching cards.
            renderCard(composerImpl, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope record = composerImpl.endRestartGroup();
        if (record != null) {
            record.updateScope(new ComposableLambdaSwitch(changed, 27));
        }
    }
	
	/**
	 * Draws three placeholders (keys 25, 26 and 27) that share one transition and one Composer.Companion.getEmpty()
	 * comparison value. The third placeholder goes through closingBox with true instead of
	 * drawWith plus s_2.a, and no Y(true) follows.
	 */
	public static final void renderFooter(Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-421264752);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            AnimationResult transition$iv = SkeletonStyles.rememberSkeletonTransition(null, composerImpl, 1);
            Modifier modifier = j2_2.q(j2_2.o(b3_2.d(j_2.b, 1.0F), 24, 0.0F, 2), 0.0F, 20, 0.0F, 30, 5);
            MeasurePolicy columnPolicy = z_2.a(
                i_2.c,
                b.m, composerImpl, 0
            );

            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap map = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2 = BundleFactory.materializeModifier(composerImpl, modifier);

            ComposeUiNode.Companion.getClass();
            var factory = ModifierDefaults.defaultLayoutScope;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            k_2.t(composerImpl, columnPolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(composerImpl, map, ModifierDefaults.defaultPlacementScope);
            k_2.i(composerImpl, hashCode, ModifierDefaults.defaultDrawScope);
            k_2.q(composerImpl, ModifierDefaults.defaultPointerScope);
            k_2.t(composerImpl, modifier2, ModifierDefaults.defaultLookaheadScope);

            // The three elements differ in their b3_2.o numbers: 160 and 16, then 240 and 44, then
            // 126 and 20. The first starts from j_2.b directly, and the other two start from
            // j2_2.q(j_2.b, 0, 4, 0, 0, 13).
            Modifier modifier3 = b3_2.o(j_2.b, 160, 16);
            Modifier modifier4 = AlphaModifiers.clip(modifier3, PaddingFactory.all(8));
            boolean invalid$iv = composerImpl.changed(transition$iv);
            Object it$iv = composerImpl.rememberedValue();
            g1_2 empty$iv = Composer.Companion.getEmpty();

            if (invalid$iv || it$iv == empty$iv) {
                it$iv = new StatefulScopeLambda(transition$iv, 25);
                composerImpl.updateRememberedValue(it$iv);
            }
            Function1 value$iv = (Function1)it$iv;
            Modifier modifier5 = AlphaModifiers.drawWith(modifier4, value$iv);
            androidx.compose.foundation.layout.s_2.a(modifier5, composerImpl, 0);

            Modifier modifier7 = j2_2.q(j_2.b, 0, 4, 0, 0, 13);
            Modifier modifier8 = b3_2.o(modifier7, 240, 44);
            Modifier modifier9 = AlphaModifiers.clip(modifier8, PaddingFactory.all(8));
            // Each element does its own changed check against its own slot, so the three cache
            // decisions are made separately even though they compare the same transition$iv.
            boolean invalid$iv2 = composerImpl.changed(transition$iv);
            Object it$iv2 = composerImpl.rememberedValue();
            if (invalid$iv2 || it$iv2 == empty$iv) {
                it$iv2 = new StatefulScopeLambda(transition$iv, 26);
                composerImpl.updateRememberedValue(it$iv2);
            }
            Function1 value$iv2 = (Function1)it$iv2;
            Modifier modifier6 = AlphaModifiers.drawWith(modifier9, value$iv2);
            androidx.compose.foundation.layout.s_2.a(modifier6, composerImpl, 0);

            Modifier modifier10 = j2_2.q(j_2.b, 0, 4, 0, 0, 13);
            Modifier modifier11 = b3_2.o(modifier10, 126, 20);
            Modifier modifier12 = AlphaModifiers.clip(modifier11, PaddingFactory.all(8));
            boolean invalid$iv3 = composerImpl.changed(transition$iv);
            Object it$iv3 = composerImpl.rememberedValue();
            if (invalid$iv3 || it$iv3 == empty$iv) {
                it$iv3 = new StatefulScopeLambda(transition$iv, 27);
                composerImpl.updateRememberedValue(it$iv3);
            }
            Function1 value$iv3 = (Function1)it$iv3;
            DeepLinkArgs.closingBox(modifier12, value$iv3, composerImpl, 0, true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope record = composerImpl.endRestartGroup();
        if (record != null) {
            record.updateScope(new ShowcaseLambda(changed, 2));
        }
    }
}
