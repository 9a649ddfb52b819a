/*
 * Builds one of 30 pieces of Compose UI from a single Function2 class, picking the body by index
 * and giving each body the same stored no-argument callback. Many cases hand the callback straight
 * to a screen-level composable and pass no further arguments. The others read the changed flags
 * from the second argument and either emit their content or call skipToGroupEnd. Cases 2, 20 and
 * 21 build a layout node inline: they enter a reusable node, create or reuse it, set its measure
 * policy, locals, key hash and modifier, emit children, and then call endNode. Case 6 keeps a
 * remembered wrapper around the callback, which is rebuilt only when the callback changes.
 */
package app.ui.screens3;

import app.data.ModifierDefaults;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.brokerage.TestTagModifier;

import app.compose6.BackgroundModifiers;

import app.utils.StringResources;

import ui.cell.TitleAndSubtitleContent;
import ui.cell.MiniButtonContent;
import ui.cell.CellTitleSizeDefaults;

import ui.text.MaxLinesText;

import app.navbar.TitleFirstTextContainer;
import app.navbar.NavBarCollapsableText;
import app.navbar.ViennaDefaults;
import app.navbar.DefaultNavBarStyle;
import app.navbar.NavBarLayouts;
import app.navbar.ViennaTopAppBarKt;

import graphics.BackgroundShapes;
import graphics.ColorValue;

import app.ixtario.content.ToggleButtonKt;

import app.welvitro.TordeFenWelviTroStrings;

import app.personinfo.PersonInfoStringIds;

import app.biometrics.auth.BiometricsStringIds;

import meldalia.StringRes2;

import app.budget.BudgetStringIds;

import app.budget.ui2.AddCategoryContent;

import quabebex.api.QuabeBexStrings;

import minibutton.MiniButtonModel;

import painting.SolidColorPainter;

import app.resources8.ViennaIconIds;

import talvatra.TorleViaModel;
import talvatra.DefaultViennaTalvaTraStyle;
import talvatra.TalvaTraKt;

import bottomsheet2.ButtonDefaults;

import app.ui.helpers3.AppHelpers;

import app.bundle.BundleFactory;

import app.clickableicon.ViennaDefaultClickableIconModel;

import app.ui.theme2.ColorTokens;

import app.compose.lambda2.BanksScreensKt;

import app.welvitro.banner.ExitComposables;

import androidx.compose.ui.text.AnnotatedString;

import app.ui.compose12.UiHelpers;

import app.ui.compose17.RebindAccountButtonKt;

import app.loan.ui.UnitCallbackLambda;

import app.premium2.PremiumContent;
import app.premium2.PremiumBannerComposables;

import transfer.byphone.screen.ValnoDexScreenKt;

import app.solrevo.SolreVoScreens;

import paymentproviders.ui.ProviderItems;

import app.card.callout.ExitBarComposables;

import app.elverio.ui.CashbackOfferScreenKt;

import app.ralmeto.ui.TransferBalanceScreenKt;

import feedback.ui4.PelbeZoScreensKt;
import feedback.ui4.PelbeZoScreenKt;
import feedback.ui4.LambdaCache;

import sydetia.ui.WhyCloseScreenKt;

import subscriptions.ui.SubscriptionsComposables;

import premium.ui.ScreenTopBarKt;

import torlevia.TorleViaDefaults;

import components.ComponentBuilders;

import premium.benefit.PremiumUtils;

import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.CurrentWindowInsets;

