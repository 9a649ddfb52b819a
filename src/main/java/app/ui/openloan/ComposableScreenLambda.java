/*
 * Renders one of many small composable pieces, chosen by screenIndex, each wired to the same
 * onClick callback. invoke receives a Composer and an Integer flag value and switches on
 * screenIndex. Many cases hand off straight to a composable defined elsewhere, passing onClick,
 * the composer and k_2.w(1), or k_2.w(7) in case 10. The remaining cases build top bars, nav bars,
 * buttons or status items inline. Those cases first ask composer.shouldExecute whether to emit,
 * and call skipToGroupEnd when it returns false. Any index without its own case falls to the
 * default nav bar.
 */
package app.ui.openloan;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.m;

import talvatra.TalvaTraKt;
import app.talvatra.TalvaTraModel;
import app.bundle.BundleFactory;
import app.garvetix.resources.PridaVexStrings;
import app.clickableicon.ViennaDefaultClickableIconModel;
import app.common.ui.RalreZa;
import app.compose.util.UiHelpers;
import app.navbar.DefaultNavBarStyle;
import app.navbar.DefaultViennaTextContainerStyle;
import app.navbar.NavBarCollapsableText;
import app.navbar.NavBarIcons;
import app.navbar.NavBarLayouts;
import app.navbar.TitleFirstTextContainer;
import app.navbar.ViennaDefaults;
import app.navbar.ViennaTopAppBarKt;
import app.padding.PaddingValuesExt;
import app.privilege.bridge.PrivilegeIcons;
import app.privilege.bridge.PrivilegeStrings;
import app.resources8.ViennaIconIds;
import app.screen2.ViennaNavBarKt;
import app.squircle.compose.DefaultViennaSquircleColors;
import app.topbar.CloseTopBarKt;
import androidx.compose.ui.text.AnnotatedString;
import app.ui.helpers2.ComposeUtils;
import app.ui.theme2.ColorTokens;
import app.ui4.PremiumScreens;
import app.ui4.TypographyTokens;
import app.utils.StringResources;
import app.vienna.TorleViaModel;
import torlevia.TorleViaDefaults;
import app.showcase.ui.ShowcaseScreens;
import app.chat.ui2.ZalsaVanScreensKt;
import app.chat.ui2.PaymentErrorScreenKt;
import accountclose.StringIds;
import dordalio.impl.StringRes2;
import bottomsheet2.ButtonDefaults;
import dalrarel.compose.CouponErrorScreen;
import cashback.ui3.CashbackScreensKt;
import premiumcommon.PremiumCommonDrawables;
import premiumcommon.PremiumCommonStrings;
import kyc.personalinfo.ui.PersonalInfoDialogKt;
import allevo.ui.AlleVoComposables;
import tordefen.turnoff.ui.TurnOffTordeFenContent;
import app.galrodex.GalroDexStrings;
import transfers.ui.AccrualsBlockKt;
import brideren.IconSquircle;
import brideren.StatusItemComposables;
import graphics.paint.PainterResource;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.presentation.chats.ui.OutboundsEmptyScreenKt;
import ru.telvoro.brivilix3.presentation.operator.ui.OperatorProfileScreenKt;
import androidx.compose.foundation.layout.CurrentWindowInsets;

/**
 * One class serves every screen, and its two fields decide which composable runs and what its
 * click does. Because invoke takes Object parameters, obj must be a Composer and obj2 an Integer.
 * Anything else fails with ClassCastException at the cast in the chosen branch.
 */
public final class ComposableScreenLambda implements Function2 {
    /**
     * Selects the branch of invoke. The values 0 through 28 each pick a specific case, and every
     * other value, including negatives, runs the default branch.
     */
    public final int screenIndex;
    /**
     * Passed unchanged to whichever composable is chosen, where it becomes the click, close, back
     * or button action. This class never calls it directly.
     */
    public final Function0 onClick;

