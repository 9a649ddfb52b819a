/*
 * Bundles a list and one callback into a Function2 that a composer invokes with a Composer and an
 * int, and draws a body chosen by kind. Kinds 0 to 3 and 5 hand the list and onAction to another
 * composable. Kind 4 lays out a drag handle, a top app bar and a column with one
 * CouponCalendarItem per entry. Kind 6 turns a list of text widget entries into clickable
 * annotated text. The two-argument constructors set kinds 6 and 4, and the four-argument one takes
 * the kind from its second int.
 */
package app.compose.actions;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import taldaza.ui.AccrualDetailsComponents;
import app.brokerage.TestTagModifier;
import app.bundle.BundleFactory;
import app.clickableicon.ViennaDefaultClickableIconModel;
import app.compose.support.CallbackAction;
import app.compose6.BackgroundModifiers;
import app.data.ModifierDefaults;
import app.data.MultiHolder;
import app.navbar.DefaultNavBarStyle;
import app.navbar.ViennaDefaults;
import app.navbar.ViennaTopAppBarKt;
import app.passport.ui.BottomSheetComponents;
import links.LazyFactory;
import androidx.compose.ui.text.TextStyle;
import app.ui.lambda.CouponCalendarContent;
import app.ui.theme2.ColorTokens;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;
import app.util.ext.GeneralUtils;
import app.utils.StringResources;
import app.vienna.link.ClickableText;
import app.web.StateSetter;
import brivolio.screener.BeldeToStrings;
import app.resources8.ViennaIconIds;
import premium.benefit.PremiumUtils;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.fennolia.presentation.model.CouponCalendarModel;
import ru.telvoro.carddeliveryv2.domain.entity.TextWidgetEntity;
import androidx.compose.ui.layout.MeasurePolicy;

public final class CouponsContentLambda implements Function2 {

    /**
     * Values 0 to 5 select the matching case; 6 and every other value reach the default branch.
     */
    public final int kind;
    /**
     * Read as CouponCalendarModel items in kind 4 and as TextWidgetEntity items in kind 6; every
     * other kind passes it on without reading it.
     */
    public final List coupons;
    public final Function0 onAction;