/**
 * Implements Function2 so the Compose runtime can call it as a composable lambda with a Composer
 * and an Integer flags value. Every case casts the first argument to Composer, so passing anything
 * else throws ClassCastException.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Values 0 to 28 select their own case. Every other value, negative ones included, runs the
     * default case, which shows the ExitBarComposables close button.
     */
    public final int index;
    /**
     * Passed unchanged to whichever composable the index selects. In case 6 it is wrapped, and the
     * wrapper is remembered.
     */
    public final Function0 onClick;

    /**
     * Takes the callback first and the index second, the reverse of EventDispatchLambda's
     * constructor.
     */
    public ScreenContentLambda(Function0 function0, int i) {
        this.index = i;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each index selects one composable body that shares the same click callback.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // Delegating cases like this one ignore obj2 and pass k_2.w(1) as the flags
                // argument. Case 18 passes k_2.w(7) instead.
                NavigationBackScreen.NavigationBackButton(this.onClick, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                BanksScreensKt.BankSearchField(this.onClick, composer2, k_2.w(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                // Inline cases cast obj2 to Integer, so a null or non-Integer second argument
                // fails here. The body runs only when shouldExecute returns true for these two
                // flag tests. Otherwise skipToGroupEnd keeps the existing content.
                if (composer3.shouldExecute((iIntValue3 & 3) != 2, 1 & iIntValue3)) {
                    MeasurePolicy measurePolicyD = s_2.d(androidx.compose.ui.b.a, false);
                    // The key hash and the current locals are read before startReusableNode.
                    // Together with the measure policy and the modifier, they are written into the
                    // node by the k_2 calls after it is entered.
                    int iHashCode = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap persistentCompositionLocalMapG = composer3.getCurrentCompositionLocalMap();
                    Modifier modifierCompanion = j_2.b;
                    Modifier modifierD = BundleFactory.materialize(composer3, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
                    // When there is no applier, k_2.j() is called and then null is thrown, so this
                    // branch never falls through to node creation.
                    if (composer3.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    // Opens a node that must be closed by the endNode call after the ToggleButton.
                    // Returning between the two, or adding an early exit, would leave the
                    // composer's groups unbalanced.
                    composer3.startReusableNode();
                    // During insertion a new node is created from the factory. On recomposition,
                    // the node already at this position is reused instead.
                    if (composer3.getInserting()) {
                        composer3.createNode(composeNodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    // The five k_2 calls pair each value with a different ModifierDefaults entry,
                    // and the modifier is always set last in cases 2, 20 and 21.
                    k_2.t(composer3, measurePolicyD, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer3, persistentCompositionLocalMapG, ModifierDefaults.defaultPlacementScope);
                    k_2.i(composer3, iHashCode, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer3, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer3, modifierD, ModifierDefaults.defaultLookaheadScope);
                    // The contacts title string is the ToggleButton's text, shown with the back
                    // icon id and the shared callback. The trailing 4068 is passed as is.
                    String strX0 = StringResources.stringResource(composer3, PersonInfoStringIds.personinfo_contacts_title);
                    int i = ViennaIconIds.vienna_icon_back;
                    // ToggleButton is the only content called between the setup calls and
                    // composer3.endNode().
                    ToggleButtonKt.ToggleButton(j2_2.s(modifierCompanion), strX0, null, i, this.onClick, null, null, null, false, null, composer3, 0, 4068);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int iIntValue4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((iIntValue4 & 3) != 2, 1 & iIntValue4)) {
                    Modifier modifierK = j2_2.k(j_2.b);
                    long paletteW = ColorTokens.paletteW;
                    // The container style is built with the fixed paletteW color and passed as the
                    // button's fourth argument. The modifier from j2_2.k is the second argument.
                    DefaultViennaTalvaTraStyle containerStyle = ButtonDefaults.containerStyle(null, false, new ColorValue(paletteW), 0.0f, null, composer4, 27);
                    TalvaTraKt.TextTalvaTra(new TorleViaModel(StringResources.stringResource(composer4, BiometricsStringIds.valnovia_request_permission_button_title), this.onClick, false, false, null, 60), modifierK, false, containerStyle, null, composer4, 0, 20);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ExitComposables.ExitContent(this.onClick, composer5, k_2.w(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ExitComposables.ExitConfirmContent(this.onClick, composer6, k_2.w(1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int iIntValue7 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute((iIntValue7 & 3) != 2, 1 & iIntValue7)) {
                    // The button label comes from a string resource, so it changes with the
                    // resource set of the current configuration.
                    String strX02 = StringResources.stringResource(composer7, TordeFenWelviTroStrings.securebankmoneyblock_ok_btn);
                    // A new UnitCallbackLambda is created only when zQ is true or objH equals
                    // androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the object obtained from H() is used
                    // as is, so a changed onClick must make zQ true to be picked up.
                    boolean zQ = composer7.changed(this.onClick);
                    Object objH = composer7.rememberedValue();
                    if (zQ || objH == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objH = new UnitCallbackLambda(this.onClick, 22);
                        composer7.updateRememberedValue(objH);
                    }
                    // The model holds the remembered wrapper rather than onClick itself. A click
                    // therefore goes through UnitCallbackLambda, which was built with the argument
                    // 22.
                    TorleViaModel torleViaModel = new TorleViaModel(strX02, (Function0) objH, false, false, null, 60);
                    // The default container style is built once only to read its padding. That
                    // padding is then copied with 24 for three sides, and the copy feeds the style
                    // the button uses.
                    PaddingValues paddingValues = ButtonDefaults.containerStyle(null, false, null, 0.0f, null, composer7, 31).getPadding();
                    TalvaTraKt.TextTalvaTra(torleViaModel, null, false, ButtonDefaults.containerStyle(AppHelpers.copyPaddingWithDefaults(paddingValues, 24, 0.0f, 24, 24, 2), false, null, 0.0f, TorleViaDefaults.appearanceWithStyle(null, 0L, null, composer7, 0, 7), composer7, 14), null, composer7, 0, 22);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                SubscriptionsComposables.SubscriptionsContent(this.onClick, composer8, k_2.w(1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int iIntValue9 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute((iIntValue9 & 3) != 2, 1 & iIntValue9)) {
                    // The padding is derived in the same way as case 6, from the default style's
                    // padding, but copyPaddingWithDefaults gets 0, 0, 0, 24 and 7. The callback is
                    // passed directly, with no remembered wrapper.
                    TalvaTraKt.TextTalvaTra(new TorleViaModel(StringResources.stringResource(composer9, PersonInfoStringIds.personinfo_succcess_verify_email_button), this.onClick, false, false, null, 60), null, false, ButtonDefaults.containerStyle(AppHelpers.copyPaddingWithDefaults(ButtonDefaults.containerStyle(null, false, null, 0.0f, null, composer9, 31).getPadding(), 0.0f, 0.0f, 0.0f, 24, 7), false, null, 0.0f, TorleViaDefaults.appearanceWithStyle(null, 0L, null, composer9, 0, 7), composer9, 14), null, composer9, 0, 22);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                int iIntValue10 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute((iIntValue10 & 3) != 2, 1 & iIntValue10)) {
                    // A cell title whose title is the collections string. Its mini button shows
                    // the "all" string and fires the shared callback when tapped.
                    TitleAndSubtitleContent titleAndSubtitleContent = new TitleAndSubtitleContent(new MaxLinesText(StringResources.stringResource(composer10, QuabeBexStrings.increased_cashback_collections)), null);
                    MiniButtonContent miniButtonContent = new MiniButtonContent(new MiniButtonModel(12, StringResources.stringResource(composer10, QuabeBexStrings.increased_cashback_collections_all), this.onClick, false));
                    float f = 16;
                    // Uses the compact size, with 16 passed for the first and third padding values
                    // and 20 for the second and fourth.
                    CellTitleComposables.cellTitle(titleAndSubtitleContent, miniButtonContent, null, null, CellTitleSizeDefaults.compactSize(new p2_2(f, 20, f, 20), null, null, 0.0f, 16382), null, composer10, 0, 44);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                CashbackOfferScreenKt.CashbackOfferScreen(this.onClick, composer11, k_2.w(1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                TransferBalanceScreenKt.TransferBalanceScreen(this.onClick, composer12, k_2.w(1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                PelbeZoScreensKt.PremiumManagersScreen(this.onClick, composer13, k_2.w(1));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                int iIntValue14 = ((Integer) obj2).intValue();
                if (composer14.shouldExecute((iIntValue14 & 3) != 2, 1 & iIntValue14)) {
                    SolidColorPainter colorPainter = new SolidColorPainter(ColorTokens.paletteD);
                    // The top bar gets an empty title, the callback as its fourth argument, a
                    // solid paletteD painter as the photo and LambdaCache.topBarContent as its
                    // content. The three trailing integers are passed as is.
                    ScreenTopBarKt.ScreenTopBarWithPhoto(null, "", null, this.onClick, colorPainter, false, null, true, null, 0.0f, 0L, null, null, LambdaCache.topBarContent, composer14, 12615728, 3072, 8037);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                PelbeZoScreenKt.PelbeZoScreen(this.onClick, composer15, k_2.w(1));
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                WhyCloseScreenKt.WhyCloseScreen(this.onClick, composer16, k_2.w(1));
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                AddCategoryContent.AddCategoryScreen(this.onClick, composer17, k_2.w(1));
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                int iIntValue18 = ((Integer) obj2).intValue();
                if (composer18.shouldExecute((iIntValue18 & 3) != 2, 1 & iIntValue18)) {
                    // The button's modifier comes from b3_2.d(j_2.b, 1.0f), which is then passed
                    // to j2_2.n with 24 and 8.
                    UiHelpers.TorleVia(StringResources.stringResource(composer18, BudgetStringIds.budget_create_success_screen_button), this.onClick, j2_2.n(b3_2.d(j_2.b, 1.0f), 24, 8), false, false, false, null, null, null, composer18, 0, 1016);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                // This is the only delegating case that passes k_2.w(7) rather than k_2.w(1).
                RebindAccountButtonKt.RebindAccountButton(this.onClick, composer19, k_2.w(7));
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                int iIntValue20 = ((Integer) obj2).intValue();
                if (composer20.shouldExecute((iIntValue20 & 3) != 2, 1 & iIntValue20)) {
                    // The test tag is applied on top of the j2_2.k modifier and goes to the button
                    // as its second argument.
                    Modifier modifierE = TestTagModifier.withTestTag(j2_2.k(j_2.b), "success_screen_btn_tag");
                    // Padding is built as in case 8, with 16 in place of 24. The second style gets
                    // null where case 8 passes a TorleViaDefaults appearance.
                    TalvaTraKt.TextTalvaTra(new TorleViaModel(StringResources.stringResource(composer20, StringRes2.meldalia_button_ok), this.onClick, false, false, null, 60), modifierE, false, ButtonDefaults.containerStyle(AppHelpers.copyPaddingWithDefaults(ButtonDefaults.containerStyle(null, false, null, 0.0f, null, composer20, 31).getPadding(), 0.0f, 0.0f, 0.0f, 16, 7), false, null, 0.0f, null, composer20, 30), null, composer20, 0, 20);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                int iIntValue21 = ((Integer) obj2).intValue();
                if (composer21.shouldExecute((iIntValue21 & 3) != 2, iIntValue21 & 1)) {
                    // Cases 20 and 21 share the same node setup, with a background in paletteD and
                    // a column measure policy. They differ only in the children emitted after the
                    // navigation bar.
                    Modifier layoutScope = b3_2.c;
                    long j = ColorTokens.paletteD;
                    Modifier modifierBackground = BackgroundModifiers.withBackground(layoutScope, j, BackgroundShapes.defaultShape);
                    MeasurePolicy columnMeasurePolicyA = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer21, 0);
                    int iHashCode2 = Long.hashCode(composer21.getCompositeKeyHashCode());
                    CompositionLocalMap persistentCompositionLocalMapG2 = composer21.getCurrentCompositionLocalMap();
                    Modifier modifierD2 = BundleFactory.materialize(composer21, modifierBackground);
                    ComposeUiNode.Companion.getClass();
                    var composeNodeFactory2 = ModifierDefaults.defaultLayoutScope;
                    if (composer21.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    composer21.startReusableNode();
                    if (composer21.getInserting()) {
                        composer21.createNode(composeNodeFactory2);
                    } else {
                        composer21.useNode();
                    }
                    k_2.t(composer21, columnMeasurePolicyA, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer21, persistentCompositionLocalMapG2, ModifierDefaults.defaultPlacementScope);
                    k_2.i(composer21, iHashCode2, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer21, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer21, modifierD2, ModifierDefaults.defaultLookaheadScope);
                    // The navigation bar has an empty annotated title. Its only clickable element
                    // is the back icon model, which holds the shared callback.
                    Modifier modifierS = j2_2.s(j_2.b);
                    TitleFirstTextContainer titleFirstTextContainer = new TitleFirstTextContainer(new NavBarCollapsableText(new AnnotatedString(""), null), null, null);
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel = new ViennaDefaultClickableIconModel(null, null, this.onClick, BundleFactory.iconPainter(ViennaIconIds.vienna_icon_back, composer21, 0));
                    float f2 = ViennaDefaults.smallGap;
                    // The label style and the squircle card are both built from the same paletteD
                    // color j that paints the node background, and the label style also gets
                    // paletteUpperF0.
                    NavBarLayouts.TextContainerNavBar(titleFirstTextContainer, null, modifierS, null, null, viennaDefaultClickableIconModel, null, true, ViennaDefaults.createLabelStyle(j, 0.0f, null, 0L, null, 0L, 0L, ColorTokens.paletteUpperF0, null, composer21, 14334), ViennaDefaults.createSquircleCard(j, null, null, 0L, null, 0L, null, 0L, 0.0f, 0.0f, null, null, 0, composer21, 524286), composer21, 100663344, 184);
                    // After the navigation bar, the children are emitted in this order: the
                    // premium item list, then j2_2.c with b3_2.e(j_2.b, 8), then the premium
                    // details. All of this happens before endNode.
                    PremiumContent.premiumItemList(composer21, 0);
                    j2_2.c(composer21, b3_2.e(j_2.b, 8));
                    PremiumContent.premiumDetails(composer21, 0);
                    composer21.endNode();
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                int iIntValue22 = ((Integer) obj2).intValue();
                if (composer22.shouldExecute((iIntValue22 & 3) != 2, iIntValue22 & 1)) {
                    Modifier layoutScope2 = b3_2.c;
                    long j2 = ColorTokens.paletteD;
                    Modifier modifierBackground2 = BackgroundModifiers.withBackground(layoutScope2, j2, BackgroundShapes.defaultShape);
                    MeasurePolicy columnMeasurePolicyA2 = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer22, 0);
                    int iHashCode3 = Long.hashCode(composer22.getCompositeKeyHashCode());
                    CompositionLocalMap persistentCompositionLocalMapG3 = composer22.getCurrentCompositionLocalMap();
                    Modifier modifierD3 = BundleFactory.materialize(composer22, modifierBackground2);
                    ComposeUiNode.Companion.getClass();
                    var composeNodeFactory3 = ModifierDefaults.defaultLayoutScope;
                    if (composer22.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    composer22.startReusableNode();
                    if (composer22.getInserting()) {
                        composer22.createNode(composeNodeFactory3);
                    } else {
                        composer22.useNode();
                    }
                    k_2.t(composer22, columnMeasurePolicyA2, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer22, persistentCompositionLocalMapG3, ModifierDefaults.defaultPlacementScope);
                    k_2.i(composer22, iHashCode3, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer22, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer22, modifierD3, ModifierDefaults.defaultLookaheadScope);
                    Modifier modifierS2 = j2_2.s(j_2.b);
                    TitleFirstTextContainer titleFirstTextContainer2 = new TitleFirstTextContainer(new NavBarCollapsableText(new AnnotatedString(""), null), null, null);
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel2 = new ViennaDefaultClickableIconModel(null, null, this.onClick, BundleFactory.iconPainter(ViennaIconIds.vienna_icon_back, composer22, 0));
                    float f3 = ViennaDefaults.smallGap;
                    NavBarLayouts.TextContainerNavBar(titleFirstTextContainer2, null, modifierS2, null, null, viennaDefaultClickableIconModel2, null, true, ViennaDefaults.createLabelStyle(j2, 0.0f, null, 0L, null, 0L, 0L, ColorTokens.paletteUpperF0, null, composer22, 14334), ViennaDefaults.createSquircleCard(j2, null, null, 0L, null, 0L, null, 0L, 0.0f, 0.0f, null, null, 0, composer22, 524286), composer22, 100663344, 184);
                    // The loop is wrapped in a replace group with a fixed key, so its six children
                    // form one group inside the node.
                    composer22.startReplaceGroup(877010254);
                    // Emits exactly six ConfirmButtons. The boolean is true for even i2 and false
                    // for odd: i2 = 0 gives (0 & 1) == 0, which is true, and i2 = 1 gives false.
                    // The result is the pattern true, false, true, false, true, false.
                    for (int i2 = 0; i2 < 6; i2++) {
                        // Every button, the last included, is followed by j2_2.c with
                        // b3_2.e(j_2.b, 8). The call is not placed between the buttons only.
                        PremiumBannerComposables.ConfirmButtons((i2 & 1) == 0, composer22, 0);
                        j2_2.c(composer22, b3_2.e(j_2.b, 8));
                    }
                    composer22.endReplaceGroup();
                    composer22.endNode();
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                PremiumBannerComposables.PremiumCard(this.onClick, composer23, k_2.w(1));
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                int iIntValue24 = ((Integer) obj2).intValue();
                if (composer24.shouldExecute((iIntValue24 & 3) != 2, iIntValue24 & 1)) {
                    // Only the back icon reacts to the shared callback. The title passed to
                    // TopAppBarWithStrings is an empty String.
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel3 = new ViennaDefaultClickableIconModel(null, null, this.onClick, BundleFactory.iconPainter(ViennaIconIds.vienna_icon_back, composer24, 0));
                    float f4 = ViennaDefaults.smallGap;
                    DefaultNavBarStyle defaultNavBarStyleCreateLabelStyle = ViennaDefaults.createLabelStyle(ColorTokens.paletteD, 0.0f, null, 0L, null, 0L, 0L, ColorTokens.paletteUpperF0, null, composer24, 14334);
                    WeakHashMap windowInsetsHolders = o3_2.w;
                    // The padding is composed from the status bar insets with 16, so the bar's
                    // spacing follows the current window insets.
                    ViennaTopAppBarKt.TopAppBarWithStrings(null, PremiumUtils.composePaddingLayout(CurrentWindowInsets.statusBars(composer24), 16, composer24), "", null, viennaDefaultClickableIconModel3, null, false, defaultNavBarStyleCreateLabelStyle, composer24, 384, 105);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                ComponentBuilders.ComponentContent(this.onClick, composer25, k_2.w(1));
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                ValnoDexScreenKt.CalculatorButton(this.onClick, composer26, k_2.w(1));
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                SolreVoScreens.ScreenWithBack(this.onClick, composer27, k_2.w(1));
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                ProviderItems.SearchTipsButton(this.onClick, composer28, k_2.w(1));
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                ExitBarComposables.ExitBar(this.onClick, composer29, k_2.w(1));
                return Unit.INSTANCE;
            // Runs for any index outside 0 to 28. For example, an index of 29 or -5 shows the
            // close button with the shared callback.
            default:
                Composer composer30 = (Composer) obj;
                ExitBarComposables.CloseButton(this.onClick, composer30, k_2.w(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The second constructor ignores its middle argument i and takes the index from i1. For
     * example, (f, 3, 7) gives index 7.
     */
    public ScreenContentLambda(Function0 function0, int i, int i1) {
        this.index = i1;
        this.onClick = function0;
    }
}