    /**
     * screenIndex comes straight from i here. The three-argument constructor instead takes it from
     * its last parameter.
     */
    public ComposableScreenLambda(Function0 function0, int i) {
        this.screenIndex = i;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Base modifier that cases 5, 8, 26, 27 and 28 build on. The other branches do not use it.
        Modifier companion = j_2.b;
        Function0 function0 = this.onClick;
        // There is no bounds check: an index with no case, such as 29 or -1, renders the default
        // back-button nav bar without any error.
        switch (this.screenIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // In delegating branches the flag Integer is only cast and dereferenced by
                // getClass, so a null obj2 throws NullPointerException. Its value is not
                // forwarded, and the callee receives k_2.w(1) instead.
                ComposeUtils.OpenLoanCreditScoreBanner(function0, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                AccrualsBlockKt.EmptyAccrualsBlock(function0, composer2, k_2.w(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                AccrualsBlockKt.ErrorAccrualsBlock(function0, composer3, k_2.w(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                ShowcaseScreens.ShowcaseScreen(function0, composer4, k_2.w(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first argument is false only when the low two bits of the flags equal 2. For
                // example, flags 2 or 6 give false, while 0, 1 or 3 give true. flags & 1 is passed
                // as the second argument.
                if (composer5.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Top bar whose only filled slot is a close icon model, so onClick becomes
                    // that icon's action. The other slots stay null or false.
                    ViennaTopAppBarKt.TopAppBarWithStrings(null, null, null, null, new ViennaDefaultClickableIconModel(null, null, function0, BundleFactory.painterResource(ViennaIconIds.vienna_icon_closecancelx, composer5, 0)), null, false, null, composer5, 0, 235);
                } else {
                    // When the check returns false, composer.skipToGroupEnd() runs instead of emitting
                    // anything. Both paths still return Unit.INSTANCE.
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Top bar with an empty title string and a single close icon. Its modifier
                    // comes from b3_2.d(companion, 1.0f), and its padding argument is derived from
                    // the status-bar insets read through this composer.
                    Modifier fillWidth = b3_2.d(companion, 1.0f);
                    WeakHashMap weakHashMap = o3_2.w;
                    q1_2 rememberInsetsPaddingValues = j2_2.f(CurrentWindowInsets.statusBars(composer6), composer6);
                    PainterResource painterResource = BundleFactory.painterResource(ViennaIconIds.vienna_icon_closecancelx, composer6, 0);
                    // NavBarIcons takes a List, so the single close icon model is wrapped in a
                    // one-element list.
                    List listOf = CollectionsKt.listOf(new ViennaDefaultClickableIconModel(null, null, function0, painterResource));
                    // The label style sets only ColorTokens.paletteUpperB0. Every other style
                    // parameter is left as 0, 0L or null.
                    ViennaTopAppBarKt.TopAppBarWithStrings(fillWidth, rememberInsetsPaddingValues, "", null, null, new NavBarIcons(listOf), false, ViennaDefaults.createLabelStyle(ColorTokens.paletteUpperB0, 0.0f, null, 0L, null, 0L, 0L, 0L, null, composer6, 16382), composer6, 390, 88);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // Same CloseTopBar as case 7. Here it runs only when shouldExecute allows, and
                    // it passes 0 as flags instead of k_2.w(1).
                    CloseTopBarKt.CloseTopBar(function0, composer7, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                CloseTopBarKt.CloseTopBar(function0, composer8, k_2.w(1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // Error status block made of a heart-broken icon inside a squircle, a title
                    // string and one action button.
                    Modifier fillWidth2 = b3_2.d(companion, 1.0f);
                    PainterResource painterResource2 = BundleFactory.painterResource(ViennaIconIds.vienna_icon_heart_broken, composer9, 0);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    // The four dynamic colors are read in the order I, M0, H, I0, but they are
                    // passed to DefaultViennaSquircleColors as I, H, M0, I0. Keep the constructor
                    // order when editing.
                    long dynamicColorLowerI = ColorTokens.dynamicColorLowerI(composer9);
                    long dynamicColorUpperM0 = ColorTokens.dynamicColorUpperM0(composer9);
                    long dynamicColorLowerH = ColorTokens.dynamicColorLowerH(composer9);
                    long dynamicColorUpperI0 = ColorTokens.dynamicColorUpperI0(composer9);
                    IconSquircle iconSquircle = new IconSquircle(painterResource2, new DefaultViennaSquircleColors(dynamicColorLowerI, dynamicColorLowerH, dynamicColorUpperM0, dynamicColorUpperI0));
                    String string = StringResources.getString(composer9, GalroDexStrings.galrodex_benefit_details_error_title);
                    String string2 = StringResources.getString(composer9, GalroDexStrings.galrodex_error_button);
                    // TorleViaModel carries the button label and onClick. The same constructor
                    // shape, with 12 and false, appears again in case 15.
                    StatusItemComposables.StatusItemSquircle(fillWidth2, iconSquircle, null, string, new TorleViaModel(12, string2, function0, false), null, null, composer9, 6, 100);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                CashbackScreensKt.BackScreen(function0, composer10, k_2.w(1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                // This is the only delegating branch that passes k_2.w(7) rather than k_2.w(1).
                AlleVoComposables.ErrorState(function0, composer11, k_2.w(7));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                PersonalInfoDialogKt.ExitScreen(function0, composer12, k_2.w(1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                PersonalInfoDialogKt.TopBarWithClose(function0, composer13, k_2.w(1));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                TurnOffTordeFenContent.showSuccessScreen(function0, composer14, k_2.w(1));
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    // The back icon goes into the fifth argument of TopAppBarWithStrings, the same
                    // slot where case 4 puts its close icon.
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel = new ViennaDefaultClickableIconModel(null, null, function0, BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer15, 0));
                    WeakHashMap weakHashMap2 = o3_2.w;
                    // The padding argument uses only the d() value of the status-bar insets, and
                    // its other three float positions are 0. The empty title is the fourth
                    // argument here, whereas case 5 passes its empty string as the third.
                    ViennaTopAppBarKt.TopAppBarWithStrings(null, j2_2.b(0.0f, j2_2.f(CurrentWindowInsets.statusBars(composer15), composer15).d(), 0.0f, 0.0f, 13), null, "", viennaDefaultClickableIconModel, null, false, ViennaDefaults.createLabelStyle(ColorTokens.paletteB, 0.0f, null, 0L, null, 0L, 0L, ColorTokens.paletteUpperF0, null, composer15, 14334), composer15, 3072, 101);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer16.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    // Illustration status item. The title comes from premium-common strings, and
                    // the body and button labels come from privilege strings.
                    Modifier sizeModifiers = b3_2.c;
                    PainterResource painterResource3 = BundleFactory.painterResource(PremiumCommonDrawables.premiumcommon_error_illustration, composer16, 0);
                    String string3 = StringResources.getString(composer16, PremiumCommonStrings.premiumcommon_something_went_wrong);
                    String string4 = StringResources.getString(composer16, PrivilegeStrings.error_text);
                    String string5 = StringResources.getString(composer16, PrivilegeStrings.reload_text);
                    // The button is labelled with the reload_text string and triggers onClick. Its
                    // style combines paletteUpperF0 and paletteUpperI0 with
                    // TorleViaDefaults.defaultAppearance.
                    StatusItemComposables.StatusItemIllustration(painterResource3, sizeModifiers, string3, string4, new TorleViaModel(12, string5, function0, false), 0L, RalreZa.createButtonStyle(null, null, ColorTokens.paletteUpperF0, null, ColorTokens.paletteUpperI0, TorleViaDefaults.defaultAppearance(null, composer16, 7), 0.0f, 0.0f, 0.0f, composer16, 939), composer16, 56, 96);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Cases 16, 17 and 18 differ only in which ZalsaVanScreensKt function they call.
                // Each gets the same onClick and k_2.w(1).
                ZalsaVanScreensKt.backTopBar(function0, composer26, k_2.w(1));
                return Unit.INSTANCE;
            case 17:
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).getClass();
                ZalsaVanScreensKt.backTopBarVariant(function0, composer27, k_2.w(1));
                return Unit.INSTANCE;
            case 18:
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).getClass();
                ZalsaVanScreensKt.backTopBarAlternate(function0, composer28, k_2.w(1));
                return Unit.INSTANCE;
            case 19:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).getClass();
                PaymentErrorScreenKt.BackButton(function0, composer17, k_2.w(1));
                return Unit.INSTANCE;
            case 20:
                Composer composer18 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer18.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    // Text button labelled with the aai_go_back string, with onClick as its
                    // action. Its dimensions are built with the tertiary appearance.
                    TalvaTraKt.TextTalvaTra(new TalvaTraModel(StringResources.getString(composer18, StringRes2.aai_go_back), function0, false, false, null, 60), null, false, ButtonDefaults.createButtonDimensions(null, false, null, 0.0f, TorleViaDefaults.tertiaryAppearance(null, 0L, composer18, 0, 7), composer18, 11), null, composer18, 0, 22);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer19 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer19.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    // Nav bar with an empty AnnotatedString title and no subtitle. Its back icon
                    // model carries a content description from PridaVexStrings, while every other
                    // icon model in this class passes null there.
                    TitleFirstTextContainer backTextContainer = new TitleFirstTextContainer(new NavBarCollapsableText(new AnnotatedString(""), null), null, null);
                    PainterResource painterResource6 = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer19, 0);
                    String string7 = StringResources.getString(composer19, PridaVexStrings.plchangeloanaccount_back_button_content_description);
                    NavBarLayouts.TextContainerNavBar(backTextContainer, null, null, null, null, new ViennaDefaultClickableIconModel(string7, null, function0, painterResource6), null, false, null, null, composer19, 48, 1980);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer20 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer20.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    // Large-illustration nav bar: the privilege_digest painter is the
                    // illustration, the title and subtitle are empty, and a back icon carries
                    // onClick.
                    PainterResource painterResource4 = BundleFactory.painterResource(PrivilegeIcons.privilege_digest, composer20, 0);
                    NavBarCollapsableText navBarCollapsableText = new NavBarCollapsableText(new AnnotatedString(""), new AnnotatedString(""));
                    TitleFirstTextContainer titleFirstTextContainer = new TitleFirstTextContainer(navBarCollapsableText, null, null);
                    PainterResource painterResource5 = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer20, 0);
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel2 = new ViennaDefaultClickableIconModel(null, null, function0, painterResource5);
                    // PremiumScreens.accentColor feeds the squircle card, the text style and the
                    // image style, so all three share one color.
                    DefaultNavBarStyle navBarStyle = ViennaDefaults.createSquircleCard(PremiumScreens.accentColor, null, null, 0L, null, 0L, null, 0L, 0.0f, 0.0f, null, null, 0, composer20, 524286);
                    DefaultViennaTextContainerStyle textContainerStyle = ViennaDefaults.createTextStyle(null, PremiumScreens.accentColor, 0.0f, 0.0f, 0L, 0L, null, 0L, null, ColorTokens.paletteUpperF0, composer20, 114685);
                    ViennaNavBarKt.navBarWithLargeIllustration(painterResource4, titleFirstTextContainer, null, null, viennaDefaultClickableIconModel2, null, true, ViennaDefaults.createImageStyle(PremiumScreens.accentColor, m.b, 1), textContainerStyle, navBarStyle, null, ColorTokens.dynamicColorLowerC(composer20), null, null, TypographyTokens.secondaryTokens, composer20, 805306376, 12582912, 106876);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                // Cases 23 and 24 pass the raw Integer on and return whatever the callee returns.
                // They do not check the Integer or return Unit.INSTANCE themselves.
                return OutboundsEmptyScreenKt.outboundsEmptyScreen(function0, (Composer) obj, (Integer) obj2);
            case 24:
                return OperatorProfileScreenKt.renderAppBar(function0, (Composer) obj, (Integer) obj2);
            case 25:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).getClass();
                CouponErrorScreen.showCouponError(function0, composer21, k_2.w(1));
                return Unit.INSTANCE;
            case 26:
                Composer composer22 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer22.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    // Button dimensions are built twice. The inner createButtonDimensions call is
                    // used only for its contentPadding, which PaddingValuesExt.copy rewrites with
                    // 16 at two positions. The outer call then builds the dimensions actually used
                    // from that copied padding.
                    TalvaTraKt.TextTalvaTra(new TalvaTraModel(StringResources.getString(composer22, StringIds.sydetia_success_button_text), function0, false, false, null, 60), j2_2.t(companion), false, ButtonDefaults.createButtonDimensions(PaddingValuesExt.copy(ButtonDefaults.createButtonDimensions(null, false, null, 0.0f, null, composer22, 31).contentPadding, 0.0f, 16, 0.0f, 16, 5), false, null, 0.0f, null, composer22, 30), null, composer22, 0, 20);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer23 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer23.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    // Same top-bar call as case 4, but with a back icon and a modifier built from
                    // companion. The final int argument is 234 here and 235 in case 4.
                    ViennaTopAppBarKt.TopAppBarWithStrings(j2_2.s(b3_2.d(companion, 1.0f)), null, null, null, new ViennaDefaultClickableIconModel(null, null, function0, BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer23, 0)), null, false, null, composer23, 0, 234);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer24 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer24.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    String string6 = StringResources.getString(composer24, StringIds.sydetia_money_button);
                    // The modifier chain runs companion through b3_2.d and j2_2.t, then j2_2.n
                    // with 16 and 24. The button label is the sydetia_money_button string.
                    Modifier paddedModifier = j2_2.t(b3_2.d(companion, 1.0f));
                    UiHelpers.TorleVia(string6, function0, j2_2.n(paddedModifier, 16, 24), false, false, false, null, null, null, composer24, 0, 1016);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer25 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer25.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    // Fallback for every unmatched index: an empty-title nav bar with a back icon
                    // and true as its eighth argument. Its squircle card gets a p2_2 value of (24,
                    // 24, 24, 0).
                    NavBarLayouts.TextContainerNavBar(new TitleFirstTextContainer(new NavBarCollapsableText(new AnnotatedString(""), null), null, null), null, null, null, null, new ViennaDefaultClickableIconModel(null, null, function0, BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer25, 0)), null, true, null, ViennaDefaults.createSquircleCard(0L, new p2_2(24, 24, 24, 0), null, 0L, null, 0L, null, 0L, 0.0f, 0.0f, null, null, 0, composer25, 524285), composer25, 100663344, 700);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The first int, i, is discarded, and screenIndex is taken from i2. For example, new
     * ComposableScreenLambda(f, 5, 8) renders case 8.
     */
    public ComposableScreenLambda(Function0 function0, int i, int i2) {
        this.screenIndex = i2;
        this.onClick = function0;
    }
}
