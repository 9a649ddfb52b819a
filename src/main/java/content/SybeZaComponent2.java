/*
 * Chooses one composable call from an integer variant, acting as a two-argument Kotlin function
 * that takes a Composer and an Integer of changed flags and returns Unit. The constructor captures
 * a Modifier and a variant once, and each invoke switches on that variant and passes the captured
 * modifier to the chosen composable. Most branches only cast the incoming flags and then pass a
 * value from k_2.w with a constant. Cases 23, 24 and 26 instead read the flags through
 * shouldExecute and otherwise skip to the group end. Cases 23 and 24 build a skeleton layout
 * inline, opening layout nodes and remembering draw callbacks in an order that must stay the same
 * on every composition.
 */
package content;

import app.data.ModifierDefaults;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.w_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import animation.AnimationResult;

import compose.layout.BiasAlignment;

import graphics.modifiers.AlphaModifiers;

import app.bundle.BundleFactory;
import app.core.di.AppHelpers;
import app.messages.Utils2;

import app.ui.installments.NortaRenComposablesKt;
import app.ui.installments.InstallmentScreenKt;

import app.gift.ui2.InfoScreens;
import app.gift.ui2.PaintLambda;
import app.gift.ui2.PremiumBannerKt;
import app.gift.ui2.PremiumScreen;

import exchangerate.widget.ExchangeRateScreenKt;
import exchangerate.widget.ExchangeRateWidgets;
import exchangerate.widget.ExchangeRatesWidgetKt;

import accountdetails.ui2.AccountTabsKt;
import accountdetails.ui2.SkeletonLoader;

import app.calviria.ui.CalviRiaRequisitesContent;

import app.carddetails.compose.CardDetailsScreenKt;

import premium.ui.ModifierLambda;

import app.carddetails.widgets.BelbeTiaComposables;
import app.carddetails.widgets.ComposableWidgets;

import cardskeleton.GardeVelKt;

import app.templates.events.LoadingScreens;

import vienna.skeleton.SkeletonStyles;

import app.squircle.compose.SquircleDimensionsKt;

import padding.PaddingFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implemented against the raw Function2 type, so both arguments arrive as Object and are cast
 * inside each branch; every branch that returns yields Unit.INSTANCE.
 */
public final class SybeZaComponent2 implements Function2 {
    /**
     * Read only by the switch in invoke: 0 to 28 select a numbered case, and any other value, such
     * as 29 or -1, falls to default.
     */
    public final int variant;
    /**
     * Passed to the composable in every branch; in cases 23 and 24 it is the base of the outer
     * skeleton modifier chain, and it reaches no inner node.
     */
    public final Modifier modifier;

    /**
     * Neither argument is checked, so a null modifier is stored and later handed unchanged to
     * whichever composable the variant picks.
     */
    public SybeZaComponent2(Modifier modifier, int variant) {
        this.variant = variant;
        this.modifier = modifier;
    }

