/*
 * Supplies the composable bodies behind the lambdas in this package; for example,
 * DefaultScreenLambdas wraps variant 1 in a ComposableLambda. Each invoke call reads the variant
 * once and runs exactly one switch branch, keeping no state between calls beyond what the Composer
 * remembers. Most skippable branches follow one pattern: ask shouldExecute with the incoming
 * flags, draw if it allows, otherwise call skipToGroupEnd. Three branches emit a layout node by
 * hand and must pair startReusableNode with endNode on the drawing path.
 */
package app.ui.bank;

import text.TextComposables;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import app.compose.util.UiHelpers;
import app.compose7.IconComposable;
import app.core.flags.TordeFenStrings;
import app.data.ModifierDefaults;
import app.lambdas3.FlexItemMeasure;
import app.lambdas3.GridContentHolder;
import app.navbar.ViennaDefaults;
import app.navbar.ViennaTopAppBarKt;
import app.lanroria.LanroRiaStrings;
import app.sybeza.di.CommonFactoryLambda;
import app.resources8.ViennaIconIds;
import app.sbp.input.SbpInputContainerKt;
import app.evlaren.di2.BankStrings;
import app.squircle.compose.DefaultViennaSquircleColors;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import app.ui.compose9.ComposeHelpersKt;
import app.ui.grid.GridSpans;
import app.ui.image.ImageComposables;
import app.ui.shimmer.ShimmerComposablesKt;
import app.ui.skeleton.SkeletonBoxKt;
import app.ui.status.StatusIconStyle;
import app.ui.styles.StatusStyleDefaults;
import app.ui.theme2.ColorTokens;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;
import app.ui.units.DpValue;
import app.utils.StringResources;
import vienna.skeleton.DefaultSkeletonStyle;
import vienna.skeleton.SkeletonKt;
import vienna.skeleton.SkeletonSingleModel;
import vienna.skeleton.SkeletonStyles;
import valvinex.ui.ValviNexLevelsUi;
import broker.ui.TorveLinKt;
import app.renteno.ContentBoxKt;
import evlaren.connectaccount.compose.ConnectAccountScreensKt;
import evlaren.connectaccount.compose.ConnectedDevicesScreenKt;
import evlaren.connectaccount.compose.EvlarenPreviewsKt;
import graphics.paint.BasePainter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 that holds many small bodies, chosen by variant. Most cast p1 to Composer and p2
 * to change flags and return Unit. Variant 3 returns a TextStyle, 18 takes a
 * LazyGridItemSpanScope and returns a FlexItemMeasure, and 19 takes a SaverScope and a
 * GridContentHolder and returns a list. Arguments of the wrong type for a variant fail with
 * ClassCastException.
 */
public final class ScreenLambda implements Function2 {
    // Selects which composable body this lambda runs.
    public final int variant;

    /**
     * Values 0 to 28 pick a listed branch in invoke; any other value, negative included, runs the
     * default branch, which draws nothing.
     */
    public ScreenLambda(int variant) {
        this.variant = variant;
    }

