/*
 * Packs a Modifier and a one-argument click callback into a function of (Composer, Integer flags)
 * that runs one of 27 branches, chosen by the kind fixed at construction. Most kinds forward the
 * modifier and onClick straight to a single composable, together with a value from k_2.w. Kinds 19
 * and 21 instead build a layout node inline and place two PromoCard banners inside it. Each
 * banner's click lambda is remembered across recompositions, so it is rebuilt only when onClick
 * changes.
 */
package app.ui.compose;

import accruals2.GarlaVexScreens;
import taldaza.ui.AmountInputKt;
import taldaza.ui.PayVariantScreenKt;
import app.compose6.BackgroundModifiers;
import balance.widget.ui.BalanceWidgetComponents;
import balance.widget.ui.BalanceWidgetComposables;
import app.bundle.BundleFactory;
import actions.block.CalculatorComposables;
import bottomnav.compose.CreditCardDeliveryComponents;
import zallelix.ui2.ZalleLixComposables;
import zalvinix.ui.BraviTroBottomSheetKt;
import app.personinfo.ui2.EventLambda;
import obviren.ui.TestFeatureComposablesKt;
import qualetra.ui.QualeTraMessages;
import app.data.ModifierDefaults;
import mitebex.ui.MiteBexComposables;
import app.ui.state3.PDConsentScreens;
import app.card.callout.PersonInfoV2ScreenKt;
import preconditions.PreconditionChecks;
import app.coroutines10.ZendeVikComposablesKt;
import app.welcome.res.WelcomeImageIds;
import app.welcome.res.WelcomeStringIds;
import evlaren.connectaccount.compose.ConnectAccountScreensKt;
import app.brokerage.TestTagModifier;
import shapes.PaddingFactory;
import app.sheets2.ActionButtonKt;
import app.bottomsheet.SpecialOffersComposables;
import androidx.compose.ui.text.TextStyle;
import app.ui.theme2.ColorTokens;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;
import app.welcome.compose.WelcomeForkKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * Every field is final and set once in a constructor, so a given instance always takes the same
 * branch.
 */
public final class ScreenContentLambda7 implements Function2 {
    /**
     * Passed unchanged to the delegated composable, or, in kinds 19 and 21, turned into the layout
     * node's own modifier through BundleFactory.materializeModifier.
     */
    public final Modifier modifier;
    /**
     * Handed on as is to delegates. Kinds 19 and 21 use it only inside the remembered EventLambda
     * instances and as the key checked by composer.changed.
     */
    public final Function1 onClick;
    /**
     * Any int is accepted; only 0 to 25 have a branch of their own.
     */
    public final int kind;

    /**
     * Each constructor takes kind from its last int; here that is the third argument.
     */
    public ScreenContentLambda7(Modifier modifier, Function1 function1, int i) {
        this.kind = i;
        this.modifier = modifier;
        this.onClick = function1;
    }

