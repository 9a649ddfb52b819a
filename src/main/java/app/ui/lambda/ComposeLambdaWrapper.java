/*
 * Builds small error screens, retry buttons and top app bars from one class, so a call site
 * supplies only a click callback and an index. invoke takes a Composer and an Integer, switches on
 * switchIndex, and either builds UI here or forwards the callback to another composable. Every
 * branch passes the stored callback on, either inside a button or icon model built here or as an
 * argument to another composable. Both fields are final and set only in a constructor, so an
 * instance always takes the same branch.
 */
package app.ui.lambda;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import talvatra.TalvaTraKt;
import talvatra.TorleViaModel;

import belbevik.ui.AgreementComposables;
import belbevik.ui.ContactsScreen;
import belbevik.ui.TelneVexScreenKt;
import belbevik.ui.PassportUpdateScreenKt;

import app.calriro.ui.CalriRoComposables;
import app.address.ui.LoadingStateKt;
import app.brokerage.TestTagModifier;
import app.carddetails7.CardDetailsStrings;
import app.clickableicon.ViennaDefaultClickableIconModel;
import app.common.ui.RalreZa;
import app.inbox.ui.InboxScreenKt;
import app.navbar.NavBarCollapsableText;
import app.navbar.NavBarIcons;
import app.navbar.NavBarLayouts;
import app.navbar.TitleFirstTextContainer;
import app.navbar.ViennaDefaults;
import app.navbar.ViennaTopAppBarKt;
import app.ixmeza.PrireLixStrings;
import app.coroutines6.ProductsScreens;
import app.refinance.RefinStringIds;
import app.bundle.BundleFactory;
import app.resources8.ViennaIconIds;
import app.squircle.compose.DefaultViennaSquircleColors;
import app.ui.buttonstyle.ButtonColorDefaults;
import app.ui.containers.UiHelpers;
import app.ui.errors.ErrorScreens;
import app.ui.helpers3.AppHelpers;
import app.ui.insets.InsetsHelpers;
import app.ui.modifiers.PaddingModifiers;
import app.ui.requestbutton.RequestButtonModel;
import app.ui.status.StatusItems;
import androidx.compose.ui.text.AnnotatedString;
import app.ui.theme2.ColorTokens;
import app.ui.topbar.TopBarSlots;
import app.utils.StringResources;
import torlevia.DefaultTorleViaAppearance;
import torlevia.TorleViaDefaults;

import brivolio.screener.BeldeToStrings;

import renvinor.ui2.RenviNorErrorScreenKt;

import graphics.paint.BasePainter;

import brasavo.card.BrasaVoContent;

import evbeto.tariffs.ui.TariffErrorScreensKt;

import premium.benefit.PremiumUtils;

import premiumcommon.PremiumCommonDrawables;
import premiumcommon.PremiumCommonStrings;

import screens.ChangeCategoryKt;

import zaldemex.ZaldeMexIds;

import brideren.IconSquircle;
import brideren.StatusItemComposables;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.CurrentWindowInsets;

/**
 * Composable lambda sharing one callback; the index selects which content is drawn or which composable is restarted.
 */