    /**
     * The first int is not stored and kind comes from i2, so i2 = 4 yields the same fields as the
     * (onAction, coupons) constructor.
     */
    public CouponsContentLambda(int i, int i2, List list, Function0 function0) {
        this.kind = i2;
        this.coupons = list;
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        List list = this.coupons;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Delegating kinds ignore the composer's int and always pass k_2.w(1) as the
                // flags.
                WalkInCalculatorKt.loanerRequirementsSection(list, this.onAction, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                WalkInCalculatorKt.termsSection(list, this.onAction, composer2, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                WalkInCalculatorKt.requiredDocsSection(list, this.onAction, composer3, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                AccrualDetailsComponents.showDetailsSheet(list, this.onAction, composer4, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs only if shouldExecute agrees. Its first argument is false exactly
                // when the low two bits of the int equal 2 (for example 2 or 6) and true for 0, 1
                // or 3. Otherwise the group is skipped with skipToGroupEnd.
                if (composer5.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.foundation.layout.e_2 verticalArrangement = androidx.compose.foundation.layout.i_2.c;
                    androidx.compose.ui.c_2 horizontalAlignment = androidx.compose.ui.b.m;
                    // Both columns in this branch use the same arrangement and alignment, but each
                    // builds its own measure policy.
                    MeasurePolicy columnMeasurePolicy = z_2.a(verticalArrangement, horizontalAlignment, composer5, 0);
                    int hashCode = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer5.getCurrentCompositionLocalMap();
                    Modifier lazyModifier = androidx.compose.ui.j_2.b;
                    Modifier mainLazyModifier = BundleFactory.D(composer5, lazyModifier);
                    ComposeUiNode.Companion.getClass();
                    var constructor = ModifierDefaults.defaultLayoutScope;
                    // Emitting a node needs an applier; without one, k_2.j() runs and, if it
                    // returns, the throw of null ends the branch with a NullPointerException.
                    if (composer5.getApplier() == null) {
                        androidx.compose.runtime.k_2.j();
                        throw null;
                    }
                    composer5.startReusableNode();
                    // On first composition the node is created with the layout constructor, and on
                    // recomposition the existing node is reused.
                    if (composer5.getInserting()) {
                        composer5.createNode(constructor);
                    } else {
                        composer5.useNode();
                    }
                    var styleRenderer = ModifierDefaults.defaultMeasureScope;
                    // These calls run right after the node is created or reused, in the same order
                    // for both columns: measure policy, composition locals map, composite key
                    // hash, the pointer-scope step, then modifier.
                    androidx.compose.runtime.k_2.t(composer5, columnMeasurePolicy, styleRenderer);
                    var contentComposer = ModifierDefaults.defaultPlacementScope;
                    androidx.compose.runtime.k_2.t(composer5, currentCompositionLocalMap, contentComposer);
                    Integer valueOf = Integer.valueOf(hashCode);
                    var navItem = ModifierDefaults.defaultDrawScope;
                    androidx.compose.runtime.k_2.i(composer5, valueOf, navItem);
                    var iconStyle = ModifierDefaults.defaultPointerScope;
                    androidx.compose.runtime.k_2.q(composer5, iconStyle);
                    var navItemProvider = ModifierDefaults.defaultLookaheadScope;
                    androidx.compose.runtime.k_2.t(composer5, mainLazyModifier, navItemProvider);
                    // The drag handle, the top app bar and the coupon column are emitted in this
                    // order inside the outer column.
                    BottomSheetComponents.DragHandle(null, 0L, composer5, 0, 3);
                    int res = BeldeToStrings.fennolia_calendar_coupons_toolbar_title;
                    // Title and subtitle are read from string resources through the composer on
                    // every run of this branch.
                    String title = StringResources.getString(composer5, res);
                    int res2 = BeldeToStrings.fennolia_calendar_coupons_toolbar_subtitle;
                    String subtitle = StringResources.getString(composer5, res2);
                    // The back icon's click calls the same onAction that this lambda holds.
                    ViennaDefaultClickableIconModel leadingAction = new ViennaDefaultClickableIconModel(null, null, this.onAction, BundleFactory.E(ViennaIconIds.vienna_icon_back, composer5, 0));
                    float padding = ViennaDefaults.smallGap;
                    ColorTokens colorTokens = ColorTokens.a;
                    long textColor = ColorTokens.dynamicColorLowerA(composer5);
                    DefaultNavBarStyle defaultNavBarStyle = ViennaDefaults.createLabelStyle(textColor, 0.0f, null, 0L, null, 0L, 0L, 0L, null, composer5, 16382);
                    ViennaTopAppBarKt.TopAppBarWithStrings(TestTagModifier.e(j2_2.q(lazyModifier, 0.0f, 0.0f, 0.0f, 8, 7), "bond_full_card_coupons_hint_title_tag"), null, title, subtitle, leadingAction, null, false, defaultNavBarStyle, composer5, 6, 98);
                    // The coupon column's background and tag are applied before its node is
                    // emitted, since mainLazyModifier2 is derived from anotherModifier2.
                    Modifier anotherModifier = BackgroundModifiers.l(lazyModifier, BackgroundModifiers.i(0, composer5, 1), false, 14);
                    Modifier anotherModifier2 = TestTagModifier.e(anotherModifier, "bond_full_card_coupons_column_tag");
                    MeasurePolicy columnMeasurePolicy2 = z_2.a(verticalArrangement, horizontalAlignment, composer5, 0);
                    int hashCode2 = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap2 = composer5.getCurrentCompositionLocalMap();
                    Modifier mainLazyModifier2 = BundleFactory.D(composer5, anotherModifier2);
                    if (composer5.getApplier() == null) {
                        androidx.compose.runtime.k_2.j();
                        throw null;
                    }
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(constructor);
                    } else {
                        composer5.useNode();
                    }
                    androidx.compose.runtime.k_2.t(composer5, columnMeasurePolicy2, styleRenderer);
                    androidx.compose.runtime.k_2.t(composer5, currentCompositionLocalMap2, contentComposer);
                    androidx.compose.runtime.k_2.i(composer5, hashCode2, navItem); androidx.compose.runtime.k_2.q(composer5, iconStyle);
                    androidx.compose.runtime.k_2.t(composer5, mainLazyModifier2, navItemProvider);
                    // A replace group around the loop lets the number of items differ between
                    // recompositions, and an empty list emits no items. Every element must be a
                    // CouponCalendarModel, or the cast throws.
                    composer5.startReplaceGroup(-1674667223);
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        CouponCalendarContent.CouponCalendarItem((CouponCalendarModel) iterator.next(), composer5, 0);
                    }
                    composer5.endReplaceGroup();
                    // Closes the coupon column node; the spacer after it is emitted outside that
                    // column.
                    composer5.endNode();
                    PremiumUtils.composeSpacer(lazyModifier, 24, composer5);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                CouponCalendarContent.CouponsBottomSheet(list, this.onAction, composer6, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            // Handles kind 6 and every other unmatched kind by building clickable text from the
            // list entries.
            default:
                Composer composer7 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // A null list leaves only an empty replace group, so nothing is drawn while
                    // the group structure stays the same.
                    if (list != null) {
                        composer7.startReplaceGroup(-85431628);
                        composer7.startReplaceGroup(1105623614);
                        MultiHolder annotatedStringBuilder = new MultiHolder(9);
                        composer7.startReplaceGroup(1105625142);
                        // Entries are appended in list order, so the text reads in the same order
                        // as the list.
                        for (Object obj3 : list) {
                            if (obj3 instanceof TextWidgetEntity.Text) {
                                // Text and Link entries open groups with different keys, which
                                // keeps remembered slots aligned when an entry's type changes
                                // between recompositions.
                                composer7.startReplaceGroup(-1494502054);
                                composer7.endReplaceGroup();
                                annotatedStringBuilder.appendText(((TextWidgetEntity.Text) obj3).getText());
                            } else if (obj3 instanceof TextWidgetEntity.Link) {
                                composer7.startReplaceGroup(-1494499690);
                                String text = ((TextWidgetEntity.Link) obj3).getText();
                                // The CallbackAction is rebuilt only when onAction has changed or
                                // nothing has been remembered yet; otherwise the remembered one is
                                // reused, so each link keeps the same callback object across
                                // recompositions.
                                boolean endRestartGroup = composer7.changed(this.onAction);
                                Object it12 = composer7.rememberedValue();
                                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                                if (endRestartGroup || it12 == empty) {
                                    it12 = new CallbackAction(this.onAction, 7);
                                    composer7.updateRememberedValue(it12);
                                }
                                annotatedStringBuilder.appendLink(text, (Function0) it12);
                                composer7.endReplaceGroup();
                            } else {
                                // Any entry that is neither Text nor Link ends composition with
                                // the exception returned by GeneralUtils.noWhenBranch.
                                throw GeneralUtils.noWhenBranch(composer7, -1494503814);
                            }
                        }
                        composer7.endReplaceGroup();
                        ClickableText clickable = new ClickableText(annotatedStringBuilder);
                        composer7.endReplaceGroup();
                        // Remembered values are matched by call position, so this state and the
                        // onTextLayout setter below must keep their order. Both are created once
                        // and never rebuilt.
                        Object rememberedValue = composer7.rememberedValue();
                        Object empty2 = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (rememberedValue == empty2) {
                            rememberedValue = androidx.compose.runtime.k_2.o(null);
                            composer7.updateRememberedValue(rememberedValue);
                        }
                        MutableState layoutResult = (MutableState) rememberedValue;
                        // The modifier and onTextLayout share layoutResult, which ties the
                        // laid-out text to clickableLinks together with the ClickableText.
                        Modifier anotherModifier3 = LazyFactory.clickableLinks(j2_2.q(b3_2.d(androidx.compose.ui.j_2.b, 1.0f), 0.0f, 16, 0.0f, 0.0f, 13), clickable, layoutResult);
                        ColorTokens colorTokens2 = ColorTokens.a;
                        long textColor2 = ColorTokens.dynamicColorUpperN0(composer7);
                        TextStyle b3Regular = ((ViennaTypography) composer7.consume(ViennaTypographyKt.LocalViennaTypography)).b3Regular;
                        Object rememberedValue2 = composer7.rememberedValue();
                        if (rememberedValue2 == empty2) {
                            rememberedValue2 = new StateSetter((MutableState) layoutResult, 14);
                            composer7.updateRememberedValue(rememberedValue2);
                        }
                        Function1 onTextLayout = (Function1) rememberedValue2;
                        StringResources.clickableText(clickable.text, anotherModifier3, textColor2, 3, 0, 0, null, onTextLayout, b3Regular, composer7, 100663296, 240);
                        composer7.endReplaceGroup();
                    } else {
                        composer7.startReplaceGroup(-84323595);
                        composer7.endReplaceGroup();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds kind 6, the clickable text branch; a null coupons list here draws nothing.
     */
    public CouponsContentLambda(List coupons, Function0 onAction) {
        this.kind = 6;
        this.coupons = coupons;
        this.onAction = onAction;
    }

    /**
     * Builds kind 4, the column of coupon items; only the argument order tells this constructor
     * apart from the kind 6 one.
     */
    public CouponsContentLambda(Function0 onAction, List coupons) {
        this.kind = 4;
        this.onAction = onAction;
        this.coupons = coupons;
    }
}