    /**
     * In every branch obj must be a Composer and obj2 an Integer. The cast and unboxing run even
     * where the flags value is then discarded, so another type throws ClassCastException and a
     * null Integer throws NullPointerException.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Delegating branches like this one pass k_2.w(1), the Composer, the modifier and
                // onClick in that order. The flags from obj2 are not forwarded.
                ApplicationStatusScreensKt.NoApplicationsStatus(androidx.compose.runtime.k_2.w(1), composer, this.modifier, this.onClick);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CityToPickUpComposables.CitySearchField(androidx.compose.runtime.k_2.w(1), composer2, this.modifier, this.onClick);
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ActiveRequestNoticeKt.ActiveRequestNotice(androidx.compose.runtime.k_2.w(1), composer3, this.modifier, this.onClick);
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike its neighbours, this branch passes k_2.w(7) rather than k_2.w(1).
                CalculatorComposables.ClearIcon(androidx.compose.runtime.k_2.w(7), composer4, this.modifier, this.onClick);
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                BraviTroBottomSheetKt.BottomSheetContent(androidx.compose.runtime.k_2.w(1), composer5, this.modifier, this.onClick);
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                SpecialOffersComposables.ErrorState(androidx.compose.runtime.k_2.w(1), composer6, this.modifier, this.onClick);
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                ActionButtonKt.ActionButton(androidx.compose.runtime.k_2.w(1), composer7, this.modifier, this.onClick);
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                AmountInputKt.DecimalKeyboard(androidx.compose.runtime.k_2.w(1), composer8, this.modifier, this.onClick);
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                PayVariantScreenKt.BackTopBar(androidx.compose.runtime.k_2.w(1), composer9, this.modifier, this.onClick);
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                PayVariantScreenKt.PayVariantContent(androidx.compose.runtime.k_2.w(1), composer10, this.modifier, this.onClick);
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                CreditCardDeliveryComponents.CreditCardDeliveryScreen(androidx.compose.runtime.k_2.w(1), composer11, this.modifier, this.onClick);
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                MiteBexComposables.ScannerTopBar(androidx.compose.runtime.k_2.w(1), composer12, this.modifier, this.onClick);
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                ZalleLixComposables.renderCalculateButton(androidx.compose.runtime.k_2.w(1), composer13, this.modifier, this.onClick);
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                GarlaVexScreens.BudgetBuildingRow(androidx.compose.runtime.k_2.w(1), composer14, this.modifier, this.onClick);
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                GarlaVexScreens.PaymentOptions(androidx.compose.runtime.k_2.w(1), composer15, this.modifier, this.onClick);
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                GarlaVexScreens.TopBar(androidx.compose.runtime.k_2.w(1), composer16, this.modifier, this.onClick);
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                // This branch passes k_2.w(49), where most others pass k_2.w(1).
                ConnectAccountScreensKt.DisclaimerText(androidx.compose.runtime.k_2.w(49), composer17, this.modifier, this.onClick);
                return unit;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                BalanceWidgetComposables.renderError(androidx.compose.runtime.k_2.w(1), composer18, this.modifier, this.onClick);
                return unit;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                BalanceWidgetComponents.renderErrorState(androidx.compose.runtime.k_2.w(1), composer19, this.modifier, this.onClick);
                return unit;
            case 19:
                Composer composer20 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs only when shouldExecute agrees. For example, flags 6 give (6 & 3)
                // == 2, so the first argument is false, while flags 1 give 1 and true. A refused
                // call goes to skipToGroupEnd instead.
                if (composer20.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The policy from z_2.a, the key hash, the current composition locals and the
                    // materialized modifier are all gathered before the node is opened, then
                    // written into it below.
                    androidx.compose.foundation.layout.a0_2 columnPolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer20, 0);
                    // Long.hashCode folds the 64-bit composite key hash into an int.
                    int hashCode = Long.hashCode(composer20.getCompositeKeyHashCode());
                    CompositionLocalMap map = composer20.getCurrentCompositionLocalMap();
                    Modifier modifier = BundleFactory.materializeModifier(composer20, this.modifier);
                    ComposeUiNode.Companion.getClass();
                    var nodeFactory = ModifierDefaults.defaultLayoutScope;
                    // Without an applier the node cannot be created: k_2.j() is called and throw
                    // null follows, so this branch does not continue.
                    if (composer20.getApplier() == null) {
                        androidx.compose.runtime.k_2.j();
                        throw null;
                    }
                    // startReusableNode is matched by the endNode at the close of this branch, and
                    // everything emitted in between becomes a child of this node.
                    composer20.startReusableNode();
                    // On first composition getInserting is true and a new node is built from
                    // nodeFactory. On later recompositions the existing node is taken up again
                    // through useNode.
                    if (composer20.getInserting()) {
                        composer20.createNode(nodeFactory);
                    } else {
                        composer20.useNode();
                    }
                    // The five calls that follow store the policy, locals, key hash and modifier
                    // on the node, each paired with a different ModifierDefaults scope. k_2.q is
                    // the only one given no value.
                    androidx.compose.runtime.k_2.t(composer20, columnPolicy, ModifierDefaults.defaultMeasureScope);
                    androidx.compose.runtime.k_2.t(composer20, map, ModifierDefaults.defaultPlacementScope);
                    androidx.compose.runtime.k_2.i(composer20, hashCode, ModifierDefaults.defaultDrawScope);
                    androidx.compose.runtime.k_2.q(composer20, ModifierDefaults.defaultPointerScope);
                    androidx.compose.runtime.k_2.t(composer20, modifier, ModifierDefaults.defaultLookaheadScope);
                    Modifier modifierCompanion = androidx.compose.ui.j_2.b;
                    // The first banner takes the full width (fraction 1.0f) and then a weight of
                    // 1.0f.
                    Modifier fullWidth = androidx.compose.foundation.layout.b3_2.d(modifierCompanion, 1.0f);
                    // The condition tests the literal 1.0f, so it is false and
                    // throwIllegalArgument is not reached.
                    if (!(1.0f > 0.0d)) {
                        PreconditionChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // coerceAtMost(1.0f, Float.MAX_VALUE) returns 1.0f, so the weight stays 1.0f;
                    // the true flag is passed to z1_2 unchanged.
                    Modifier weighted = fullWidth.l(new androidx.compose.foundation.layout.z1_2(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true));
                    long cardBackground = ColorTokens.cardBannerBackground;
                    // The same corner radius of 20 shapes both banner backgrounds in this branch.
                    float cornerRadius = 20;
                    // The test tag lets UI tests find the first banner; the biometrics banner
                    // below gets no tag.
                    Modifier cardModifier = TestTagModifier.testTag(BackgroundModifiers.background(weighted, cardBackground, PaddingFactory.cornerShape(cornerRadius)), "become_client_with_cashback_card_tag");
                    // This branch uses the v2 title and subtitle strings, while kind 21 uses the
                    // unsuffixed ones with the same tooltip and image.
                    int i2 = WelcomeStringIds.welcome_fork_ntb_order_banner_title_v2;
                    int i3 = WelcomeStringIds.welcome_fork_ntb_order_banner_subtitle_v2;
                    int i4 = WelcomeStringIds.welcome_fork_ntb_order_banner_tooltiptext;
                    int i5 = WelcomeImageIds.welcome_icv_banner_ntb_card;
                    // The text style is read from LocalViennaTypography at this point in
                    // composition and passed on to PromoCard.
                    TextStyle b2Regular = ((ViennaTypography) composer20.consume(ViennaTypographyKt.LocalViennaTypography)).b2Regular;
                    // The click lambda is remembered. A new EventLambda(22, onClick) is made on
                    // first composition, when rememberedValue returns the empty marker, or when
                    // onClick differs from last time. Otherwise the stored instance is reused, so
                    // PromoCard receives the same object.
                    boolean changed = composer20.changed(this.onClick);
                    Object titleClick = composer20.rememberedValue();
                    androidx.compose.runtime.g1_2 emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changed || titleClick == emptyMarker) {
                        titleClick = new EventLambda(22, this.onClick);
                        composer20.updateRememberedValue(titleClick);
                    }
                    WelcomeForkKt.PromoCard(i2, i3, i4, i5, (Function0) titleClick, cardModifier, b2Regular, composer20, 0, 0);
                    // The second banner is full width, with 12 given to j2_2.q as its second
                    // argument; kind 21 passes 8 there.
                    Modifier paddedFullWidth = androidx.compose.foundation.layout.j2_2.q(androidx.compose.foundation.layout.b3_2.d(modifierCompanion, 1.0f), 0.0f, 12, 0.0f, 0.0f, 13);
                    if (!(1.0f > 0.0d)) {
                        PreconditionChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The biometrics banner uses biometricsBannerBackground with the same
                    // radius-20 shape as the first card.
                    Modifier e2 = BackgroundModifiers.background(paddedFullWidth.l(new androidx.compose.foundation.layout.z1_2(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true)), ColorTokens.biometricsBannerBackground, PaddingFactory.cornerShape(cornerRadius));
                    int i6 = WelcomeStringIds.welcome_fork_biometrics_banner_title;
                    int i7 = WelcomeStringIds.welcome_fork_biometrics_banner_subtitle_v2;
                    int i8 = WelcomeStringIds.welcome_fork_biometrics_banner_tooltiptext;
                    int i9 = WelcomeImageIds.welcome_icv_banner_biometrics;
                    TextStyle b2RegularBiometrics = ((ViennaTypography) composer20.consume(ViennaTypographyKt.LocalViennaTypography)).b2Regular;
                    // A second changed/rememberedValue pair. Remembered slots are read in call
                    // order, so this pair keeps its own slot, EventLambda(23, onClick), separate
                    // from the first card's.
                    boolean changedBiometrics = composer20.changed(this.onClick);
                    Object biometricsClick = composer20.rememberedValue();
                    if (changedBiometrics || biometricsClick == emptyMarker) {
                        biometricsClick = new EventLambda(23, this.onClick);
                        composer20.updateRememberedValue(biometricsClick);
                    }
                    WelcomeForkKt.PromoCard(i6, i7, i8, i9, (Function0) biometricsClick, e2, b2RegularBiometrics, composer20, 0, 0);
                    // Closes the node opened by startReusableNode; both PromoCards above are its
                    // children.
                    composer20.endNode();
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                WelcomeForkKt.WelcomeTopBar(androidx.compose.runtime.k_2.w(1), composer21, this.modifier, this.onClick);
                return unit;
            case 21:
                Composer composer22 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Same guard and node setup as kind 19; the differences lie in the banner content
                // further down.
                if (composer22.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    androidx.compose.foundation.layout.a0_2 columnPolicy3 = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer22, 0);
                    int hashCode3 = Long.hashCode(composer22.getCompositeKeyHashCode());
                    CompositionLocalMap map3 = composer22.getCurrentCompositionLocalMap();
                    Modifier modifier3 = BundleFactory.materializeModifier(composer22, this.modifier);
                    ComposeUiNode.Companion.getClass();
                    var nodeFactory3 = ModifierDefaults.defaultLayoutScope;
                    if (composer22.getApplier() == null) {
                        androidx.compose.runtime.k_2.j();
                        throw null;
                    }
                    composer22.startReusableNode();
                    if (composer22.getInserting()) {
                        composer22.createNode(nodeFactory3);
                    } else {
                        composer22.useNode();
                    }
                    androidx.compose.runtime.k_2.t(composer22, columnPolicy3, ModifierDefaults.defaultMeasureScope);
                    androidx.compose.runtime.k_2.t(composer22, map3, ModifierDefaults.defaultPlacementScope);
                    androidx.compose.runtime.k_2.i(composer22, hashCode3, ModifierDefaults.defaultDrawScope);
                    androidx.compose.runtime.k_2.q(composer22, ModifierDefaults.defaultPointerScope);
                    androidx.compose.runtime.k_2.t(composer22, modifier3, ModifierDefaults.defaultLookaheadScope);
                    Modifier modifierCompanion3 = androidx.compose.ui.j_2.b;
                    Modifier fullWidth3 = androidx.compose.foundation.layout.b3_2.d(modifierCompanion3, 1.0f);
                    if (!(1.0f > 0.0d)) {
                        PreconditionChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    Modifier weighted3 = fullWidth3.l(new androidx.compose.foundation.layout.z1_2(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true));
                    long cardBackground3 = ColorTokens.cardBannerBackground;
                    float cornerRadius3 = 20;
                    Modifier cardModifier3 = TestTagModifier.testTag(BackgroundModifiers.background(weighted3, cardBackground3, PaddingFactory.cornerShape(cornerRadius3)), "become_client_with_cashback_card_tag");
                    // Compared with kind 19, this branch uses the unsuffixed title and subtitle
                    // strings, click lambdas EventLambda(20) and EventLambda(21), and padding 8
                    // instead of 12 above the second card. It also reads no typography.
                    int i10 = WelcomeStringIds.welcome_fork_ntb_order_banner_title;
                    int i11 = WelcomeStringIds.welcome_fork_ntb_order_banner_subtitle;
                    int i12 = WelcomeStringIds.welcome_fork_ntb_order_banner_tooltiptext;
                    int i13 = WelcomeImageIds.welcome_icv_banner_ntb_card;
                    boolean changed3 = composer22.changed(this.onClick);
                    Object welcomeClick = composer22.rememberedValue();
                    androidx.compose.runtime.g1_2 emptyMarker3 = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changed3 || welcomeClick == emptyMarker3) {
                        welcomeClick = new EventLambda(20, this.onClick);
                        composer22.updateRememberedValue(welcomeClick);
                    }
                    // Passes null for the text style where kind 19 passes b2Regular, and 64
                    // instead of 0 as the last argument.
                    WelcomeForkKt.PromoCard(i10, i11, i12, i13, (Function0) welcomeClick, cardModifier3, null, composer22, 0, 64);
                    Modifier paddedFullWidth3 = androidx.compose.foundation.layout.j2_2.q(androidx.compose.foundation.layout.b3_2.d(modifierCompanion3, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13);
                    if (!(1.0f > 0.0d)) {
                        PreconditionChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    Modifier biometricsModifier3 = BackgroundModifiers.background(paddedFullWidth3.l(new androidx.compose.foundation.layout.z1_2(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true)), ColorTokens.biometricsBannerBackground, PaddingFactory.cornerShape(cornerRadius3));
                    int i14 = WelcomeStringIds.welcome_fork_biometrics_banner_title;
                    int i15 = WelcomeStringIds.welcome_fork_biometrics_banner_subtitle;
                    int i16 = WelcomeStringIds.welcome_fork_biometrics_banner_tooltiptext;
                    int i17 = WelcomeImageIds.welcome_icv_banner_biometrics;
                    boolean changedBiometrics3 = composer22.changed(this.onClick);
                    Object biometricsClick3 = composer22.rememberedValue();
                    if (changedBiometrics3 || biometricsClick3 == emptyMarker3) {
                        biometricsClick3 = new EventLambda(21, this.onClick);
                        composer22.updateRememberedValue(biometricsClick3);
                    }
                    WelcomeForkKt.PromoCard(i14, i15, i16, i17, (Function0) biometricsClick3, biometricsModifier3, null, composer22, 0, 64);
                    composer22.endNode();
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                ZendeVikComposablesKt.LightningIconButton(androidx.compose.runtime.k_2.w(1), composer23, this.modifier, this.onClick);
                return unit;
            case 23:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                PersonInfoV2ScreenKt.Footer(androidx.compose.runtime.k_2.w(1), composer24, this.modifier, this.onClick);
                return unit;
            case 24:
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).intValue();
                PDConsentScreens.PDConsentHeader(androidx.compose.runtime.k_2.w(1), composer25, this.modifier, this.onClick);
                return unit;
            case 25:
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                TestFeatureComposablesKt.TestFeatureSelector(androidx.compose.runtime.k_2.w(1), composer26, this.modifier, this.onClick);
                return unit;
            // Reached for kind 26 and above and for any negative kind, not only for one extra
            // value.
            default:
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).intValue();
                QualeTraMessages.processingPaymentMessage(androidx.compose.runtime.k_2.w(1), composer27, this.modifier, this.onClick);
                return unit;
        }
    }

    /**
     * The second int sets kind; the first int is ignored.
     */
    public ScreenContentLambda7(Modifier modifier, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.onClick = function1;
    }

    /**
     * Same as above with Function1 and Modifier swapped in the argument list: the second int sets
     * kind and the first is ignored.
     */
    public ScreenContentLambda7(Function1 function1, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.onClick = function1;
        this.modifier = modifier;
    }
}