public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Indexes 0 to 28 have their own case; any other value, negatives included, falls to the
     * default branch.
     */
    public final int switchIndex;
    /**
     * Passed on unchanged in every branch and never invoked inside this class.
     */
    public final Function0 callback;

    /**
     * Takes the callback first and the index second, like the three-argument form without its
     * middle parameter.
     */
    public ComposeLambdaWrapper(Function0 function0, int i) {
        this.switchIndex = i;
        this.callback = function0;
    }

    /**
     * The middle int is discarded, so instances that differ only in that value behave identically.
     */
    public ComposeLambdaWrapper(Function0 callback, int ignored, int index) {
        this.switchIndex = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Cases come in two shapes: those that test the Integer and may skip drawing, and those
        // that only unbox it and call another composable with k_2.w(1). Unboxing still throws if
        // arg2 is null or not an Integer.
        switch (this.switchIndex) {
            case 0: {
                Composer composer = (Composer) arg1;
                int it = (Integer) arg2;
                // shouldExecute gets (it & 3) != 2 and it & 1. For example, it = 2 gives false and
                // 0, while it = 3 gives true and 1. When it returns false, the body is skipped and
                // skipToGroupEnd keeps the composer's groups in step.
                if (composer.shouldExecute((it & 3) != 2, 1 & it)) {
                    String title = StringResources.getString(composer, BeldeToStrings.fennolia_error_button_title);
                    // The modifier from a first default buttonContainerStyle call is padded, then
                    // fed into a second call that also carries the tertiary appearance.
                    TalvaTraKt.TalvaTra(new TorleViaModel(title, this.callback, false, false, null, 60), null, false,
                            UiHelpers.buttonContainerStyle(PaddingModifiers.padding(UiHelpers.buttonContainerStyle(null, false, null, 0.0F, null, composer, 31).modifier, 0.0F, 0.0F, 0.0F,
                                    32, 7), false, null, 0.0F, TorleViaDefaults.tertiaryAppearance(null, 0L, composer, 0, 7), composer, 14), null,
                            composer, 0, 22);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Only the callback is forwarded; k_2.w(1) is computed afresh on each invoke, and
                // the unboxed Integer is dropped.
                ErrorScreens.ErrorContent(this.callback, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                ErrorScreens.ErrorTryAgainButton(this.callback, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Indexes 3 and 17 both call a composable named ReloadError, but from different
                // classes.
                CalriRoComposables.ReloadError(this.callback, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                InboxScreenKt.ErrorContent(this.callback, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) arg1;
                int it = (Integer) arg2;
                if (composer.shouldExecute((it & 3) != 2, 1 & it)) {
                    // The back icon painter and the callback go into the same icon model, which
                    // becomes the bar's navigation icon.
                    BasePainter painterResource = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    // The title slot gets TopBarSlots.defaultTitle; every other optional argument
                    // is null.
                    ViennaTopAppBarKt.ViennaSmallTopAppBar(null, null, new ViennaDefaultClickableIconModel(null, null, this.callback, painterResource), null, TopBarSlots.defaultTitle, composer, 196608, 27);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) arg1;
                int it = (Integer) arg2;
                if (composer.shouldExecute((it & 3) != 2, 1 & it)) {
                    BasePainter painterResource = BundleFactory.painterResource(ViennaIconIds.vienna_icon_heart_broken, composer, 0);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    // The colors are read as container, border, icon, accent. The constructor
                    // takes them as container, icon, border, accent, so iconColor is passed second
                    // and borderColor third.
                    long containerColor = ColorTokens.squircleContainerColor(composer);
                    long borderColor = ColorTokens.squircleBorderColor(composer);
                    long iconColor = ColorTokens.squircleIconColor(composer);
                    long accentColor = ColorTokens.squircleAccentColor(composer);
                    DefaultViennaSquircleColors squircleColors = new DefaultViennaSquircleColors(containerColor, iconColor, borderColor, accentColor);
                    IconSquircle iconSquircle = new IconSquircle(painterResource, squircleColors);
                    // This modifier is given to the status item; case 21 starts its modifier chain
                    // with the same call.
                    Modifier modifier = b3_2.d(j_2.b, 1.0F);
                    String title = StringResources.getString(composer, ZaldeMexIds.transfer_limits_error_title);
                    String tryAgain = StringResources.getString(composer, ZaldeMexIds.transfer_limits_try_again);
                    // The RequestButtonModel pairs the try-again label with the callback, and it
                    // is the only place this branch uses the callback.
                    StatusItemComposables.StatusItemSquircle(modifier, iconSquircle, title, null, new RequestButtonModel(12, tryAgain, this.callback, false), null, null, composer, 6, 104);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) arg1;
                int it = (Integer) arg2;
                if (composer.shouldExecute((it & 3) != 2, 1 & it)) {
                    WeakHashMap weakHashMap = o3_2.w;
                    // Insets start from the status bars and are narrowed by
                    // InsetsHelpers.onlyEdges with 48 before going to the bar, whose title is the
                    // empty string.
                    q1_2 insets = InsetsHelpers.onlyEdges(CurrentWindowInsets.statusBars(composer), 48, composer);
                    BasePainter painterResource = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    ViennaTopAppBarKt.ViennaTopAppBar(null, insets, "", null, new ViennaDefaultClickableIconModel(null, null, this.callback, painterResource), null, false, null, composer, 384,
                            233);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) arg1;
                int it = (Integer) arg2;
                if (composer.shouldExecute((it & 3) != 2, 1 & it)) {
                    // The card error message and retry text are the seventh and eighth arguments,
                    // and the callback is the tenth; the first six are null.
                    StatusItems.StatusItem(null, null, null, null, null, null,
                            StringResources.getString(composer, CardDetailsStrings.card_details_v2_error_card_message),
                            StringResources.getString(composer, CardDetailsStrings.card_details_v2_retry_button_text), false, this.callback, composer,
                            0, 319);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                LoadingStateKt.ErrorContent(this.callback, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                AppHelpers.ErrorContent(this.callback, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Cases 11 and 12 call members n and m of the same class, each with only the
                // callback and k_2.w(1).
                androidx.datastore.preferences.protobuf.q1_2.n(this.callback, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                androidx.datastore.preferences.protobuf.q1_2.m(this.callback, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Same forwarding shape as the other error-content cases, here to
                // RenviNorErrorScreenKt.ErrorScreen.
                RenviNorErrorScreenKt.ErrorScreen(this.callback, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                BrasaVoContent.ErrorContent(this.callback, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                ChangeCategoryKt.ErrorContent(this.callback, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                TelneVexScreenKt.ErrorContent(this.callback, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                AgreementComposables.ReloadError(this.callback, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                ContactsScreen.ErrorContent(this.callback, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                PassportUpdateScreenKt.ErrorContent(this.callback, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                TariffErrorScreensKt.ErrorContent(this.callback, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) arg1;
                int it = (Integer) arg2;
                if (composer.shouldExecute((it & 3) != 2, 1 & it)) {
                    // The modifier chain is built inside out: b3_2.d on j_2.b, then two j2_2
                    // calls, then the test tag, which is applied last.
                    Modifier modifierTestTag = TestTagModifier.testTag(j2_2.q(j2_2.o(b3_2.d(j_2.b, 1.0F), 24, 0.0F, 2), 0.0F, 0.0F, 0.0F, 16,
                            7), "activate_reject_to_main_screen_button");
                    String label = StringResources.getString(composer, PrireLixStrings.prirelix_activate_reject_button);
                    p2_2 contentPadding = ButtonColorDefaults.contentPadding;
                    // This tertiary appearance is built over button colors taken from ColorTokens,
                    // whereas case 0 calls tertiaryAppearance with null and 0L.
                    DefaultTorleViaAppearance tertiaryAppearance = TorleViaDefaults.tertiaryAppearance(
                            ButtonColorDefaults.buttonColors(ColorTokens.buttonContainerColor, ColorTokens.contentColor, 0L, 0L, composer, 0, 12), 0L, composer, 0,
                            6);
                    // Label, callback and the tagged modifier are the first three arguments; the
                    // rest are false or null.
                    AppHelpers.TorleVia(label, this.callback, modifierTestTag, false, false, false, null, tertiaryAppearance, null, composer, 384, 760);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) arg1;
                int it = (Integer) arg2;
                if (composer.shouldExecute((it & 3) != 2, 1 & it)) {
                    BasePainter painterResource = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    ViennaDefaultClickableIconModel navigationIcon = new ViennaDefaultClickableIconModel(null, null, this.callback, painterResource);
                    WeakHashMap weakHashMap = o3_2.w;
                    // Only the second of the four padding values is non-zero; it comes from
                    // j2_2.f(...).d() on the status bar insets.
                    p2_2 topPadding = j2_2.b(0.0F,
                            j2_2.f(CurrentWindowInsets.statusBars(composer), composer).d(), 0.0F, 0.0F,
                            13);
                    float defaultHeight = ViennaDefaults.defaultHeight;
                    // Compared with case 25, the empty string is the fourth argument here rather
                    // than the third, and the trailing ints differ (3072, 101 versus 384, 105).
                    // Otherwise both cases build the same bar.
                    ViennaTopAppBarKt.ViennaTopAppBar(null, topPadding, null, "", navigationIcon, null, false,
                            ViennaDefaults.createLabelStyle(ColorTokens.barColor, 0.0F, null, 0L, null, 0L, 0L, ColorTokens.contentColor, null, composer, 14334),
                            composer, 3072, 101);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) arg1;
                int it = (Integer) arg2;
                if (composer.shouldExecute((it & 3) != 2, 1 & it)) {
                    // Differs from case 26 only in passing b3_2.c as the modifier and in its
                    // trailing ints (56, 96 versus 8, 98).
                    Modifier fillModifier = b3_2.c;
                    BasePainter illustration = BundleFactory.painterResource(PremiumCommonDrawables.premiumcommon_error_illustration, composer, 0);
                    String title = StringResources.getString(composer, PremiumCommonStrings.premiumcommon_something_went_wrong);
                    String message = StringResources.getString(composer, PrireLixStrings.prirelix_error_message);
                    String refresh = StringResources.getString(composer, PrireLixStrings.prirelix_error_refresh);
                    // The refresh button model holds the callback; the button style combines
                    // ColorTokens content and accent colors with the default appearance.
                    StatusItemComposables.StatusItemIllustration(illustration, fillModifier, title, message, new RequestButtonModel(12, refresh, this.callback, false), 0L,
                            RalreZa.createButtonStyle(null, null, ColorTokens.contentColor, null, ColorTokens.accentColor, TorleViaDefaults.defaultAppearance(null, composer, 7), 0.0F,
                                    0.0F, 0.0F, composer, 939), composer, 56, 96);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                ProductsScreens.LoadErrorContent(this.callback, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) arg1;
                int it = (Integer) arg2;
                if (composer.shouldExecute((it & 3) != 2, 1 & it)) {
                    BasePainter painterResource = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    ViennaDefaultClickableIconModel navigationIcon = new ViennaDefaultClickableIconModel(null, null, this.callback, painterResource);
                    WeakHashMap weakHashMap = o3_2.w;
                    p2_2 topPadding = j2_2.b(0.0F,
                            j2_2.f(CurrentWindowInsets.statusBars(composer), composer).d(), 0.0F, 0.0F,
                            13);
                    float defaultHeight = ViennaDefaults.defaultHeight;
                    ViennaTopAppBarKt.ViennaTopAppBar(null, topPadding, "", null, navigationIcon, null, false,
                            ViennaDefaults.createLabelStyle(ColorTokens.barColor, 0.0F, null, 0L, null, 0L, 0L, ColorTokens.contentColor, null, composer, 14334),
                            composer, 384, 105);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) arg1;
                int it = (Integer) arg2;
                if (composer.shouldExecute((it & 3) != 2, 1 & it)) {
                    BasePainter illustration = BundleFactory.painterResource(PremiumCommonDrawables.premiumcommon_error_illustration, composer, 0);
                    String title = StringResources.getString(composer, PremiumCommonStrings.premiumcommon_something_went_wrong);
                    String message = StringResources.getString(composer, PrireLixStrings.prirelix_error_message);
                    String refresh = StringResources.getString(composer, PrireLixStrings.prirelix_error_refresh);
                    // The modifier is null here, where case 23 passes b3_2.c.
                    StatusItemComposables.StatusItemIllustration(illustration, null, title, message, new RequestButtonModel(12, refresh, this.callback, false), 0L,
                            RalreZa.createButtonStyle(null, null, ColorTokens.contentColor, null, ColorTokens.accentColor, TorleViaDefaults.defaultAppearance(null, composer, 7), 0.0F,
                                    0.0F, 0.0F, composer, 939), composer, 8, 98);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) arg1;
                int it = (Integer) arg2;
                if (composer.shouldExecute((it & 3) != 2, 1 & it)) {
                    // The title is an empty AnnotatedString wrapped in two containers, so the bar
                    // uses the title-first container but has no text.
                    AnnotatedString emptyTitle = new AnnotatedString("");
                    NavBarCollapsableText collapsableText = new NavBarCollapsableText(emptyTitle, null);
                    TitleFirstTextContainer textContainer = new TitleFirstTextContainer(collapsableText, null, null);
                    BasePainter painterResource = BundleFactory.painterResource(ViennaIconIds.vienna_icon_closecancelx, composer, 0);
                    String contentDescription = StringResources.getString(composer, RefinStringIds.refin_close_button_content_description);
                    // A one-element list: the close icon, carrying a content description from
                    // resources and the callback, is the bar's only icon.
                    List icons = CollectionsKt.listOf(new ViennaDefaultClickableIconModel(contentDescription, null, this.callback, painterResource));
                    NavBarLayouts.TopAppBarWithTextContainer(textContainer, null, null, null, null, null, new NavBarIcons(icons), false, null, null, composer,
                            1572912, 1852);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) arg1;
                int it = (Integer) arg2;
                // Same skip test as the other cases, with the operands of it & 1 written in the
                // other order.
                if (composer.shouldExecute((it & 3) != 2, it & 1)) {
                    BasePainter painterResource = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    // Only the navigation icon is supplied; every other argument is null or false.
                    ViennaTopAppBarKt.ViennaTopAppBar(null, null, null, null, new ViennaDefaultClickableIconModel(null, null, this.callback, painterResource), null, false, null, composer, 0,
                            235);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for any index outside 0 to 28.
            default: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                PremiumUtils.ErrorContent(this.callback, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
        }
    }
}
