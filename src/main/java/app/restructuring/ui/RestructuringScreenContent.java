/*
 * Turns one shared click callback into one of many small Compose UI pieces, chosen by a fixed
 * integer fixed at construction: top app bars and nav bars with a back or close icon, error and
 * status screens, loading skeletons, action buttons and whole delegated screens. Each instance is
 * a two-argument function that the Compose runtime calls with a Composer and an Integer of change
 * flags. invoke switches on the stored index, draws that piece through the Composer, passes the
 * callback into whatever click target the piece has, and returns Unit. Most slots first ask the
 * Composer whether they may skip. Some slots emit layout nodes by hand, and these must close every
 * node they open, in order.
 */
package app.restructuring.ui;

import a2a.di.A2aStringIds;

import talvatra.TalvaTraKt;
import actionbuttons.ActionButtonModel;

import alignment.AlignmentModel;

import androidx.compose.foundation.layout.b2_2;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.ucard.AppealsComposables;

import app.cardless.ui.AppealsScreens;

import app.compose6.BackgroundModifiers;

import welretor.ui.WelreTorComponents;

import animation.AnimationResult;

import app.bundle.BundleFactory;

import torlevia.TorleViaDefaults;

import buttons.ViennaButtonModel;

import buttonstyles.ViennaButtonStyles;

import certificate2.CertificateStringIds;

import app.clickableicon.ViennaDefaultClickableIconModel;

import graphics.modifiers.AlphaModifiers;

import commonres.CommonStrings;

import content.ContentScreens;

import cornershapes.PaddingFactory;

import app.compose.screens4.InvokeDelegate;

import brideren.StatusItemComposables;

import app.common.ui.RalreZa;

import app.resources8.ViennaIconIds;

import insets.InsetPaddings;

import installmentsres.InstallmentsStrings;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import app.navbar.DefaultNavBarStyle;
import app.navbar.NavBarCollapsableText;
import app.navbar.NavBarLayouts;
import app.navbar.TitleFirstTextContainer;
import app.navbar.ViennaDefaults;
import app.navbar.ViennaTopAppBarKt;

import app.ui.helpers3.AppHelpers;

import graphics.paint.BasePainter;

import preconditions.PreconditionChecks;

import premiumres.PremiumCommonDrawables;
import premiumres.PremiumCommonStrings;

import primarybutton.UiHelpers;

import qrscanner.ui.ErrorComponents;

import app.restructuring.RestructuringStrings;

import androidx.compose.ui.text.AnnotatedString;

import shapes.ComposeModifierScope;
import shapes.ShapeConstants;

import vienna.skeleton.SkeletonStyles;

import spacing.SpacerHelpers;

import app.squircle.compose.DefaultViennaSquircleColors;

import statusitem.StatusItemLayout;

import strings.StringResources;

import app.brokerage.TestTagModifier;

import theme.ColorTokens;

import app.ixtario.content.ToggleButtonKt;

import app.transfer.ui2.TransferScreenKt;

import app.data.ModifierDefaults;
import uinode.NodeConstructor;

import app.gift.ui2.DrawBehindLambda;
import app.gift.ui2.GiftScreenKt;
import app.gift.ui2.PremiumScreen;
import vault.VaultSections;

import qualelix.di.QualeLixDrawableIds;
import qualelix.di.QualeLixStringIds;
import androidx.compose.foundation.layout.CurrentWindowInsets;

/**
 * Composable content slots that all take a single callback; {@code slotIndex} selects which one is rendered.
 */
public final class RestructuringScreenContent implements Function2 {
    /**
     * Chosen once at construction and never checked against a range. 0 to 28 pick a named case in
     * invoke, and any other value, negatives included, falls to the default branch.
     */
    public final int slotIndex;
    /**
     * The single callback that every slot wires to its clickable element: the back or close icon,
     * the retry or reload button, the action button, or the callback argument of a delegated
     * screen.
     */
    public final Function0 onAction;

    /**
     * Takes the callback first and the slot index second. The three-argument constructor at the
     * end of the class also exists and ignores its middle integer.
     */
    public RestructuringScreenContent(Function0 onAction, int i) {
        this.slotIndex = i;
        this.onAction = onAction;
    }