    // Each variant renders a different composable with the captured modifier.
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Case numbers are the only link between a caller's variant and what gets drawn, so
        // renumbering or reordering cases silently changes other screens. Cases 26 and 27 both
        // call BelbeTiaPlaceholder but differ in how the changed value is used.
        switch (this.variant) {
            // If the second argument is not an Integer, the cast throws ClassCastException, and if
            // it is null, getClass throws NullPointerException. Otherwise its value is dropped and
            // the flags come from k_2.w(7). Every branch that does not use shouldExecute follows
            // this pattern.
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedFlags = k_2.w(7);
                TopUpBanksKt.DetailsText(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedFlags = k_2.w(7);
                // Calls the LoadingPlaceholder on InstallmentScreenKt, not the one on
                // AccountTabsKt that case 17 calls; only the owning class tells the two apart.
                InstallmentScreenKt.LoadingPlaceholder(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedFlags = k_2.w(7);
                NortaRenComposablesKt.Separator(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedFlags = k_2.w(7);
                NortaRenComposablesKt.EmptyState(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // From here on the constant given to k_2.w varies between 7 and 1 from branch to
            // branch, so when moving or copying a branch, keep its constant together with its
            // composable.
            case 4: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedFlags = k_2.w(1);
                InfoScreens.InfoHeader(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedFlags = k_2.w(1);
                InfoScreens.InfoPage(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedFlags = k_2.w(7);
                InfoScreens.ActionButtons(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Cases 7 to 9 all call PremiumScreen and case 10 calls PremiumBannerKt; only the case
            // numbers group them, and nothing in the switch checks that grouping.
            case 7: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedFlags = k_2.w(1);
                PremiumScreen.ContentSection(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedFlags = k_2.w(7);
                PremiumScreen.ActionRow(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedFlags = k_2.w(1);
                PremiumScreen.FooterSection(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedFlags = k_2.w(7);
                PremiumBannerKt.PremiumContent(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedFlags = k_2.w(1);
                // Cases 11 to 13 go to three different exchange-rate classes, each with k_2.w(1).
                ExchangeRateWidgets.ExchangeRatesWidgetPreview(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedFlags = k_2.w(1);
                ExchangeRateScreenKt.loadingIndicator(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedFlags = k_2.w(1);
                ExchangeRatesWidgetKt.WidgetIcon(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedFlags = k_2.w(7);
                // Cases 14 and 15 use k_2.w(7) and case 16 uses k_2.w(1), although all three call
                // SkeletonLoader.
                SkeletonLoader.SkeletonCard(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedFlags = k_2.w(7);
                SkeletonLoader.SkeletonFooter(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedFlags = k_2.w(1);
                SkeletonLoader.SkeletonList(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedFlags = k_2.w(1);
                AccountTabsKt.LoadingPlaceholder(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedFlags = k_2.w(7);
                // Cases 18 to 20 share CalviRiaRequisitesContent; only case 18 uses the constant
                // 7.
                CalviRiaRequisitesContent.dividerLine(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedFlags = k_2.w(1);
                CalviRiaRequisitesContent.rowSpacer(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedFlags = k_2.w(1);
                CalviRiaRequisitesContent.eyeToggleIcon(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedFlags = k_2.w(1);
                // Case 21 is the only branch that goes through AppHelpers.
                AppHelpers.closeCancelIcon(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedFlags = k_2.w(1);
                // Case 22 delegates its card skeleton entirely, while the next two cases compose
                // their skeletons inline.
                CardDetailsScreenKt.CardSkeleton(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 23: {
                // Here the Integer is unboxed and kept, so a null second argument throws
                // NullPointerException on this line.
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // Worked values: changed = 2 gives (2 & 3) == 2, so false and 0 are passed;
                // changed = 3 gives true and 1. When shouldExecute returns false, nothing below is
                // composed.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // All three remembered callbacks in this branch capture this one
                    // AnimationResult, so each composer.changed(result) check compares the same
                    // object.
                    AnimationResult result = SkeletonStyles.rememberSkeletonTransition(null, composer, 1);
                    Modifier heightModifier = b3_2.e(this.modifier, 160);
                    // top is used twice: it is the padding of the outer chain here, and it is
                    // later given to b3_2.e for both skeleton lines, so changing it affects both
                    // places.
                    float top = 20;
                    Modifier wrappedModifier = AlphaModifiers.withPadding(heightModifier, PaddingFactory.paddingAll(top));
                    // A new PaintLambda is built only when composer.changed(result) is true or
                    // composer.rememberedValue() returned the Composer.Companion.getEmpty() object. Otherwise the object from composer.rememberedValue()
                    // is used as is, so the draw callback follows result without being rebuilt on
                    // every pass.
                    boolean resultChanged = composer.changed(result);
                    // Each rememberedValue call reads the next slot in order. The three remember
                    // blocks in this branch must keep their order and count, or each block would
                    // receive an object stored by a different block.
                    Object paintLambda = composer.rememberedValue();
                    // Fetched once and compared by identity in all three remember checks of this
                    // branch.
                    Object empty = Composer.Companion.getEmpty();
                    if (resultChanged || paintLambda == empty) {
                        // Each call site passes its own int to PaintLambda: 28 and 29 here, and 25
                        // to 27 in case 24. Keep each value with its site.
                        paintLambda = new PaintLambda(result, 28);
                        composer.updateRememberedValue(paintLambda);
                    }
                    // paddedModifier, not this.modifier, is what applyBundle receives for the
                    // outer node.
                    Modifier paddedModifier = j2_2.m(AlphaModifiers.onPositioned(wrappedModifier, (Function1) paintLambda), 16);
                    // This branch opens three nodes: the outer box, a column, and an aligned box.
                    // These are the composer.startReusableNode() calls at the outer box, the column and the image
                    // box. They are matched by three composer.endNode() calls: one after the second line
                    // and two after the image call. Adding or removing a node means keeping that
                    // count equal.
                    BiasAlignment topStart = androidx.compose.ui.b.a;
                    // topStart and false build the outer policy; the image box later builds its
                    // own policy from the same two arguments.
                    MeasurePolicy boxPolicy = s_2.d(topStart, false);
                    // Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32)); for
                    // example, v = 0x1_0000_0002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = BundleFactory.applyBundle(composer, paddedModifier);
                    // Only touches the companion reference; the result is discarded.
                    ComposeUiNode.Companion.getClass();
                    // The same factory is passed to all three createNode calls in this branch.
                    var nodeFactory = ModifierDefaults.defaultLayoutScope;
                    // When composer.getApplier() is null, k_2.j() runs first. If it returns, throw null
                    // ends the pass with a NullPointerException, so nothing after this point runs
                    // without y().
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    // On the first composition getInserting is true and a node is created from
                    // nodeFactory; on later passes useNode takes up the node already at this
                    // position.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The five calls that follow pass the measure policy, local map, key hash,
                    // pointer-scope reference and bundled modifier, each with its ModifierDefaults
                    // partner. The column and the image box repeat this order.
                    var measurePolicySetter = ModifierDefaults.defaultMeasureScope;
                    k_2.t(composer, boxPolicy, measurePolicySetter);
                    var localMapSetter = ModifierDefaults.defaultPlacementScope;
                    k_2.t(composer, localMap, localMapSetter);
                    // Boxed explicitly here, while the column and image box pass their int key
                    // hash straight to the same k_2.i.
                    Integer keyHashValue = keyHash;
                    var drawScopeSetter = ModifierDefaults.defaultDrawScope;
                    k_2.i(composer, keyHashValue, drawScopeSetter);
                    var pointerScopeRef = ModifierDefaults.defaultPointerScope;
                    k_2.q(composer, pointerScopeRef);
                    var lookaheadScopeSetter = ModifierDefaults.defaultLookaheadScope;
                    k_2.t(composer, boxModifier, lookaheadScopeSetter);
                    // The column's key hash and local map are read after the outer node has been
                    // started, so they are its own and are not reused from the outer box.
                    androidx.compose.foundation.layout.a0_2 columnPolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c,
                            androidx.compose.ui.b.m, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    // j_2.b is the base for the column, both lines and the image box, so only the
                    // outer node carries this.modifier.
                    Modifier emptyModifier = androidx.compose.ui.j_2.b;
                    Modifier columnModifier = BundleFactory.applyBundle(composer, emptyModifier);
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    k_2.t(composer, columnPolicy, measurePolicySetter);
                    k_2.t(composer, columnLocalMap, localMapSetter);
                    // The same runtime k_2 as the imported one, written in full; two calls share
                    // this line.
                    androidx.compose.runtime.k_2.i(composer, columnKeyHash, drawScopeSetter); androidx.compose.runtime.k_2.q(composer, pointerScopeRef);
                    k_2.t(composer, columnModifier, lookaheadScopeSetter);
                    // The two line modifiers differ in the fraction they receive, 0.56F here and
                    // 0.83F through Utils2.applyPaddedModifier below; both receive top and corner.
                    Modifier firstLineSize = b3_2.e(b3_2.d(emptyModifier, 0.56F), top);
                    float corner = 4;
                    Modifier firstLineModifier = AlphaModifiers.withPadding(firstLineSize, PaddingFactory.paddingAll(corner));
                    boolean firstChanged = composer.changed(result);
                    Object firstLambda = composer.rememberedValue();
                    if (firstChanged || firstLambda == empty) {
                        firstLambda = new PaintLambda(result, 29);
                        composer.updateRememberedValue(firstLambda);
                    }
                    // Both lines are passed to s_2.a with 0 as flags.
                    s_2.a(AlphaModifiers.onPositioned(firstLineModifier, (Function1) firstLambda), composer, 0);
                    Modifier secondLineModifier = AlphaModifiers.withPadding(b3_2.e(Utils2.applyPaddedModifier(emptyModifier, corner, composer, emptyModifier, 0.83F), top), PaddingFactory.paddingAll(corner));
                    boolean secondChanged = composer.changed(result);
                    Object secondLambda = composer.rememberedValue();
                    if (secondChanged || secondLambda == empty) {
                        // This third remembered callback is a ModifierLambda built with 0, whereas
                        // case 24 uses PaintLambda with 27 at the matching point.
                        secondLambda = new ModifierLambda(result, 0);
                        composer.updateRememberedValue(secondLambda);
                    }
                    s_2.a(AlphaModifiers.onPositioned(secondLineModifier, (Function1) secondLambda), composer, 0);
                    // Closes the column, so the image box that follows is the column's sibling
                    // inside the outer box, not its child.
                    composer.endNode();
                    BiasAlignment imageAlignment = androidx.compose.ui.b.i;
                    // Only this node is aligned, with androidx.compose.ui.b.i; its measure policy
                    // still uses topStart.
                    Modifier alignedModifier = w_2.a.g(emptyModifier, imageAlignment);
                    MeasurePolicy imagePolicy = s_2.d(topStart, false);
                    int imageKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap imageLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier imageModifier = BundleFactory.applyBundle(composer, alignedModifier);
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    k_2.t(composer, imagePolicy, measurePolicySetter);
                    k_2.t(composer, imageLocalMap, localMapSetter);
                    androidx.compose.runtime.k_2.i(composer, imageKeyHash, drawScopeSetter); androidx.compose.runtime.k_2.q(composer, pointerScopeRef);
                    k_2.t(composer, imageModifier, lookaheadScopeSetter);
                    // Runs inside the aligned box with a squircle shape taken from the composer,
                    // so its composer reads fall between the box setters and the two closing
                    // calls.
                    com.bumptech.glide.c_2.p("", SquircleDimensionsKt.rememberSquircleShape(composer), null, null, true, false, null, null, null,
                            composer, 24582, 1004);
                    // The first endNode closes the image box and the second closes the outer box.
                    composer.endNode();
                    composer.endNode();
                } else {
                    // When skipped, the earlier nodes and remembered callbacks stay as they were.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerObject;
                // Null handling and the shouldExecute decision match case 23.
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same skeleton as case 23, but 248 high instead of 160. The column is the
                    // outer node itself, with no wrapping box and no image. One node is opened and
                    // one composer.endNode() closes it.
                    AnimationResult result = SkeletonStyles.rememberSkeletonTransition(null, composer, 1);
                    // The value passed with this.modifier is 248 here and 160 in case 23; the rest
                    // of the outer chain is built the same way.
                    Modifier heightModifier = b3_2.e(this.modifier, 248);
                    float top = 20;
                    Modifier wrappedModifier = AlphaModifiers.withPadding(heightModifier, PaddingFactory.paddingAll(top));
                    boolean resultChanged = composer.changed(result);
                    Object paintLambda = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (resultChanged || paintLambda == empty) {
                        // This outer callback gets 25, where case 23 uses 28, so the remembered
                        // objects of the two cases are built differently.
                        paintLambda = new PaintLambda(result, 25);
                        composer.updateRememberedValue(paintLambda);
                    }
                    Modifier paddedModifier = j2_2.m(AlphaModifiers.onPositioned(wrappedModifier, (Function1) paintLambda), 16);
                    // With no wrapping box, the column policy is built before the key hash and
                    // local map are read, and the column receives paddedModifier directly.
                    androidx.compose.foundation.layout.a0_2 columnPolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c,
                            androidx.compose.ui.b.m, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = BundleFactory.applyBundle(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    var nodeFactory = ModifierDefaults.defaultLayoutScope;
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The same five setters in the same order as case 23, with the
                    // ModifierDefaults values passed inline instead of through locals.
                    k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                    k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer, columnModifier, ModifierDefaults.defaultLookaheadScope);
                    // j_2.b is taken only after the column is set up, and it is the base for both
                    // lines.
                    Modifier emptyModifier = androidx.compose.ui.j_2.b;
                    Modifier firstLineSize = b3_2.e(b3_2.d(emptyModifier, 0.56F), top);
                    float corner = 4;
                    Modifier firstLineModifier = AlphaModifiers.withPadding(firstLineSize, PaddingFactory.paddingAll(corner));
                    boolean firstChanged = composer.changed(result);
                    Object firstLambda = composer.rememberedValue();
                    if (firstChanged || firstLambda == empty) {
                        firstLambda = new PaintLambda(result, 26);
                        composer.updateRememberedValue(firstLambda);
                    }
                    s_2.a(AlphaModifiers.onPositioned(firstLineModifier, (Function1) firstLambda), composer, 0);
                    Modifier secondLineModifier = AlphaModifiers.withPadding(b3_2.e(Utils2.applyPaddedModifier(emptyModifier, corner, composer, emptyModifier, 0.83F), top), PaddingFactory.paddingAll(corner));
                    boolean secondChanged = composer.changed(result);
                    Object secondLambda = composer.rememberedValue();
                    if (secondChanged || secondLambda == empty) {
                        // Unlike case 23, the second line's callback is a PaintLambda, here built
                        // with 27.
                        secondLambda = new PaintLambda(result, 27);
                        composer.updateRememberedValue(secondLambda);
                    }
                    s_2.a(AlphaModifiers.onPositioned(secondLineModifier, (Function1) secondLambda), composer, 0);
                    // The only endNode in this branch, closing the column opened above.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedFlags = k_2.w(1);
                // ComposableWidgets.LoadingIndicator is a different call from
                // LoadingScreens.LoadingIndicator, which default uses.
                ComposableWidgets.LoadingIndicator(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Case 26 passes 0 as flags and runs only when shouldExecute allows; case 27
                    // below always calls the same composable with k_2.w(1).
                    BelbeTiaComposables.BelbeTiaPlaceholder(this.modifier, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedFlags = k_2.w(1);
                BelbeTiaComposables.BelbeTiaPlaceholder(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedFlags = k_2.w(1);
                // Highest numbered case; any variant above 28 goes to default.
                GardeVelKt.GardeVelList(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Any variant outside 0 to 28 lands here, so an unknown variant renders
            // LoadingScreens.LoadingIndicator rather than throwing.
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedFlags = k_2.w(1);
                LoadingScreens.LoadingIndicator(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets the same two fields as the two-argument constructor; the middle int is not stored, so
     * both constructors produce equal state for the same modifier and variant.
     */
    public SybeZaComponent2(Modifier modifier, int ignored, int variant) {
        this.variant = variant;
        this.modifier = modifier;
    }
}