    /**
     * p1 is the Composer in every branch except 18 and 19, and p2 is normally the boxed change
     * flags; a null p2 throws NullPointerException when it is unboxed in those branches.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        // Read before the switch for every variant, but only branches 7, 10, 11, 27 and 28 build
        // on it; branch 20 reads androidx.compose.ui.j_2.b directly instead.
        Modifier baseModifier = androidx.compose.ui.j_2.b;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                BankContentKt.BankContent(composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // When the low two bits of the flags equal 2, shouldExecute may allow skipping,
                // and skipToGroupEnd then keeps the earlier output; bit 0 goes in as the second
                // argument. For flags 6, 6 & 3 is 2, so skipping is possible; for flags 1, 1 & 3
                // is 1, so the body runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    BasePainter painter = ComposeHelpersKt.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    ColorTokens colors = ColorTokens.INSTANCE;
                    IconComposable.Icon(painter, null, null, ColorTokens.iconPrimary(composer), composer, 56, 4);
                } else {
                    // Reached only when shouldExecute allows skipping; the icon is not drawn again
                    // and the earlier output stays in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Same pattern as branch 0: the flags are dropped and Tip is called with k_2.w(1).
                OnboardingComposablesKt.Tip(composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The typography read sits in its own replace group with this key, and
                // endReplaceGroup must follow on the same path; with no skip check, the body style
                // is read on every call.
                composer.startReplaceGroup(-1494231206);
                TextStyle style = ((ViennaTypography) composer.consume(ViennaTypographyKt.LocalViennaTypography)).body;
                composer.endReplaceGroup();
                // Unlike the other Composer branches, this one returns a TextStyle rather than
                // Unit, so the caller must use the result as a style.
                return style;
            }
            case 4: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // 132 reaches the model twice, once wrapped in DpValue and once as a plain
                    // float; 16 and the two false flags follow as they stand.
                    float size = 132;
                    p2_2 padding = j2_2.a(0.0F, 0.0F, 3);
                    DefaultSkeletonStyle style = SkeletonStyles.defaultStyle(0L, 0L, composer, 3);
                    SkeletonKt.Skeleton(new SkeletonSingleModel(padding, new DpValue(size), size, 16, style, false, false), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    BasePainter painter = ComposeHelpersKt.painterResource(ViennaIconIds.vienna_icon_rouble_currency, composer, 0);
                    ColorTokens colors = ColorTokens.INSTANCE;
                    long background = ColorTokens.backgroundAccent(composer);
                    long icon = ColorTokens.iconPrimary(composer);
                    long secondary = ColorTokens.backgroundSecondary(composer);
                    long neutral = ColorTokens.getNeutralMinLight(composer);
                    // The constructor takes background, secondary, icon and neutral in that order,
                    // which differs from the order in which the locals are read above.
                    DefaultViennaSquircleColors squircleColors = new DefaultViennaSquircleColors(background, secondary, icon, neutral);
                    // iconPrimary is read a second time here for the icon style, separately from
                    // the value held in icon.
                    StatusIconStyle iconStyle = StatusStyleDefaults.iconStyle(null, null, 0L, null, ColorTokens.iconPrimary(composer), null, 0.0F, 0.0F, 0.0F,
                            composer, 1007);
                    // The message is resolved through the composer each time the body runs, not
                    // cached between recompositions.
                    String message = StringResources.getStringResource(composer, BankStrings.dalvinia_connect_account_no_accounts_message);
                    // The handler is remembered with no key: the first composition finds the empty
                    // marker and stores CommonFactoryLambda(14), and later recompositions reuse
                    // that same instance.
                    Object onClick = composer.rememberedValue();
                    if (onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onClick = new CommonFactoryLambda(14);
                        composer.updateRememberedValue(onClick);
                    }
                    UiHelpers.StatusItem(null, iconStyle, painter, squircleColors, null, null, message, null, false, (Function0) onClick, composer, 818086400,
                            273);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Draws the sbp icon with every optional argument left null or zero; 56 and
                    // 124 are passed as they stand.
                    ImageComposables.Image(ComposeHelpersKt.painterResource(ViennaIconIds.vienna_icon_sbp, composer, 0), null, null, null, null, 0.0F, null,
                            composer, 56, 124);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The loading indicator's modifier is built from baseModifier through b3_2.d
                    // with 1.0F and then b3_2.e with 240.
                    ConnectedDevicesScreenKt.LoadingIndicator(b3_2.e(b3_2.d(baseModifier, 1.0F), 240), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // As in branches 0 and 2, LoadingView here and ConnectEvlarenPreview in branch 9
                // get k_2.w(1) rather than the caller's flags.
                ConnectAccountScreensKt.LoadingView(composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                EvlarenPreviewsKt.ConnectEvlarenPreview(composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier modifier = b3_2.d(baseModifier, 1.0F);
                    // An empty AnnotatedString is passed as the title, while titleConfig still
                    // receives ColorTokens.titleToken with every other argument left at zero or
                    // null.
                    AnnotatedString title = new AnnotatedString("");
                    float smallGap = ViennaDefaults.smallGap;
                    ViennaTopAppBarKt.TopAppBarWithTexts(modifier, null, title, null, null, null, false,
                            ViennaDefaults.titleConfig(ColorTokens.titleToken, 0.0F, null, 0L, null, 0L, 0L, 0L, null, composer, 16382), composer,
                            390, 122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier modifier = b3_2.d(baseModifier, 1.0F);
                    // Branches 11, 27 and 28 emit one layout node by hand; the measure policy,
                    // composite key hash, local map and materialized modifier are all gathered
                    // before the node starts.
                    MeasurePolicy policy = s_2.d(androidx.compose.ui.b.e, false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeHelpersKt.materializeModifier(composer, modifier);
                    var factory = ModifierDefaults.defaultLayoutScope;
                    // Without an applier, k_2.j() is called and throw null raises
                    // NullPointerException, so no node is started and endNode is never reached.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.k_2.j();
                        throw null;
                    }
                    composer.startReusableNode();
                    // getInserting is true on first composition, when the node is created from
                    // factory; on recomposition the existing node is reused through useNode.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The gathered values go in as policy, localMap, hashCode, then a call with no
                    // value, then materialized, each paired with its own ModifierDefaults entry.
                    androidx.compose.runtime.k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope);
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                    androidx.compose.runtime.k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope);
                    // The success title and checkmark, with positive background and icon tokens,
                    // are resolved inside the open node, so StatusItem is emitted as its child.
                    String title = StringResources.getStringResource(composer, TordeFenStrings.secure_bank_report_number_success_title);
                    BasePainter painter = ComposeHelpersKt.painterResource(ViennaIconIds.vienna_icon_checkmark, composer, 0);
                    ColorTokens colors = ColorTokens.INSTANCE;
                    long background = ColorTokens.backgroundPositive(composer);
                    long icon = ColorTokens.iconPositive(composer);
                    long secondary = ColorTokens.backgroundSecondary(composer);
                    long neutral = ColorTokens.getNeutralMinLight(composer);
                    UiHelpers.StatusItem(null, null, painter, new DefaultViennaSquircleColors(background, secondary, icon, neutral), null, title, null, null, false, null, composer,
                            512, 979);
                    // Closes the node opened by startReusableNode; it runs only on the drawing
                    // path, since the skip path never opened one.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ValviNexLevelsUi.ValviNexLevelsLoadingContent(composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                TorveLinKt.BrokerMessageBanner(composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    float horizontal = 24;
                    float vertical = 16;
                    // p2_2 receives 24, 16, 24, 16 from the two locals, in that order.
                    SkeletonBoxKt.SkeletonBox(null, new p2_2(horizontal, vertical, horizontal, vertical), null, composer, 48, 5);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ContentBoxKt.ContentBox(composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // Draws nothing: the only work is calling skipToGroupEnd when shouldExecute allows
                // skipping. Branches 17 and 21 and the default branch have the same shape.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                LazyGridItemSpanScope scope = (LazyGridItemSpanScope) p1;
                ((Integer) p2).intValue();
                // Ignores scope and the flags and always wraps GridSpans.spanOf(1) in a new
                // FlexItemMeasure, so every item this is used for gets the same span.
                long span = GridSpans.spanOf(1);
                return new FlexItemMeasure(span);
            }
            case 19: {
                SaverScope scope = (SaverScope) p1;
                // Saves the grid position as a two-element list, index first and offset second,
                // and any code reading it back must use that order. With index 5 and offset 12,
                // the result is [5, 12].
                Integer[] values = new Integer[2];
                GridContentHolder holder = (GridContentHolder) p2;
                // Both fields are cast to MutableIntState, so a holder whose fields hold another
                // type fails with ClassCastException; SaverScope is not used.
                values[0] = ((MutableIntState) holder.scrollPosition.index).getIntValue();
                values[1] = ((MutableIntState) holder.scrollPosition.offset).getIntValue();
                return CollectionsKt.listOf(values);
            }
            case 20: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String title = StringResources.getStringResource(composer, LanroRiaStrings.lanroria_licenses_remove_dialog_title);
                    // The title uses the h2 style from LocalViennaTypography rather than body as
                    // in branch 3; its modifier comes from j2_2.q with three zeros and 24.
                    TextStyle style = ((ViennaTypography) composer.consume(ViennaTypographyKt.LocalViennaTypography)).h2;
                    TextComposables.text(title, j2_2.q(androidx.compose.ui.j_2.b, 0.0F, 0.0F, 0.0F, 24, 7), 0L, 3, 0, 0, null,
                            null, style, composer, 48, 500);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Branches 22 to 26 each call one ShimmerComposablesKt function with k_2.w(1) and
                // drop the incoming flags.
                ShimmerComposablesKt.BalanceShimmer(composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ShimmerComposablesKt.TopCorners(composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ShimmerComposablesKt.BottomCorners(composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ShimmerComposablesKt.Banner(composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ShimmerComposablesKt.ProductShimmer(composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // Same skip check as the other branches, with the operands of the bit mask
                // swapped.
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    Modifier modifier = b3_2.d(baseModifier, 1.0F);
                    // The policy for this node comes from z_2.a with androidx.compose.ui.b.n and
                    // flags 48; branch 28 uses b.m and 0 instead.
                    androidx.compose.foundation.layout.a0_2 policy = z_2.a(androidx.compose.foundation.layout.i_2.c,
                            androidx.compose.ui.b.n, composer, 48);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeHelpersKt.materializeModifier(composer, modifier);
                    var factory = ModifierDefaults.defaultLayoutScope;
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.k_2.j();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    androidx.compose.runtime.k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope);
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                    androidx.compose.runtime.k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope);
                    // Two SbpInputContainer children are emitted inside the node, the first with
                    // 180 and 24 and the second with zeros and a last argument of 3; j2_2.c with
                    // b3_2.e of 16 runs between them.
                    SbpInputContainerKt.SbpInputContainer(180, 24, composer, 54, 0);
                    j2_2.c(composer, b3_2.e(baseModifier, 16));
                    SbpInputContainerKt.SbpInputContainer(0.0F, 0.0F, composer, 0, 3);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The modifier adds j2_2.o with 16 on top of the b3_2.d chain used in branch
                    // 27.
                    Modifier modifier = j2_2.o(b3_2.d(baseModifier, 1.0F), 0.0F, 16, 1);
                    androidx.compose.foundation.layout.a0_2 policy = z_2.a(androidx.compose.foundation.layout.i_2.c,
                            androidx.compose.ui.b.m, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeHelpersKt.materializeModifier(composer, modifier);
                    var factory = ModifierDefaults.defaultLayoutScope;
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.k_2.j();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    androidx.compose.runtime.k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope);
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                    androidx.compose.runtime.k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope);
                    // The node holds a single SkeletonBox whose padding comes from j2_2.a with 24.
                    SkeletonBoxKt.SkeletonBox(null, j2_2.a(24, 0.0F, 2), null, composer, 48, 5);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // Catches every variant not listed, including negatives and anything above 28, and
                // draws nothing.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The first argument is ignored; the object built equals one made with ScreenLambda(variant).
     */
    public ScreenLambda(int unused, int variant) {
        this.variant = variant;
    }
}