    /**
     * obj is always cast to Composer, so any other type throws ClassCastException. Slots that read
     * flags unbox obj2 as Integer, which throws NullPointerException if it is null. The delegating
     * slots 6, 9, 13, 15, 18, 19, 24, 25 and the default never read obj2. Every path returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // These shared values are read on every call, whatever the slot. Each case uses only the
        // ones it needs, so a value unused by the chosen slot is simply discarded.
        int slot = this.slotIndex;
        androidx.compose.ui.c_2 horizontalAlignment = androidx.compose.ui.b.m;
        AlignmentModel biasAlignment = androidx.compose.ui.b.a;
        // The Composer's empty marker for a remember slot that holds nothing yet. Slots 0, 7 and
        // 14 compare against it by identity to decide whether to build a new click or draw object.
        Object empty = Composer.Companion.getEmpty();
        ComposeModifierScope modifierScope = ShapeConstants.rectangle;
        Modifier modifierCompanion = j_2.b;
        Function0 onAction = this.onAction;
        // Each case is independent. Nothing a case does carries over to the next call, and the
        // only instance state read is the two final fields.
        switch (slot) {
            case 0:
                Composer composer0 = (Composer) obj;
                int flags0 = ((Integer) obj2).intValue();
                // The first argument is false only when the low two flag bits are exactly 2. For
                // example, flags 2 gives false and may let the Composer skip, while flags 0, 1 or
                // 3 give true. Bit 0 is passed on separately. Every skippable slot below repeats
                // this same test.
                if (composer0.shouldExecute((flags0 & 3) != 2, flags0 & 1)) {
                    Modifier fillModifier0 = j2_2.s(modifierCompanion);
                    AnnotatedString annotatedText = new AnnotatedString("");
                    NavBarCollapsableText collapsableText = new NavBarCollapsableText(annotatedText, null);
                    AnnotatedString annotatedText2 = new AnnotatedString("");
                    NavBarCollapsableText collapsableText2 = new NavBarCollapsableText(annotatedText2, null);
                    // Two separate empty AnnotatedString objects go in, one wrapped as the first
                    // and one as the third constructor argument, with null between them.
                    TitleFirstTextContainer titleFirstTextContainer = new TitleFirstTextContainer(collapsableText, null, collapsableText2);
                    BasePainter backIcon0 = BundleFactory.painter(ViennaIconIds.vienna_icon_back, composer0, 0);
                    boolean changed = composer0.changed(onAction);
                    Object remembered = composer0.rememberedValue();
                    // A new InvokeDelegate is built only when q(onAction) is true or H() returns
                    // the Composer.Companion.getEmpty() sentinel; otherwise the object from H() is reused. The back icon
                    // thus keeps the same click object until onAction changes. Slot 7 repeats this
                    // pattern for its close icon.
                    if (changed || remembered == empty) {
                        remembered = new InvokeDelegate(onAction, 20);
                        composer0.updateRememberedValue(remembered);
                    }
                    // The back icon's click target is the remembered delegate, not onAction
                    // directly. The icon model has null for both leading arguments, so no content
                    // description string is supplied, unlike slots 1 and 3.
                    NavBarLayouts.navBar(titleFirstTextContainer, null, fillModifier0, null, null, new ViennaDefaultClickableIconModel(null, null, (Function0) remembered, backIcon0), null, true, ViennaDefaults.textColors(null, 0L, 0.0F, 0.0F, 0L, 0L, null, 0L, null, 0L, composer0, 122878), ViennaDefaults.barColors(0L, null, null, 0L, null, 0L, null, 0L, 0.0F, 0.0F, null, null, 0, composer0, 524287), composer0, 100663344, 184);
                } else {
                    // When the Composer allows a skip, the whole group is skipped and the
                    // previously emitted UI stays as it was. The same else branch appears in every
                    // skippable slot.
                    composer0.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // Slots 1 and 3 are identical. Each resolves a back-icon content description from a
            // string resource, so screen readers get a label, and passes an empty title string.
            case 1:
                Composer composer1 = (Composer) obj;
                int flags1 = ((Integer) obj2).intValue();
                if (composer1.shouldExecute((flags1 & 3) != 2, flags1 & 1)) {
                    BasePainter backIcon1 = BundleFactory.painter(ViennaIconIds.vienna_icon_back, composer1, 0);
                    String backDescription1 = StringResources.getString(composer1, RestructuringStrings.elvaria_back_content_description);
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel = new ViennaDefaultClickableIconModel(backDescription1, null, onAction, backIcon1);
                    // onAction is given straight to the icon model with no remember step. A new
                    // model is therefore built on each recomposition of this slot.
                    ViennaTopAppBarKt.topAppBar(null, null, "", null, viennaDefaultClickableIconModel, null, false, null, composer1, 384, 235);
                } else {
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // An error status item: a broken-heart icon, a generic error message and a retry label
            // whose action is onAction.
            case 2:
                Composer composer2 = (Composer) obj;
                int flags2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    BasePainter heartBrokenIcon = BundleFactory.painter(ViennaIconIds.vienna_icon_heart_broken, composer2, 0);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    // The four colors are read in the order background, icon, border, accent. The
                    // constructor below takes them as background, border, icon, accent, so the
                    // read order does not match the argument order. Keep the argument order if
                    // these lines are edited.
                    long backgroundColor2 = ColorTokens.statusBackground(composer2);
                    long iconColor2 = ColorTokens.statusIcon(composer2);
                    long borderColor2 = ColorTokens.statusBorder(composer2);
                    long accentColor2 = ColorTokens.statusAccent(composer2);
                    DefaultViennaSquircleColors defaultViennaSquircleColors = new DefaultViennaSquircleColors(backgroundColor2, borderColor2, iconColor2, accentColor2);
                    String errorMessage = StringResources.getString(composer2, CommonStrings.generic_error_msg);
                    String retryText = StringResources.getString(composer2, RestructuringStrings.elvaria_retry);
                    // The test tag string is what UI tests look up. Renaming it breaks any test
                    // that searches for this tag.
                    StatusItemLayout.StatusItem(TestTagModifier.testTag(modifierCompanion, "restructuring_error_status_item_tag"), null, heartBrokenIcon, defaultViennaSquircleColors, null, errorMessage, null, retryText, false, this.onAction, composer2, 1573382, 274);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 3:
                Composer composer3 = (Composer) obj;
                int flags3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((flags3 & 3) != 2, flags3 & 1)) {
                    BasePainter backIcon3 = BundleFactory.painter(ViennaIconIds.vienna_icon_back, composer3, 0);
                    String backDescription3 = StringResources.getString(composer3, RestructuringStrings.elvaria_back_content_description);
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel2 = new ViennaDefaultClickableIconModel(backDescription3, null, onAction, backIcon3);
                    ViennaTopAppBarKt.topAppBar(null, null, "", null, viennaDefaultClickableIconModel2, null, false, null, composer3, 384, 235);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // A back-icon top app bar whose top padding is derived from the current window's
            // status-bar insets. It uses an explicit bar style with the primary background and
            // content colors.
            case 4:
                Composer composer4 = (Composer) obj;
                int flags4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((flags4 & 3) != 2, flags4 & 1)) {
                    BasePainter backIcon4 = BundleFactory.painter(ViennaIconIds.vienna_icon_back, composer4, 0);
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel3 = new ViennaDefaultClickableIconModel(null, null, onAction, backIcon4);
                    WeakHashMap insetsCache4 = o3_2.w;
                    // The inset value is placed as the second of four float arguments, with the
                    // others at 0. It is recomputed from the Composer on every execution of this
                    // slot, so it follows inset changes.
                    p2_2 topPadding4 = j2_2.b(0.0F, j2_2.f(CurrentWindowInsets.statusBars(composer4), composer4).d(), 0.0F, 0.0F, 13);
                    float defaultHeight4 = ViennaDefaults.defaultHeight;
                    ViennaTopAppBarKt.topAppBar(null, topPadding4, null, "", viennaDefaultClickableIconModel3, null, false, ViennaDefaults.barStyle(ColorTokens.backgroundPrimary, 0.0F, null, 0L, null, 0L, 0L, ColorTokens.contentPrimary, null, composer4, 14334), composer4, 3072, 101);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // A full "something went wrong" screen with an error illustration, title, body text
            // and a reload button that calls onAction.
            case 5:
                Composer composer5 = (Composer) obj;
                int flags5 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute((flags5 & 3) != 2, flags5 & 1)) {
                    // The tag goes on a modifier based on b3_2.c, not on the plain companion
                    // modifier. The tag string is the lookup key for UI tests.
                    Modifier taggedModifier5 = TestTagModifier.testTag(b3_2.c, "something_went_wrong_screen_tag");
                    BasePainter errorIllustration = BundleFactory.painter(PremiumCommonDrawables.premiumcommon_error_illustration, composer5, 0);
                    String errorTitle = StringResources.getString(composer5, PremiumCommonStrings.premiumcommon_something_went_wrong);
                    String errorText = StringResources.getString(composer5, QualeLixStringIds.qualelix_error_text);
                    String reloadText = StringResources.getString(composer5, QualeLixStringIds.qualelix_reload_text);
                    // The button label comes from the reload string, and the click is onAction.
                    // The error style supplies primary and secondary content colors and the
                    // primary color set from TorleViaDefaults.
                    StatusItemComposables.statusContent(errorIllustration, taggedModifier5, errorTitle, errorText, new ViennaButtonModel(12, reloadText, onAction, false), 0L, RalreZa.errorStyle(null, null, ColorTokens.contentPrimary, null, ColorTokens.contentSecondary, TorleViaDefaults.primaryColors(null, composer5, 7), 0.0F, 0.0F, 0.0F, composer5, 939), composer5, 56, 96);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // Delegates entirely to ErrorComponents.errorScreen without the skip test. obj2 is
            // ignored, and the flags passed on come from k_2.w(1).
            case 6:
                Composer composer6 = (Composer) obj;
                ErrorComponents.errorScreen(onAction, composer6, k_2.w(1));
                return Unit.INSTANCE;

            // A top app bar with a close icon instead of a back icon. A null title is passed where
            // slots 1 and 3 pass an empty string.
            case 7:
                Composer composer7 = (Composer) obj;
                int flags7 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute((flags7 & 3) != 2, flags7 & 1)) {
                    BasePainter closeIcon = BundleFactory.painter(ViennaIconIds.vienna_icon_closecancelx, composer7, 0);
                    boolean changed2 = composer7.changed(onAction);
                    Object remembered2 = composer7.rememberedValue();
                    // The remembered delegate here is built with 25, while slot 0's is built with
                    // 20. Each slot keeps its own remembered object, and neither is shared.
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new InvokeDelegate(onAction, 25);
                        composer7.updateRememberedValue(remembered2);
                    }
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel4 = new ViennaDefaultClickableIconModel(null, null, (Function0) remembered2, closeIcon);
                    ViennaTopAppBarKt.topAppBar(null, null, null, null, viennaDefaultClickableIconModel4, null, false, null, composer7, 384, 235);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // Hands the callback and a modifier from j2_2.a(0, 0, 3) to
            // AppealsComposables.appealsContent.
            case 8:
                Composer composer8 = (Composer) obj;
                int flags8 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute((flags8 & 3) != 2, flags8 & 1)) {
                    AppealsComposables.appealsContent(j2_2.a(0.0F, 0.0F, 3), onAction, composer8, 6);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // Delegates to AppealsScreens.appealsScreen with no skip test, like slot 6.
            case 9:
                Composer composer9 = (Composer) obj;
                AppealsScreens.appealsScreen(onAction, composer9, k_2.w(1));
                return Unit.INSTANCE;

            // Resolves the installments title string and passes it with the callback to
            // com.bumptech.glide.d_2.a, inside the usual skip test.
            case 10:
                Composer composer10 = (Composer) obj;
                int flags10 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute((flags10 & 3) != 2, flags10 & 1)) {
                    com.bumptech.glide.d_2.a(0, 2, composer10, null, StringResources.getString(composer10, InstallmentsStrings.ccactive_installments_title), this.onAction);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // Slots 11 and 21 are identical. Each is a back-icon top app bar with the secondary
            // background, padded from the status-bar insets with the value 16 given to
            // InsetPaddings.statusBarPadding.
            case 11:
                Composer composer11 = (Composer) obj;
                int flags11 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute((flags11 & 3) != 2, flags11 & 1)) {
                    BasePainter backIcon11 = BundleFactory.painter(ViennaIconIds.vienna_icon_back, composer11, 0);
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel5 = new ViennaDefaultClickableIconModel(null, null, onAction, backIcon11);
                    float defaultHeight11 = ViennaDefaults.defaultHeight;
                    DefaultNavBarStyle navBarStyle11 = ViennaDefaults.barStyle(ColorTokens.backgroundSecondary, 0.0F, null, 0L, null, 0L, 0L, ColorTokens.contentPrimary, null, composer11, 14334);
                    WeakHashMap insetsCache11 = o3_2.w;
                    ViennaTopAppBarKt.topAppBar(null, InsetPaddings.statusBarPadding(CurrentWindowInsets.statusBars(composer11), 16, composer11), "", null, viennaDefaultClickableIconModel5, null, false, navBarStyle11, composer11, 384, 105);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // Builds a two-level layout by hand. An outer box with the primary background holds an
            // inner column with the secondary background, and the column holds a nav bar and three
            // vault sections separated by two gaps.
            case 12:
                Composer composer12 = (Composer) obj;
                int flags12 = ((Integer) obj2).intValue();
                if (composer12.shouldExecute((flags12 & 3) != 2, flags12 & 1)) {
                    Modifier fillMaxSize12 = b3_2.c;
                    long background = ColorTokens.backgroundPrimary;
                    // The background is applied first and the result is then given to j2_2.s.
                    // Reordering modifier calls can change what area the background covers.
                    Modifier boxModifier12 = j2_2.s(BackgroundModifiers.background(fillMaxSize12, background, modifierScope));
                    MeasurePolicy boxPolicy12 = androidx.compose.foundation.layout.s_2.d(biasAlignment, false);
                    // The composite key hash and the current CompositionLocalMap are read before
                    // the node is started, so they belong to the position that encloses the box.
                    // The inner column reads its own pair just before its own node.
                    int hashCode12 = Long.hashCode(composer12.getCompositeKeyHashCode());
                    CompositionLocalMap localMap12 = composer12.getCurrentCompositionLocalMap();
                    Modifier materialized12 = BundleFactory.materialize(composer12, boxModifier12);
                    ComposeUiNode.Companion.getClass();
                    var nodeConstructor12 = ModifierDefaults.defaultLayoutScope;
                    // When the Composer has no applier, k_2.j() runs and throw null follows.
                    // Control therefore never reaches node creation without an applier, because
                    // throw null raises NullPointerException if k_2.j() returns.
                    if (composer12.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    composer12.startReusableNode();
                    // On first composition the Composer is inserting and a fresh node is created
                    // from the constructor. On later recompositions the existing node is reused
                    // with useNode, so its state persists.
                    if (composer12.getInserting()) {
                        composer12.createNode(nodeConstructor12);
                    } else {
                        composer12.useNode();
                    }
                    var measurePolicySetter = ModifierDefaults.defaultMeasureScope;
                    // The measure policy, local map, key hash, pointer hook and materialized
                    // modifier are applied to the node in this fixed order. The inner column
                    // repeats the same sequence with the same setters.
                    k_2.t(composer12, boxPolicy12, measurePolicySetter);
                    var mapSetter = ModifierDefaults.defaultPlacementScope;
                    k_2.t(composer12, localMap12, mapSetter);
                    var hashSetter = ModifierDefaults.defaultDrawScope;
                    k_2.i(composer12, hashCode12, hashSetter);
                    var pointerRef = ModifierDefaults.defaultPointerScope;
                    k_2.q(composer12, pointerRef);
                    var modifierSetter = ModifierDefaults.defaultLookaheadScope;
                    k_2.t(composer12, materialized12, modifierSetter);
                    // The inner column paints the secondary background over the companion
                    // modifier, on top of the outer box's primary background.
                    Modifier columnModifier12 = BackgroundModifiers.background(modifierCompanion, ColorTokens.backgroundSecondary, modifierScope);
                    androidx.compose.foundation.layout.a0_2 columnPolicy12 = z_2.a(androidx.compose.foundation.layout.i_2.c, horizontalAlignment, composer12, 0);
                    int columnHashCode12 = Long.hashCode(composer12.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocalMap12 = composer12.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized12 = BundleFactory.materialize(composer12, columnModifier12);
                    if (composer12.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    // A second node is opened before the first one is closed, which makes it a
                    // child of the box. Both are closed by the two endNode calls after the footer.
                    composer12.startReusableNode();
                    if (composer12.getInserting()) {
                        composer12.createNode(nodeConstructor12);
                    } else {
                        composer12.useNode();
                    }
                    k_2.t(composer12, columnPolicy12, measurePolicySetter);
                    k_2.t(composer12, columnLocalMap12, mapSetter);
                    androidx.compose.runtime.k_2.i(composer12, columnHashCode12, hashSetter); androidx.compose.runtime.k_2.q(composer12, pointerRef);
                    k_2.t(composer12, columnMaterialized12, modifierSetter);
                    AnnotatedString annotatedText3 = new AnnotatedString("");
                    NavBarCollapsableText collapsableText3 = new NavBarCollapsableText(annotatedText3, null);
                    // Only the first text slot is filled. The other two are null, unlike slot 0,
                    // which also fills the third.
                    TitleFirstTextContainer titleFirstTextContainer2 = new TitleFirstTextContainer(collapsableText3, null, null);
                    BasePainter backIcon12 = BundleFactory.painter(ViennaIconIds.vienna_icon_back, composer12, 0);
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel6 = new ViennaDefaultClickableIconModel(null, null, onAction, backIcon12);
                    float defaultHeight12 = ViennaDefaults.defaultHeight;
                    // The nav bar's style and bar colors both receive the same primary background
                    // value as the outer box, so bar and box share one color.
                    NavBarLayouts.navBar(titleFirstTextContainer2, null, null, null, null, viennaDefaultClickableIconModel6, null, true, ViennaDefaults.barStyle(background, 0.0F, null, 0L, null, 0L, 0L, ColorTokens.contentPrimary, null, composer12, 14334), ViennaDefaults.barColors(background, null, null, 0L, null, 0L, null, 0L, 0.0F, 0.0F, null, null, 0, composer12, 524286), composer12, 100663344, 188);
                    VaultSections.header(composer12, 0);
                    // Both gaps between the vault sections use this single value. Changing it
                    // changes the space above details and above footer together.
                    float sectionSpacing = 8;
                    j2_2.c(composer12, b3_2.e(modifierCompanion, sectionSpacing));
                    VaultSections.details(composer12, 0);
                    j2_2.c(composer12, b3_2.e(modifierCompanion, sectionSpacing));
                    VaultSections.footer(composer12, 0);
                    // The first endNode closes the column and the second closes the box. Removing
                    // either leaves a node open and corrupts the emitted tree.
                    composer12.endNode();
                    composer12.endNode();
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // Delegates to VaultSections.content with no skip test.
            case 13:
                Composer composer13 = (Composer) obj;
                VaultSections.content(onAction, composer13, k_2.w(1));
                return Unit.INSTANCE;

            // A loading skeleton. A full-size box with the gift background holds a column with a
            // header placeholder and a padded inner column of shimmering placeholder lines. An
            // action bar calling onAction sits outside the column, inside the box.
            case 14:
                Composer composer14 = (Composer) obj;
                int flags14 = ((Integer) obj2).intValue();
                if (composer14.shouldExecute((flags14 & 3) != 2, flags14 & 1)) {
                    // The box takes GiftScreenKt.backgroundColor, the same value slot 16 uses for
                    // its nav bar colors.
                    Modifier boxModifier14 = BackgroundModifiers.background(b3_2.c, GiftScreenKt.backgroundColor, modifierScope);
                    MeasurePolicy boxPolicy14 = androidx.compose.foundation.layout.s_2.d(biasAlignment, false);
                    int hashCode14 = Long.hashCode(composer14.getCompositeKeyHashCode());
                    CompositionLocalMap localMap14 = composer14.getCurrentCompositionLocalMap();
                    Modifier materialized14 = BundleFactory.materialize(composer14, boxModifier14);
                    ComposeUiNode.Companion.getClass();
                    var nodeConstructor14 = ModifierDefaults.defaultLayoutScope;
                    if (composer14.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    composer14.startReusableNode();
                    if (composer14.getInserting()) {
                        composer14.createNode(nodeConstructor14);
                    } else {
                        composer14.useNode();
                    }
                    var measurePolicySetter2 = ModifierDefaults.defaultMeasureScope;
                    k_2.t(composer14, boxPolicy14, measurePolicySetter2);
                    var mapSetter2 = ModifierDefaults.defaultPlacementScope;
                    k_2.t(composer14, localMap14, mapSetter2);
                    var hashSetter2 = ModifierDefaults.defaultDrawScope;
                    k_2.i(composer14, hashCode14, hashSetter2);
                    var pointerRef2 = ModifierDefaults.defaultPointerScope;
                    k_2.q(composer14, pointerRef2);
                    var modifierSetter2 = ModifierDefaults.defaultLookaheadScope;
                    k_2.t(composer14, materialized14, modifierSetter2);
                    // One arrangement object is shared by the outer column and the padded inner
                    // column, so both stack their children the same way.
                    androidx.compose.foundation.layout.e_2 topArrangement = androidx.compose.foundation.layout.i_2.c;
                    androidx.compose.foundation.layout.a0_2 columnPolicy14 = z_2.a(topArrangement, horizontalAlignment, composer14, 0);
                    int columnHashCode14 = Long.hashCode(composer14.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocalMap14 = composer14.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized14 = BundleFactory.materialize(composer14, modifierCompanion);
                    if (composer14.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    composer14.startReusableNode();
                    if (composer14.getInserting()) {
                        composer14.createNode(nodeConstructor14);
                    } else {
                        composer14.useNode();
                    }
                    k_2.t(composer14, columnPolicy14, measurePolicySetter2);
                    k_2.t(composer14, columnLocalMap14, mapSetter2);
                    androidx.compose.runtime.k_2.i(composer14, columnHashCode14, hashSetter2); androidx.compose.runtime.k_2.q(composer14, pointerRef2);
                    k_2.t(composer14, columnMaterialized14, modifierSetter2);
                    GiftScreenKt.headerPlaceholder(composer14, 0);
                    float horizontalPadding = 24;
                    Modifier paddedModifier = j2_2.o(modifierCompanion, horizontalPadding, 0.0F, 2);
                    androidx.compose.foundation.layout.a0_2 placeholderPolicy = z_2.a(topArrangement, horizontalAlignment, composer14, 0);
                    int placeholderHashCode = Long.hashCode(composer14.getCompositeKeyHashCode());
                    CompositionLocalMap placeholderLocalMap = composer14.getCurrentCompositionLocalMap();
                    Modifier placeholderMaterialized = BundleFactory.materialize(composer14, paddedModifier);
                    if (composer14.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    composer14.startReusableNode();
                    if (composer14.getInserting()) {
                        composer14.createNode(nodeConstructor14);
                    } else {
                        composer14.useNode();
                    }
                    k_2.t(composer14, placeholderPolicy, measurePolicySetter2);
                    k_2.t(composer14, placeholderLocalMap, mapSetter2);
                    androidx.compose.runtime.k_2.i(composer14, placeholderHashCode, hashSetter2); androidx.compose.runtime.k_2.q(composer14, pointerRef2);
                    k_2.t(composer14, placeholderMaterialized, modifierSetter2);
                    // A single shimmer result drives all six placeholder lines, so they animate
                    // together.
                    AnimationResult shimmer = SkeletonStyles.shimmer(null, composer14, 1);
                    Modifier fullWidth14 = b3_2.d(modifierCompanion, 1.0F);
                    // Line heights are 25 for the first and fourth lines and 20 for the others.
                    // Every line is clipped to a rounded shape built from 4.
                    float largeLineHeight = 25;
                    Modifier largeLine = b3_2.e(fullWidth14, largeLineHeight);
                    float cornerRadius = 4;
                    Modifier line1 = AlphaModifiers.clip(largeLine, PaddingFactory.rounded(cornerRadius));
                    // Each skeleton line has its own DrawBehindLambda, rebuilt only when
                    // q(shimmer) is true or H() yields the Composer.Companion.getEmpty() sentinel. All six test the same
                    // shimmer, so a new shimmer value rebuilds all of them together.
                    boolean changed3 = composer14.changed(shimmer);
                    Object remembered3 = composer14.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new DrawBehindLambda(shimmer, 23);
                        composer14.updateRememberedValue(remembered3);
                    }
                    androidx.compose.foundation.layout.s_2.a(AlphaModifiers.drawBehind(line1, (Function1) remembered3), composer14, 0);
                    // The value 4 that shapes the corners is also passed here to
                    // SpacerHelpers.spacedWidth together with the fraction 0.59. Editing
                    // cornerRadius therefore also changes this call.
                    Modifier partialWidth1 = SpacerHelpers.spacedWidth(modifierCompanion, cornerRadius, composer14, modifierCompanion, 0.59F);
                    float smallLineHeight = 20;
                    Modifier line2 = AlphaModifiers.clip(b3_2.e(partialWidth1, smallLineHeight), PaddingFactory.rounded(cornerRadius));
                    boolean changed4 = composer14.changed(shimmer);
                    Object remembered4 = composer14.rememberedValue();
                    // Remembered values are read back in call order, so the six remember steps
                    // must keep their order. Adding or removing one shifts which stored lambda
                    // each later line reads.
                    if (changed4 || remembered4 == empty) {
                        remembered4 = new DrawBehindLambda(shimmer, 24);
                        composer14.updateRememberedValue(remembered4);
                    }
                    androidx.compose.foundation.layout.s_2.a(AlphaModifiers.drawBehind(line2, (Function1) remembered4), composer14, 0);
                    // A gap of 36 separates the first pair of lines from the first section title
                    // placeholder.
                    j2_2.c(composer14, b3_2.e(modifierCompanion, 36));
                    GiftScreenKt.sectionTitlePlaceholder(composer14, 6);
                    Modifier line3 = AlphaModifiers.clip(b3_2.e(b3_2.d(modifierCompanion, 0.54F), smallLineHeight), PaddingFactory.rounded(cornerRadius));
                    boolean changed5 = composer14.changed(shimmer);
                    Object remembered5 = composer14.rememberedValue();
                    if (changed5 || remembered5 == empty) {
                        remembered5 = new DrawBehindLambda(shimmer, 25);
                        composer14.updateRememberedValue(remembered5);
                    }
                    androidx.compose.foundation.layout.s_2.a(AlphaModifiers.drawBehind(line3, (Function1) remembered5), composer14, 0);
                    Modifier line4 = AlphaModifiers.clip(b3_2.e(SpacerHelpers.spacedWidth(modifierCompanion, horizontalPadding, composer14, modifierCompanion, 0.8F), largeLineHeight), PaddingFactory.rounded(cornerRadius));
                    boolean changed6 = composer14.changed(shimmer);
                    Object remembered6 = composer14.rememberedValue();
                    if (changed6 || remembered6 == empty) {
                        remembered6 = new DrawBehindLambda(shimmer, 26);
                        composer14.updateRememberedValue(remembered6);
                    }
                    androidx.compose.foundation.layout.s_2.a(AlphaModifiers.drawBehind(line4, (Function1) remembered6), composer14, 0);
                    // The gap before the second section title reuses the 24 horizontal padding
                    // value.
                    j2_2.c(composer14, b3_2.e(modifierCompanion, horizontalPadding));
                    GiftScreenKt.sectionTitlePlaceholder(composer14, 6);
                    Modifier line5 = AlphaModifiers.clip(b3_2.e(b3_2.d(modifierCompanion, 0.54F), smallLineHeight), PaddingFactory.rounded(cornerRadius));
                    boolean changed7 = composer14.changed(shimmer);
                    Object remembered7 = composer14.rememberedValue();
                    if (changed7 || remembered7 == empty) {
                        remembered7 = new DrawBehindLambda(shimmer, 27);
                        composer14.updateRememberedValue(remembered7);
                    }
                    androidx.compose.foundation.layout.s_2.a(AlphaModifiers.drawBehind(line5, (Function1) remembered7), composer14, 0);
                    float bottomSpacing = 34;
                    Modifier line6 = AlphaModifiers.clip(b3_2.e(SpacerHelpers.spacedWidth(modifierCompanion, bottomSpacing, composer14, modifierCompanion, 0.44F), smallLineHeight), PaddingFactory.rounded(cornerRadius));
                    boolean changed8 = composer14.changed(shimmer);
                    Object remembered8 = composer14.rememberedValue();
                    if (changed8 || remembered8 == empty) {
                        remembered8 = new DrawBehindLambda(shimmer, 28);
                        composer14.updateRememberedValue(remembered8);
                    }
                    androidx.compose.foundation.layout.s_2.a(AlphaModifiers.drawBehind(line6, (Function1) remembered8), composer14, 0);
                    j2_2.c(composer14, b3_2.e(modifierCompanion, bottomSpacing));
                    // The first endNode closes the padded placeholder column and the second closes
                    // the outer column. The box stays open, so the action bar below becomes the
                    // box's child, not part of the column.
                    composer14.endNode();
                    composer14.endNode();
                    WeakHashMap insetsCache14 = o3_2.w;
                    androidx.compose.foundation.layout.c_2 systemInsets14 = CurrentWindowInsets.systemBars(composer14);
                    // The mask 0xf | 0x10 equals 0x1F, which is 31. Slot 16 builds its insets with
                    // the same mask.
                    b2_2 limitedInsets14 = new b2_2(systemInsets14, 0xf | 0x10);
                    // The action bar's modifier is aligned inside the box with biasAlignment and
                    // padded from the limited system-bar insets, with 16 and 10 then given to
                    // j2_2.n. The callback is onAction.
                    GiftScreenKt.actionBar(onAction, j2_2.n(j2_2.l(androidx.compose.foundation.layout.w_2.a.g(modifierCompanion, biasAlignment), j2_2.f(limitedInsets14, composer14)), 16, 10), composer14, 0);
                    // Closes the box, which was opened first. Slot 14 opens three nodes and closes
                    // three.
                    composer14.endNode();
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // Delegates to GiftScreenKt.loadingContent with no skip test.
            case 15:
                Composer composer15 = (Composer) obj;
                GiftScreenKt.loadingContent(onAction, composer15, k_2.w(1));
                return Unit.INSTANCE;

            // An image nav bar with the gift placeholder drawable, a back icon calling onAction,
            // and text and bar colors taken from the gift background.
            case 16:
                Composer composer16 = (Composer) obj;
                int flags16 = ((Integer) obj2).intValue();
                if (composer16.shouldExecute((flags16 & 3) != 2, 1 & flags16)) {
                    AnnotatedString annotatedText4 = new AnnotatedString("");
                    BasePainter giftPlaceholder = BundleFactory.painter(QualeLixDrawableIds.qualelix_gift_placeholder, composer16, 0);
                    // The same AnnotatedString instance fills both fields, whereas slot 0 passes
                    // null as the second.
                    NavBarCollapsableText collapsableText4 = new NavBarCollapsableText(annotatedText4, annotatedText4);
                    TitleFirstTextContainer titleFirstTextContainer3 = new TitleFirstTextContainer(collapsableText4, null, null);
                    WeakHashMap insetsCache16 = o3_2.w;
                    androidx.compose.foundation.layout.c_2 systemInsets16 = CurrentWindowInsets.systemBars(composer16);
                    // These insets come from the system bars with the same 0x1F mask as slot 14's
                    // action bar. They go to imageNavBar as its sixth argument.
                    b2_2 limitedInsets16 = new b2_2(systemInsets16, 0xf | 0x10);
                    BasePainter backIcon16 = BundleFactory.painter(ViennaIconIds.vienna_icon_back, composer16, 0);
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel7 = new ViennaDefaultClickableIconModel(null, null, onAction, backIcon16);
                    float defaultHeight16 = ViennaDefaults.defaultHeight;
                    long giftBackground = GiftScreenKt.backgroundColor;
                    // The gift background is given as the second argument of textColors and the
                    // first of barColors, so text and bar colors derive from one value.
                    NavBarLayouts.imageNavBar(giftPlaceholder, null, titleFirstTextContainer3, null, null, limitedInsets16, viennaDefaultClickableIconModel7, null, false, null, ViennaDefaults.textColors(null, giftBackground, 0.0F, 0.0F, 0L, 0L, null, 0L, null, 0L, composer16, 131069), ViennaDefaults.barColors(giftBackground, null, null, 0L, null, 0L, null, 0L, 0.0F, 0.0F, null, null, 0, composer16, 524286), composer16, 3128, 0, 7888);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // A full-size column with the tertiary background holds the premium top bar, then the
            // premium body, which gets a weighted layout value.
            case 17:
                Composer composer17 = (Composer) obj;
                int flags17 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute((flags17 & 3) != 2, flags17 & 1)) {
                    Modifier columnModifier17 = BackgroundModifiers.background(b3_2.c, ColorTokens.backgroundTertiary, modifierScope);
                    // This column uses the alignment androidx.compose.ui.b.n with 48, not the
                    // shared horizontalAlignment with 0 that the other columns use.
                    androidx.compose.foundation.layout.a0_2 columnPolicy17 = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.n, composer17, 48);
                    int hashCode17 = Long.hashCode(composer17.getCompositeKeyHashCode());
                    CompositionLocalMap localMap17 = composer17.getCurrentCompositionLocalMap();
                    Modifier materialized17 = BundleFactory.materialize(composer17, columnModifier17);
                    ComposeUiNode.Companion.getClass();
                    var nodeConstructor17 = ModifierDefaults.defaultLayoutScope;
                    if (composer17.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    composer17.startReusableNode();
                    if (composer17.getInserting()) {
                        composer17.createNode(nodeConstructor17);
                    } else {
                        composer17.useNode();
                    }
                    k_2.t(composer17, columnPolicy17, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer17, localMap17, ModifierDefaults.defaultPlacementScope);
                    k_2.i(composer17, hashCode17, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer17, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer17, materialized17, ModifierDefaults.defaultLookaheadScope);
                    // The top bar is emitted before the body, so it sits above it in the column.
                    PremiumScreen.topBar(onAction, composer17, 0);
                    // weight(1f) argument check
                    if (!(1.0F > 0.0)) {
                        PreconditionChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // With the constant 1.0 the weight check above always passes, and coerceAtMost
                    // returns 1.0 unchanged because 1.0 is below Float.MAX_VALUE.
                    float coerceAtMost = RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE);
                    // The body receives a z1_2 built from 1.0 and true. Only one endNode follows,
                    // matching the single node opened in this slot.
                    PremiumScreen.body(new z1_2(coerceAtMost, true), composer17, 0);
                    composer17.endNode();
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // Slots 18 and 19 delegate to the premium screen and to its top bar alone. Neither has
            // a skip test.
            case 18:
                Composer composer18 = (Composer) obj;
                PremiumScreen.screen(onAction, composer18, k_2.w(1));
                return Unit.INSTANCE;

            case 19:
                Composer composer19 = (Composer) obj;
                PremiumScreen.topBar(onAction, composer19, k_2.w(1));
                return Unit.INSTANCE;

            case 20:
                Composer composer20 = (Composer) obj;
                int flags20 = ((Integer) obj2).intValue();
                if (composer20.shouldExecute((flags20 & 3) != 2, 1 & flags20)) {
                    // The modifier chain runs from the inside out: full width, then the
                    // background, then padding calls with 24 and then 20, and the test tag last.
                    // Reordering the calls can change where the background sits relative to the
                    // padding.
                    Modifier buttonModifier = TestTagModifier.testTag(j2_2.k(j2_2.q(j2_2.o(BackgroundModifiers.background(b3_2.d(modifierCompanion, 1.0F), ColorTokens.backgroundSecondary, modifierScope), 24, 0.0F, 2), 0.0F, 0.0F, 0.0F, 20, 7)), "privilege_vault_main_get_crystals_tag");
                    UiHelpers.button(StringResources.getString(composer20, QualeLixStringIds.qualelix_main_get_crystals_button), this.onAction, buttonModifier, false, false, false, null, null, null, composer20, 0, 1016);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 21:
                Composer composer21 = (Composer) obj;
                int flags21 = ((Integer) obj2).intValue();
                if (composer21.shouldExecute((flags21 & 3) != 2, flags21 & 1)) {
                    BasePainter backIcon21 = BundleFactory.painter(ViennaIconIds.vienna_icon_back, composer21, 0);
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel8 = new ViennaDefaultClickableIconModel(null, null, onAction, backIcon21);
                    float defaultHeight21 = ViennaDefaults.defaultHeight;
                    DefaultNavBarStyle navBarStyle21 = ViennaDefaults.barStyle(ColorTokens.backgroundSecondary, 0.0F, null, 0L, null, 0L, 0L, ColorTokens.contentPrimary, null, composer21, 14334);
                    WeakHashMap insetsCache21 = o3_2.w;
                    ViennaTopAppBarKt.topAppBar(null, InsetPaddings.statusBarPadding(CurrentWindowInsets.statusBars(composer21), 16, composer21), "", null, viennaDefaultClickableIconModel8, null, false, navBarStyle21, composer21, 384, 105);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // Slots 22 and 27 build the same kind of action button through TalvaTraKt.talvaTra.
            // They differ in the label, in the extra padding value (32 here, 24 in slot 27) and in
            // the colors (secondary colors here, default colors there).
            case 22:
                Composer composer22 = (Composer) obj;
                int flags22 = ((Integer) obj2).intValue();
                if (composer22.shouldExecute((flags22 & 3) != 2, flags22 & 1)) {
                    String openAccountText = StringResources.getString(composer22, A2aStringIds.a2a_open_account);
                    Function0 onClick = this.onAction;
                    // The padding starts from the default style's padding and is adjusted with
                    // AppHelpers.withPadding. The result is then passed into a second style call,
                    // so the default style is built twice per execution.
                    TalvaTraKt.talvaTra(new ActionButtonModel(openAccountText, onClick, false, false, null, 60), null, false, ViennaButtonStyles.style(AppHelpers.withPadding(ViennaButtonStyles.style(null, false, null, 0.0F, null, composer22, 31).padding, 0.0F, 0.0F, 0.0F, 32, 7), false, null, 0.0F, TorleViaDefaults.secondaryColors(null, 0L, null, composer22, 0, 7), composer22, 14), null, composer22, 0, 22);
                    // This slot returns from inside the if, and the skip path returns after it.
                    // The result is the same as in the other slots' if/else form.
                    return Unit.INSTANCE;
                }
                composer22.skipToGroupEnd();
                return Unit.INSTANCE;

            // A back-icon top app bar with a null title, unlike slots 1, 3, 11 and 21, which pass
            // an empty string.
            case 23:
                Composer composer23 = (Composer) obj;
                int flags23 = ((Integer) obj2).intValue();
                if (composer23.shouldExecute((flags23 & 3) != 2, flags23 & 1)) {
                    BasePainter backIcon23 = BundleFactory.painter(ViennaIconIds.vienna_icon_back, composer23, 0);
                    ViennaTopAppBarKt.topAppBar(null, null, null, null, new ViennaDefaultClickableIconModel(null, null, onAction, backIcon23), null, false, null, composer23, 384, 235);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // Delegates to TransferScreenKt.transferScreen with k_2.w(7), where the other
            // delegating slots use k_2.w(1).
            case 24:
                Composer composer24 = (Composer) obj;
                TransferScreenKt.transferScreen(onAction, composer24, k_2.w(7));
                return Unit.INSTANCE;

            // Delegates to WelreTorComponents.welreTor with no skip test.
            case 25:
                Composer composer25 = (Composer) obj;
                WelreTorComponents.welreTor(onAction, composer25, k_2.w(1));
                return Unit.INSTANCE;

            // Like slot 23 with an empty title, but a full-width modifier built from 1.0 is passed
            // as the first argument.
            case 26:
                Composer composer26 = (Composer) obj;
                int flags26 = ((Integer) obj2).intValue();
                if (composer26.shouldExecute((flags26 & 3) != 2, flags26 & 1)) {
                    Modifier fullWidth26 = b3_2.d(modifierCompanion, 1.0F);
                    BasePainter backIcon26 = BundleFactory.painter(ViennaIconIds.vienna_icon_back, composer26, 0);
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel9 = new ViennaDefaultClickableIconModel(null, null, onAction, backIcon26);
                    ViennaTopAppBarKt.topAppBar(fullWidth26, null, "", null, viennaDefaultClickableIconModel9, null, false, null, composer26, 390, 234);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // A "got it" action button built the same way as slot 22, with extra padding of 24 and
            // the default colors.
            case 27:
                Composer composer27 = (Composer) obj;
                int flags27 = ((Integer) obj2).intValue();
                if (composer27.shouldExecute((flags27 & 3) != 2, flags27 & 1)) {
                    String gotItText = StringResources.getString(composer27, CertificateStringIds.brarivia_got_it);
                    Function0 onClick2 = this.onAction;
                    TalvaTraKt.talvaTra(new ActionButtonModel(gotItText, onClick2, false, false, null, 60), null, false, ViennaButtonStyles.style(AppHelpers.withPadding(ViennaButtonStyles.style(null, false, null, 0.0F, null, composer27, 31).padding, 0.0F, 0.0F, 0.0F, 24, 7), false, null, 0.0F, null, composer27, 30), null, composer27, 0, 22);
                    return Unit.INSTANCE;
                }
                composer27.skipToGroupEnd();
                return Unit.INSTANCE;

            // A toggle button given the back icon's resource id directly, not a painter, with
            // onAction as its fifth argument.
            case 28:
                Composer composer28 = (Composer) obj;
                int flags28 = ((Integer) obj2).intValue();
                if (composer28.shouldExecute((flags28 & 3) != 2, flags28 & 1)) {
                    ToggleButtonKt.toggleButton(null, null, null, ViennaIconIds.vienna_icon_back, this.onAction, null, null, null, false, null, composer28, 0, 4071);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // Catches every index not listed above, including any negative value. It delegates to
            // ContentScreens.screen with no skip test.
            default:
                Composer composer29 = (Composer) obj;
                ContentScreens.screen(onAction, composer29, k_2.w(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Same field assignments as the two-argument constructor. The middle integer is never read,
     * and the slot comes from the last argument.
     */
    public RestructuringScreenContent(Function0 onAction, int ignored, int slotIndex) {
        this.slotIndex = slotIndex;
        this.onAction = onAction;
    }
}
