/*
 * Renders one of many small Compose UI pieces, chosen by an integer kind fixed at construction,
 * and sends every user action in that piece to a single Function1 callback. invoke is the
 * composable body. It casts its two arguments to the Composer and the changed flags, then switches
 * on kind. Each branch either hands callback straight to another composable or builds a top bar,
 * button row, retention grid or error item whose clicks run a wrapper around callback. Those
 * wrappers are kept in the composer's remembered slots and rebuilt only when callback changes, and
 * any kind outside 0 to 28 falls through to the default error item.
 */
package app.ui.compose18;

import accountclose.DrawableIds;
import accountclose.StringIds;

import talvatra.TalvaTraKt;
import actionbuttons.ActionButtonsStyle;
import actionbuttons.ViennaButtonModel;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import valvovik.EventDispatchAction;

import ralnetro.RalneTroAction;

import androidx.compose.foundation.gestures.Orientation;

import zalvoria.ZalvoRiaStrings;

import app.ui6.BrokerEventAction;
import app.ui6.ScreenEventAction;

import app.bundle.BundleFactory;

import bottomsheet2.ButtonDefaults;

import app.clickableicon.ViennaDefaultClickableIconModel;

import dispatch.DispatchAction;

import app.solrevo.SolreVoComponents;
import app.solrevo.SolreVoScreens;
import app.solrevo.PresentationEventAction;

import faqerrors.FaqErrors;

import flows.FlowWrappers;

import ui.forceupdate.ForceUpdateComposables;

import graphics.paint.BasePainter;

import app.resources8.ViennaIconIds;

import app.approved.state.ZalreRaScreens;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ldp.dynamicui.SoldeTraIds;

import app.brokerage.TestTagModifier;

import app.navbar.NavBarCollapsableText;
import app.navbar.NavBarLayouts;
import app.navbar.TitleFirstTextContainer;
import app.navbar.ViennaTopAppBarKt;

import app.miverix.listeners.PhoneNumberEventAction;

import premium.benefit.PremiumUtils;

import primarybutton.UiHelpers;

import app.retention.RetentionEventHost;
import app.retention.RetentionEventHost2;
import app.retention.RetentionScreens;

import ru.telvoro.sydetia.presentation.model.retention.gridscreen.RetentionGridModel;
import ru.telvoro.sydetia.presentation.model.retention.gridscreen.RetentionGridScreenState;

import app.renrera.resources.RenreRaStringIds;

import app.chart4.SavingsTopBarKt;

import app.squircle.compose.DefaultViennaSquircleColors;

import statusbutton.StatusButtonModel;

import brideren.IconSquircle;
import brideren.StatusItemComposables;

import cylalia.CylaLiaStrings;

import strings.StringResources;

import app.support.ui.SupportContent;

import garnenix.ui.IiaNavBar;

import androidx.compose.ui.text.AnnotatedString;

import app.ui.theme2.ColorTokens;

import app.transfer.resources.BraleLorStringIds;

import app.ui.resources.CyteLixResourceIds2;
import androidx.compose.foundation.layout.CurrentWindowInsets;

/**
 * Composable content lambda shared by several screens; {@code kind} selects which
 * part is rendered, and user actions are forwarded to {@code callback}.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Branch selector, read once per invoke. The field is final, so one instance always renders
     * the same piece. Values 0 to 28 each have their own case; every other value, negatives
     * included, reaches the default branch.
     */
    public final int kind;
    /**
     * Receiver of user actions for whichever branch runs. Every branch uses it, either passing it
     * unchanged to the callee or wrapping it in an action object that the composer remembers.
     * composer.changed(callback) is what decides whether those wrappers are rebuilt.
     */
    public final Function1 callback;

    /**
     * Stores kind and callback exactly as given, with no check on either value.
     */
    public ScreenContentLambda(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    /**
     * Composable body, called with the Composer as the first argument and the boxed changed flags
     * as the second. Both casts are unchecked at compile time. A first argument that is not a
     * Composer, or a second that is not an Integer, throws ClassCastException, and a null second
     * argument throws NullPointerException on unboxing, before anything is emitted. The result is
     * always Unit.INSTANCE; the UI is produced through the composer as a side effect.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int currentKind = this.kind;
        // Base modifier that several branches extend with tags or other modifier calls. Branches
        // that pass null or another modifier to their callee do not use it.
        Modifier modifierCompanion = j_2.b;
        // Sentinel that rememberedValue returns for a slot that has not yet been written at this
        // composition position. Comparing against it tells a first composition from a
        // recomposition.
        Object emptyMarker = Composer.Companion.getEmpty();
        // Shared by the branches that compute the skip test into a variable first: kinds 9, 15,
        // 19, 24, 25 and 26. Each invoke runs exactly one case and returns from it. So this is
        // false on entry to that case, and it becomes true only when the low two flag bits differ
        // from 2.
        boolean z = false;
        Function1 function1 = this.callback;
        switch (currentKind) {
            // Delegating branch. The flags are unboxed, which still throws on a null or
            // non-Integer value, but they are not forwarded; the callee gets k_2.w(1) as its last
            // argument. Kinds 5, 7, 8, 10, 12, 18, 22, 23 and 27 have the same shape with
            // different callees.
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                UnblockHardSheetKt.UnblockHardSheetContent(function1, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int flags1 = ((Integer) obj2).intValue();
                // Skip test. With flags 6, 6 & 3 is 2, so parametersChanged is false and the
                // composer may decline; the else branch then calls skipToGroupEnd. With flags 0 or
                // 5 the low bits are 0 or 1, not 2, so the body runs. Bit 0 of the flags is passed
                // as the second argument. Every branch that does not delegate repeats this test.
                if (composer2.shouldExecute((flags1 & 3) != 2, flags1 & 1)) {
                    String title = StringResources.stringResource(composer2, ZalvoRiaStrings.zalvoria_settings_notifications);
                    // The painter is looked up with flags 0 each time the body runs, before the
                    // remember block.
                    BasePainter backIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer2, 0);
                    // Remember pattern. changed records callback in the next slot and reports
                    // whether it differs from the value stored in the last composition.
                    // rememberedValue then reads the following slot. The wrapper is created only
                    // on the first composition or after callback changes; otherwise the icon model
                    // receives the same Function0 instance across recompositions. These calls must
                    // run in the same order on every composition, because slots are matched by
                    // position.
                    boolean changed = composer2.changed(function1);
                    Object remembered = composer2.rememberedValue();
                    if (changed || remembered == emptyMarker) {
                        // The integer code and callback are the wrapper's only inputs. The icon
                        // model runs this wrapper rather than callback itself.
                        remembered = new EventDispatchAction(17, function1);
                        composer2.updateRememberedValue(remembered);
                    }
                    // The title comes from the notification settings string. The other leading and
                    // trailing arguments are null or false, so only the title and the back icon
                    // model are supplied.
                    ViennaTopAppBarKt.TopAppBarWithStrings(null, null, title, null, new ViennaDefaultClickableIconModel(null, null, (Function0) remembered, backIcon), null, false, null, composer2, 0, 235);
                } else {
                    // Skipping keeps the output from the previous composition and leaves the
                    // remembered wrapper in place; no string or painter lookup runs on this path.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same bar as kind 1 with a different title string, using a BrokerEventAction with
            // code 10 instead of an EventDispatchAction with code 17.
            case 2:
                Composer composer3 = (Composer) obj;
                int flags2 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    String title2 = StringResources.stringResource(composer3, ZalvoRiaStrings.zalvoria_settings_quik);
                    BasePainter backIcon2 = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer3, 0);
                    boolean changed2 = composer3.changed(function1);
                    Object remembered2 = composer3.rememberedValue();
                    if (changed2 || remembered2 == emptyMarker) {
                        remembered2 = new BrokerEventAction(10, function1);
                        composer3.updateRememberedValue(remembered2);
                    }
                    ViennaTopAppBarKt.TopAppBarWithStrings(null, null, title2, null, new ViennaDefaultClickableIconModel(null, null, (Function0) remembered2, backIcon2), null, false, null, composer3, 0, 235);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int flags3 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((flags3 & 3) != 2, flags3 & 1)) {
                    // The test tag is added to the base modifier, and the result is passed as the
                    // bar's modifier, so UI tests can find this toolbar by that tag.
                    Modifier toolbarModifier = TestTagModifier.testTag(modifierCompanion, "close_account_toolbar_tag");
                    BasePainter backIcon3 = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer4, 0);
                    boolean changed3 = composer4.changed(function1);
                    Object remembered3 = composer4.rememberedValue();
                    if (changed3 || remembered3 == emptyMarker) {
                        remembered3 = new BrokerEventAction(26, function1);
                        composer4.updateRememberedValue(remembered3);
                    }
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel = new ViennaDefaultClickableIconModel(null, null, (Function0) remembered3, backIcon3);
                    // Each NavBarCollapsableText receives two AnnotatedString objects built from
                    // the same string resource. The text container receives the title text, then
                    // null, then the subtitle text.
                    AnnotatedString annotatedText = new AnnotatedString(StringResources.stringResource(composer4, ZalvoRiaStrings.zalvoria_close_account_title));
                    AnnotatedString annotatedText2 = new AnnotatedString(StringResources.stringResource(composer4, ZalvoRiaStrings.zalvoria_close_account_title));
                    NavBarCollapsableText navBarCollapsableText = new NavBarCollapsableText(annotatedText, annotatedText2);
                    AnnotatedString annotatedText3 = new AnnotatedString(StringResources.stringResource(composer4, ZalvoRiaStrings.zalvoria_close_account_subtitle));
                    AnnotatedString annotatedText4 = new AnnotatedString(StringResources.stringResource(composer4, ZalvoRiaStrings.zalvoria_close_account_subtitle));
                    NavBarCollapsableText navBarCollapsableText2 = new NavBarCollapsableText(annotatedText3, annotatedText4);
                    // rememberFlowWrapper is called with null and the composer. The bar also
                    // receives the tagged modifier and the back icon model, with the other
                    // optional arguments left null or false.
                    NavBarLayouts.TextContainerNavBar(new TitleFirstTextContainer(navBarCollapsableText, null, navBarCollapsableText2), FlowWrappers.rememberFlowWrapper(null, composer4, 1), toolbarModifier, null, null, viennaDefaultClickableIconModel, null, false, null, null, composer4, 384, 1976);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Builds a whole retention grid state each time the body runs and hands it, with
            // callback, to RetentionGridScreen. The state holds a title with a fixed palette color
            // and a drawable, four tiles, and a footer with keep and close-anyway labels. Nothing
            // in this branch is remembered, so every state object is recreated on each run of the
            // body. Kind 6 builds the same structure from the support strings and drawables.
            case 4:
                Composer composer5 = (Composer) obj;
                int flags4 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute((flags4 & 3) != 2, 1 & flags4)) {
                    int benefitsTitleId = StringIds.sydetia_retention_grid_benifits_title;
                    String benefitsTitle = StringResources.stringResource(composer5, benefitsTitleId);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    // The palette values are static fields and need no composer, while the four
                    // dynamic colors below are each read through the composer.
                    long titleColor = ColorTokens.paletteK0;
                    int benifits = DrawableIds.sydetia_retention_benifits;
                    long bigItemColor = ColorTokens.paletteC;
                    long smallItemColor = ColorTokens.paletteJ0;
                    long lowerT0 = ColorTokens.dynamicColorLowerT0(composer5);
                    long upperJ = ColorTokens.dynamicColorUpperJ(composer5);
                    long lowerH = ColorTokens.dynamicColorLowerH(composer5);
                    long upperI0 = ColorTokens.dynamicColorUpperI0(composer5);
                    // Constructor order differs from read order: lowerT0, lowerH, upperJ, upperI0.
                    // Both small tiles share this one colors instance.
                    DefaultViennaSquircleColors defaultViennaSquircleColors = new DefaultViennaSquircleColors(lowerT0, lowerH, upperJ, upperI0);
                    int itMattersTitleId = StringIds.sydetia_retention_grid_benifits_card_it_matters_title;
                    String itMattersTitle = StringResources.stringResource(composer5, itMattersTitleId);
                    int itMattersSubtitleId = StringIds.sydetia_retention_grid_benifits_card_it_matters_subtitle;
                    String itMattersSubtitle = StringResources.stringResource(composer5, itMattersSubtitleId);
                    int benifitsUsefulCalls = DrawableIds.sydetia_retention_griditem_useful_calls;
                    // A big tile takes a title, a subtitle, a drawable id and the paletteC color.
                    // A small tile takes an icon id, the paletteJ0 color and the shared squircle
                    // colors. Every tile gets a trailing null.
                    RetentionGridModel.BigItemModel bigItemModel = new RetentionGridModel.BigItemModel(itMattersTitle, itMattersSubtitle, benifitsUsefulCalls, bigItemColor, null);
                    int benifitsDailyLimits = StringIds.sydetia_retention_grid_benifits_card_daily_limit_title;
                    String dailyLimitTitle = StringResources.stringResource(composer5, benifitsDailyLimits);
                    int benifitsDailyLimits2 = StringIds.sydetia_retention_grid_benifits_card_daily_limit_subtitle;
                    String dailyLimitSubtitle = StringResources.stringResource(composer5, benifitsDailyLimits2);
                    int benifitsDailyLimits3 = ViennaIconIds.vienna_icon_entertainment_2;
                    RetentionGridModel.SmallItemModel smallItemModel = new RetentionGridModel.SmallItemModel(dailyLimitTitle, dailyLimitSubtitle, benifitsDailyLimits3, smallItemColor, defaultViennaSquircleColors, null);
                    int benifitsAtmLimits = StringIds.sydetia_retention_grid_benifits_card_atm_title;
                    String atmTitle = StringResources.stringResource(composer5, benifitsAtmLimits);
                    int benifitsAtmLimits2 = StringIds.sydetia_retention_grid_benifits_card_atm_title;
                    String atmSubtitle = StringResources.stringResource(composer5, benifitsAtmLimits2);
                    int benifitsAtmLimits3 = ViennaIconIds.vienna_icon_atm;
                    RetentionGridModel.SmallItemModel smallItemModel2 = new RetentionGridModel.SmallItemModel(atmTitle, atmSubtitle, benifitsAtmLimits3, smallItemColor, defaultViennaSquircleColors, null);
                    int benifitsFreePush = StringIds.sydetia_retention_grid_benifits_card_free_push_title;
                    String freePushTitle = StringResources.stringResource(composer5, benifitsFreePush);
                    int benifitsFreePush2 = StringIds.sydetia_retention_grid_benifits_card_free_push_subtitle;
                    String benifitsFreePush3 = StringResources.stringResource(composer5, benifitsFreePush2);
                    int freeNotifications = DrawableIds.sydetia_retention_griditem_free_notifications;
                    // Tile order in the model is big, small, big, small: the it-matters tile, the
                    // daily-limit tile, the free-push tile built inline, then the ATM tile.
                    RetentionGridModel retentionGridModel = new RetentionGridModel(bigItemModel, smallItemModel, new RetentionGridModel.BigItemModel(freePushTitle, benifitsFreePush3, freeNotifications, bigItemColor, null), smallItemModel2);
                    int benifitsKeep = StringIds.sydetia_retention_btn_keep_account_and_card;
                    // The footer strings are resolved inline while the state is built, and the
                    // trailing null fills the state's last parameter. callback is passed unwrapped
                    // and with flags 0.
                    RetentionScreens.RetentionGridScreen(new RetentionGridScreenState(benefitsTitle, titleColor, benifits, retentionGridModel, new RetentionGridScreenState.FooterModel(StringResources.stringResource(composer5, benifitsKeep), StringResources.stringResource(composer5, StringIds.sydetia_retention_btn_close_anyway_title)), null), function1, composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                RetentionEventHost.RetentionEventHostContent(function1, composer6, k_2.w(1));
                return Unit.INSTANCE;
            // Same construction as kind 4, using the support strings. Get-card and high-limit are
            // the big tiles; ATM and easy-update are the small ones.
            case 6:
                Composer composer7 = (Composer) obj;
                int flags6 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute((flags6 & 3) != 2, 1 & flags6)) {
                    String supportTitle = StringResources.stringResource(composer7, StringIds.sydetia_retention_grid_support_title);
                    ColorTokens colorTokens2 = ColorTokens.INSTANCE;
                    long titleColor2 = ColorTokens.paletteK0;
                    int support = DrawableIds.sydetia_retention_support;
                    long bigItemColor2 = ColorTokens.paletteC;
                    long smallItemColor2 = ColorTokens.paletteJ0;
                    long lowerT02 = ColorTokens.dynamicColorLowerT0(composer7);
                    long upperJ2 = ColorTokens.dynamicColorUpperJ(composer7);
                    long lowerH2 = ColorTokens.dynamicColorLowerH(composer7);
                    long upperI02 = ColorTokens.dynamicColorUpperI0(composer7);
                    // Same argument order as in kind 4. This instance is shared by the ATM and
                    // easy-update tiles.
                    DefaultViennaSquircleColors defaultViennaSquircleColors2 = new DefaultViennaSquircleColors(lowerT02, lowerH2, upperJ2, upperI02);
                    int getCardTitleId = StringIds.sydetia_retention_grid_support_card_get_card_title;
                    String getCardTitle = StringResources.stringResource(composer7, getCardTitleId);
                    int supportEverywhere = StringIds.sydetia_retention_grid_support_card_get_card_subtitle;
                    String getCardSubtitle = StringResources.stringResource(composer7, supportEverywhere);
                    int supportEverywhere2 = DrawableIds.sydetia_retention_griditem_card_everywhere;
                    RetentionGridModel.BigItemModel bigItemModel2 = new RetentionGridModel.BigItemModel(getCardTitle, getCardSubtitle, supportEverywhere2, bigItemColor2, null);
                    int supportAtm = StringIds.sydetia_retention_grid_support_card_atm_title;
                    String supportAtmTitle = StringResources.stringResource(composer7, supportAtm);
                    int supportAtm2 = StringIds.sydetia_retention_grid_support_card_atm_subtitle;
                    String supportAtmSubtitle = StringResources.stringResource(composer7, supportAtm2);
                    int supportAtm3 = ViennaIconIds.vienna_icon_atm;
                    RetentionGridModel.SmallItemModel smallItemModel3 = new RetentionGridModel.SmallItemModel(supportAtmTitle, supportAtmSubtitle, supportAtm3, smallItemColor2, defaultViennaSquircleColors2, null);
                    int supportEasyUpdate = StringIds.sydetia_retention_grid_support_card_easy_update_title;
                    String easyUpdateTitle = StringResources.stringResource(composer7, supportEasyUpdate);
                    int supportEasyUpdate2 = StringIds.sydetia_retention_grid_support_card_easy_update_subtitle;
                    String easyUpdateSubtitle = StringResources.stringResource(composer7, supportEasyUpdate2);
                    int supportEasyUpdate3 = ViennaIconIds.vienna_icon_entertainment_1;
                    RetentionGridModel.SmallItemModel smallItemModel4 = new RetentionGridModel.SmallItemModel(easyUpdateTitle, easyUpdateSubtitle, supportEasyUpdate3, smallItemColor2, defaultViennaSquircleColors2, null);
                    int supportLimitLimit = StringIds.sydetia_retention_grid_support_card_high_limit_title;
                    String highLimitTitle = StringResources.stringResource(composer7, supportLimitLimit);
                    int supportLimitLimit2 = StringIds.sydetia_retention_grid_support_card_high_limit_subtitle;
                    String highLimitSubtitle = StringResources.stringResource(composer7, supportLimitLimit2);
                    int supportHighLimit = DrawableIds.sydetia_retention_griditem_high_limit;
                    // Order is again big, small, big, small: get-card, ATM, high-limit,
                    // easy-update.
                    RetentionGridModel retentionGridModel2 = new RetentionGridModel(bigItemModel2, smallItemModel3, new RetentionGridModel.BigItemModel(highLimitTitle, highLimitSubtitle, supportHighLimit, bigItemColor2, null), smallItemModel4);
                    int supportKeep = StringIds.sydetia_retention_btn_keep_account_and_card;
                    String keepText = StringResources.stringResource(composer7, supportKeep);
                    int supportCloseAnyWay = StringIds.sydetia_retention_btn_close_anyway_title;
                    // The footer uses the same keep and close-anyway strings as kind 4, so both
                    // grids end with the same pair of labels.
                    RetentionGridScreenState.FooterModel footerModel = new RetentionGridScreenState.FooterModel(keepText, StringResources.stringResource(composer7, supportCloseAnyWay));
                    RetentionScreens.RetentionGridScreen(new RetentionGridScreenState(supportTitle, titleColor2, support, retentionGridModel2, footerModel, null), function1, composer7, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                RetentionEventHost2.showEvents(function1, composer8, k_2.w(1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                SavingsTopBarKt.TopBar(function1, composer9, k_2.w(1));
                return Unit.INSTANCE;
            // Two-button error actions, try again and exit. Each button is backed by its own
            // remembered ScreenEventAction, with codes 17 and 18.
            case 9:
                Composer composer10 = (Composer) obj;
                int flags9 = ((Integer) obj2).intValue();
                // Computes the skip test into z rather than inline; the outcome matches the inline
                // form used in kind 1.
                if ((flags9 & 3) != 2) {
                    z = true;
                }
                if (composer10.shouldExecute(z, flags9 & 1)) {
                    Modifier paddedModifier = j2_2.k(modifierCompanion);
                    Orientation orientation = Orientation.Vertical;
                    int tryAgainId = CylaLiaStrings.rcstrategyoperations_invest_profiling_error_try_agan_button;
                    String tryAgainText = StringResources.stringResource(composer10, tryAgainId);
                    boolean changed9 = composer10.changed(function1);
                    Object remembered9 = composer10.rememberedValue();
                    if (changed9 || remembered9 == emptyMarker) {
                        remembered9 = new ScreenEventAction(17, function1);
                        composer10.updateRememberedValue(remembered9);
                    }
                    ViennaButtonModel torleViaModel = new ViennaButtonModel(tryAgainText, (Function0) remembered9, false, false, null, 60);
                    int exitId = CylaLiaStrings.rcstrategyoperations_invest_profiling_error_exit_button;
                    String exitText = StringResources.stringResource(composer10, exitId);
                    // This second changed call for the same callback takes its own slot, so the
                    // two remember blocks must keep this order. If callback changes, both calls
                    // report a change and both wrappers are rebuilt in the same composition.
                    boolean changed9b = composer10.changed(function1);
                    Object remembered9b = composer10.rememberedValue();
                    if (changed9b || remembered9b == emptyMarker) {
                        remembered9b = new ScreenEventAction(18, function1);
                        composer10.updateRememberedValue(remembered9b);
                    }
                    // listOfNotNull drops null elements. Both models here are non-null, so the
                    // list always holds two buttons, try again first. The modifier comes from
                    // j2_2.k applied to the base modifier, and the container style is built
                    // through the composer inside the same call.
                    TalvaTraKt.ActionButtonsContainer(orientation, CollectionsKt.listOfNotNull(torleViaModel, new ViennaButtonModel(exitText, (Function0) remembered9b, false, false, null, 60)), paddedModifier, false, ButtonDefaults.containerStyle(null, null, 0.0f, null, null, composer10, 255), composer10, 6, 8);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                FaqErrors.FaqFullscreenError(function1, composer11, k_2.w(1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                int flags11 = ((Integer) obj2).intValue();
                // Here the remembered wrapper is handed straight to ScreenWithBack as its
                // Function0, with no icon model around it.
                if (composer12.shouldExecute((flags11 & 3) != 2, flags11 & 1)) {
                    boolean changed11 = composer12.changed(function1);
                    Object remembered11 = composer12.rememberedValue();
                    if (changed11 || remembered11 == emptyMarker) {
                        remembered11 = new PresentationEventAction(1, function1);
                        composer12.updateRememberedValue(remembered11);
                    }
                    SolreVoScreens.ScreenWithBack((Function0) remembered11, composer12, 0);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                SolreVoComponents.TitleWithButton(function1, composer13, k_2.w(1));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                int flags13 = ((Integer) obj2).intValue();
                if (composer14.shouldExecute((flags13 & 3) != 2, flags13 & 1)) {
                    // Only the back icon model is supplied, and the title is the empty string.
                    BasePainter backIcon13 = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer14, 0);
                    boolean changed13 = composer14.changed(function1);
                    Object remembered13 = composer14.rememberedValue();
                    if (changed13 || remembered13 == emptyMarker) {
                        remembered13 = new PresentationEventAction(13, function1);
                        composer14.updateRememberedValue(remembered13);
                    }
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel2 = new ViennaDefaultClickableIconModel(null, null, (Function0) remembered13, backIcon13);
                    WeakHashMap weakHashMap = o3_2.w;
                    // The padding value read from the composer gets 16 through
                    // PremiumUtils.composePaddingLayout. Kind 28 builds the same bar with the same
                    // arguments and uses RalneTroAction 19 as its back action.
                    ViennaTopAppBarKt.TopAppBarWithStrings(null, PremiumUtils.composePaddingLayout(CurrentWindowInsets.statusBars(composer14), 16, composer14), "", null, viennaDefaultClickableIconModel2, null, false, null, composer14, 384, 233);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Empty-title bar like kind 13, but the second argument is null instead of the inset
            // padding. The back action is DispatchAction code 10.
            case 14:
                Composer composer15 = (Composer) obj;
                int flags14 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute((flags14 & 3) != 2, flags14 & 1)) {
                    BasePainter backIcon14 = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer15, 0);
                    boolean changed14 = composer15.changed(function1);
                    Object remembered14 = composer15.rememberedValue();
                    if (changed14 || remembered14 == emptyMarker) {
                        remembered14 = new DispatchAction(10, function1);
                        composer15.updateRememberedValue(remembered14);
                    }
                    ViennaTopAppBarKt.TopAppBarWithStrings(null, null, "", null, new ViennaDefaultClickableIconModel(null, null, (Function0) remembered14, backIcon14), null, false, null, composer15, 3456, 227);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Single retry button. Its text comes from the retry string, and a click runs a
            // remembered DispatchAction with code 11.
            case 15:
                Composer composer16 = (Composer) obj;
                int flags15 = ((Integer) obj2).intValue();
                if ((flags15 & 3) != 2) {
                    z = true;
                }
                if (composer16.shouldExecute(z, flags15 & 1)) {
                    int retryId = SoldeTraIds.soldetra_retry_button;
                    String retryText = StringResources.stringResource(composer16, retryId);
                    boolean changed15 = composer16.changed(function1);
                    Object remembered15 = composer16.rememberedValue();
                    if (changed15 || remembered15 == emptyMarker) {
                        remembered15 = new DispatchAction(11, function1);
                        composer16.updateRememberedValue(remembered15);
                    }
                    // The modifier is built from the base modifier through three nested calls,
                    // innermost first. The other optional arguments are left false or null.
                    UiHelpers.TorleVia(retryText, (Function0) remembered15, j2_2.k(j2_2.o(b3_2.d(modifierCompanion, 1.0f), 24, 0.0f, 2)), false, false, false, null, null, null, composer16, 0, 1016);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kinds 16 and 17 build the same bar and differ only in the DispatchAction code, 19
            // versus 20. Unlike kinds 14, 20 and 21, they pass a modifier derived from the base
            // modifier as the first argument.
            case 16:
                Composer composer17 = (Composer) obj;
                int flags16 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute((flags16 & 3) != 2, 1 & flags16)) {
                    Modifier fullWidth = b3_2.d(modifierCompanion, 1.0f);
                    BasePainter backIcon16 = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer17, 0);
                    boolean changed16 = composer17.changed(function1);
                    Object remembered16 = composer17.rememberedValue();
                    if (changed16 || remembered16 == emptyMarker) {
                        remembered16 = new DispatchAction(19, function1);
                        composer17.updateRememberedValue(remembered16);
                    }
                    ViennaTopAppBarKt.TopAppBarWithStrings(fullWidth, null, "", null, new ViennaDefaultClickableIconModel(null, null, (Function0) remembered16, backIcon16), null, false, null, composer17, 390, 234);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                int flags17 = ((Integer) obj2).intValue();
                if (composer18.shouldExecute((flags17 & 3) != 2, 1 & flags17)) {
                    Modifier fullWidth2 = b3_2.d(modifierCompanion, 1.0f);
                    BasePainter backIcon17 = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer18, 0);
                    boolean changed17 = composer18.changed(function1);
                    Object remembered17 = composer18.rememberedValue();
                    if (changed17 || remembered17 == emptyMarker) {
                        remembered17 = new DispatchAction(20, function1);
                        composer18.updateRememberedValue(remembered17);
                    }
                    ViennaTopAppBarKt.TopAppBarWithStrings(fullWidth2, null, "", null, new ViennaDefaultClickableIconModel(null, null, (Function0) remembered17, backIcon17), null, false, null, composer18, 390, 234);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                SupportContent.contactSupportSection(function1, composer19, k_2.w(1));
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                int flags19 = ((Integer) obj2).intValue();
                if ((flags19 & 3) != 2) {
                    z = true;
                }
                // When the body runs, the branch returns from inside the if; the skip path falls
                // through to skipToGroupEnd, with the same effect as the if/else form elsewhere.
                // callback goes to NavBar unwrapped, with null and 0L as the first two arguments.
                if (composer20.shouldExecute(z, flags19 & 1)) {
                    IiaNavBar.NavBar(null, 0L, function1, composer20, 0, 3);
                    return Unit.INSTANCE;
                }
                composer20.skipToGroupEnd();
                return Unit.INSTANCE;
            // Kinds 20 and 21 are the same empty-title bar, differing only in the
            // PhoneNumberEventAction code, 1 and 6.
            case 20:
                Composer composer21 = (Composer) obj;
                int flags20 = ((Integer) obj2).intValue();
                if (composer21.shouldExecute((flags20 & 3) != 2, flags20 & 1)) {
                    BasePainter backIcon20 = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer21, 0);
                    boolean changed20 = composer21.changed(function1);
                    Object remembered20 = composer21.rememberedValue();
                    if (changed20 || remembered20 == emptyMarker) {
                        remembered20 = new PhoneNumberEventAction(1, function1);
                        composer21.updateRememberedValue(remembered20);
                    }
                    ViennaTopAppBarKt.TopAppBarWithStrings(null, null, "", null, new ViennaDefaultClickableIconModel(null, null, (Function0) remembered20, backIcon20), null, false, null, composer21, 384, 235);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                int flags21 = ((Integer) obj2).intValue();
                if (composer22.shouldExecute((flags21 & 3) != 2, flags21 & 1)) {
                    BasePainter backIcon21 = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer22, 0);
                    boolean changed21 = composer22.changed(function1);
                    Object remembered21 = composer22.rememberedValue();
                    if (changed21 || remembered21 == emptyMarker) {
                        remembered21 = new PhoneNumberEventAction(6, function1);
                        composer22.updateRememberedValue(remembered21);
                    }
                    ViennaTopAppBarKt.TopAppBarWithStrings(null, null, "", null, new ViennaDefaultClickableIconModel(null, null, (Function0) remembered21, backIcon21), null, false, null, composer22, 384, 235);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                ZalreRaScreens.EmptyStateView(function1, composer23, k_2.w(1));
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                ZalreRaScreens.ActionButtons(function1, composer24, k_2.w(1));
                return Unit.INSTANCE;
            // Error status item: a broken-heart icon in a squircle, an error message and one
            // button. Kind 25 and the default branch build the same item from other strings and
            // action codes (PhoneNumberEventAction 19 and RalneTroAction 20); this one uses
            // PhoneNumberEventAction 15.
            case 24:
                Composer composer25 = (Composer) obj;
                int flags24 = ((Integer) obj2).intValue();
                if ((flags24 & 3) != 2) {
                    z = true;
                }
                if (composer25.shouldExecute(z, flags24 & 1)) {
                    Modifier fillMaxSize = b3_2.c;
                    BasePainter brokenHeartIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_heart_broken, composer25, 0);
                    ColorTokens colorTokens3 = ColorTokens.INSTANCE;
                    long lowerH3 = ColorTokens.dynamicColorLowerH(composer25);
                    long upperM0 = ColorTokens.dynamicColorUpperM0(composer25);
                    long lowerH4 = ColorTokens.dynamicColorLowerH(composer25);
                    long upperI03 = ColorTokens.dynamicColorUpperI0(composer25);
                    // The first two color arguments both come from dynamicColorLowerH, which is
                    // read twice, with upperM0 third and upperI0 last.
                    DefaultViennaSquircleColors defaultViennaSquircleColors3 = new DefaultViennaSquircleColors(lowerH3, lowerH4, upperM0, upperI03);
                    IconSquircle iconSquircle = new IconSquircle(brokenHeartIcon, defaultViennaSquircleColors3);
                    String allowedBanksError = StringResources.stringResource(composer25, BraleLorStringIds.bralelor_allowedbanks_try_again_error);
                    String allowedBanksAction = StringResources.stringResource(composer25, BraleLorStringIds.bralelor_allowedbanks_try_again_action);
                    boolean changed24 = composer25.changed(function1);
                    Object remembered24 = composer25.rememberedValue();
                    if (changed24 || remembered24 == emptyMarker) {
                        remembered24 = new PhoneNumberEventAction(15, function1);
                        composer25.updateRememberedValue(remembered24);
                    }
                    // The button model carries the action text and the remembered wrapper. The
                    // leading 12 and trailing false are the same in all three status item
                    // branches. The modifier is b3_2.c used as it is, not derived from the base
                    // modifier.
                    StatusItemComposables.StatusItemSquircle(fillMaxSize, iconSquircle, null, allowedBanksError, new StatusButtonModel(12, allowedBanksAction, (Function0) remembered24, false), null, null, composer25, 6, 100);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                int flags25 = ((Integer) obj2).intValue();
                if ((flags25 & 3) != 2) {
                    z = true;
                }
                if (composer26.shouldExecute(z, flags25 & 1)) {
                    Modifier fillMaxSize2 = b3_2.c;
                    BasePainter brokenHeartIcon2 = BundleFactory.painterResource(ViennaIconIds.vienna_icon_heart_broken, composer26, 0);
                    ColorTokens colorTokens4 = ColorTokens.INSTANCE;
                    long lowerH5 = ColorTokens.dynamicColorLowerH(composer26);
                    long upperM02 = ColorTokens.dynamicColorUpperM0(composer26);
                    long lowerH6 = ColorTokens.dynamicColorLowerH(composer26);
                    long upperI04 = ColorTokens.dynamicColorUpperI0(composer26);
                    DefaultViennaSquircleColors defaultViennaSquircleColors4 = new DefaultViennaSquircleColors(lowerH5, lowerH6, upperM02, upperI04);
                    IconSquircle iconSquircle2 = new IconSquircle(brokenHeartIcon2, defaultViennaSquircleColors4);
                    String settingsError = StringResources.stringResource(composer26, BraleLorStringIds.bralelor_error_get_settings);
                    String settingsRetry = StringResources.stringResource(composer26, BraleLorStringIds.bralelor_error_get_settings_retry);
                    boolean changed25 = composer26.changed(function1);
                    Object remembered25 = composer26.rememberedValue();
                    if (changed25 || remembered25 == emptyMarker) {
                        remembered25 = new PhoneNumberEventAction(19, function1);
                        composer26.updateRememberedValue(remembered25);
                    }
                    StatusItemComposables.StatusItemSquircle(fillMaxSize2, iconSquircle2, null, settingsError, new StatusButtonModel(12, settingsRetry, (Function0) remembered25, false), null, null, composer26, 6, 100);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Update prompt with two vertically arranged buttons, update then next time, each
            // backed by its own remembered RalneTroAction.
            case 26:
                Composer composer27 = (Composer) obj;
                int flags26 = ((Integer) obj2).intValue();
                if ((flags26 & 3) != 2) {
                    z = true;
                }
                if (composer27.shouldExecute(z, flags26 & 1)) {
                    Modifier fullWidth3 = b3_2.d(modifierCompanion, 1.0f);
                    // The style takes the composer and is built before either remember block, so
                    // its composition position comes first; moving it between the blocks would
                    // shift their slots.
                    ActionButtonsStyle buttonsStyle = ButtonDefaults.containerStyle(null, null, 0.0f, null, null, composer27, 251);
                    Orientation orientation2 = Orientation.Vertical;
                    String updateText = StringResources.stringResource(composer27, CyteLixResourceIds2.trust_hand_force_update_app_update);
                    boolean changed26 = composer27.changed(function1);
                    Object remembered26 = composer27.rememberedValue();
                    if (changed26 || remembered26 == emptyMarker) {
                        // RalneTroAction codes 17 and 18 are the only difference between the
                        // update and next-time wrappers. Both wrap the same function1.
                        remembered26 = new RalneTroAction(17, function1);
                        composer27.updateRememberedValue(remembered26);
                    }
                    ViennaButtonModel updateButton = new ViennaButtonModel(updateText, (Function0) remembered26, false, false, null, 60);
                    String nextTimeText = StringResources.stringResource(composer27, CyteLixResourceIds2.trust_hand_force_update_next_time);
                    // This second changed call takes its own slot; when callback changes, both
                    // wrappers are rebuilt together.
                    boolean changed26b = composer27.changed(function1);
                    Object remembered26b = composer27.rememberedValue();
                    if (changed26b || remembered26b == emptyMarker) {
                        remembered26b = new RalneTroAction(18, function1);
                        composer27.updateRememberedValue(remembered26b);
                    }
                    // listOf keeps array order, so the update button comes first. Unlike kind 9,
                    // the modifier here is derived from the base modifier.
                    TalvaTraKt.ActionButtonsContainer(orientation2, CollectionsKt.listOf((Object[]) new ViennaButtonModel[]{updateButton, new ViennaButtonModel(nextTimeText, (Function0) remembered26b, false, false, null, 60)}), fullWidth3, false, buttonsStyle, composer27, 390, 8);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).intValue();
                ForceUpdateComposables.ForceUpdateContainer(function1, composer28, k_2.w(1));
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                int flags28 = ((Integer) obj2).intValue();
                // Body matches kind 13 apart from the wrapper, so a change to one of the two bars
                // usually needs the same change in the other.
                if (composer29.shouldExecute((flags28 & 3) != 2, flags28 & 1)) {
                    BasePainter backIcon28 = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer29, 0);
                    boolean changed28 = composer29.changed(function1);
                    Object remembered28 = composer29.rememberedValue();
                    if (changed28 || remembered28 == emptyMarker) {
                        remembered28 = new RalneTroAction(19, function1);
                        composer29.updateRememberedValue(remembered28);
                    }
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel3 = new ViennaDefaultClickableIconModel(null, null, (Function0) remembered28, backIcon28);
                    WeakHashMap weakHashMap2 = o3_2.w;
                    ViennaTopAppBarKt.TopAppBarWithStrings(null, PremiumUtils.composePaddingLayout(CurrentWindowInsets.statusBars(composer29), 16, composer29), "", null, viennaDefaultClickableIconModel3, null, false, null, composer29, 384, 233);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for every kind outside 0 to 28, including negative values. An unexpected
            // kind therefore renders this error item rather than throwing.
            default:
                Composer composer30 = (Composer) obj;
                int flagsDefault = ((Integer) obj2).intValue();
                if (composer30.shouldExecute((flagsDefault & 3) != 2, 1 & flagsDefault)) {
                    Modifier fillMaxSize3 = b3_2.c;
                    BasePainter brokenHeartIcon3 = BundleFactory.painterResource(ViennaIconIds.vienna_icon_heart_broken, composer30, 0);
                    ColorTokens colorTokens5 = ColorTokens.INSTANCE;
                    long lowerH7 = ColorTokens.dynamicColorLowerH(composer30);
                    long upperM03 = ColorTokens.dynamicColorUpperM0(composer30);
                    long lowerH8 = ColorTokens.dynamicColorLowerH(composer30);
                    long upperI05 = ColorTokens.dynamicColorUpperI0(composer30);
                    DefaultViennaSquircleColors defaultViennaSquircleColors5 = new DefaultViennaSquircleColors(lowerH7, lowerH8, upperM03, upperI05);
                    IconSquircle iconSquircle3 = new IconSquircle(brokenHeartIcon3, defaultViennaSquircleColors5);
                    // Message and button text come from the two error strings shown, and the
                    // button's action is RalneTroAction code 20.
                    String renreRaError = StringResources.stringResource(composer30, RenreRaStringIds.renrera_error_message);
                    String renreRaButton = StringResources.stringResource(composer30, RenreRaStringIds.renrera_error_button);
                    boolean changedDefault = composer30.changed(function1);
                    Object rememberedDefault = composer30.rememberedValue();
                    if (changedDefault || rememberedDefault == emptyMarker) {
                        rememberedDefault = new RalneTroAction(20, function1);
                        composer30.updateRememberedValue(rememberedDefault);
                    }
                    StatusItemComposables.StatusItemSquircle(fillMaxSize3, iconSquircle3, null, renreRaError, new StatusButtonModel(12, renreRaButton, (Function0) rememberedDefault, false), null, null, composer30, 6, 100);
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /** The second argument is ignored; {@code kind} comes from the third. */
    public ScreenContentLambda(Function1 function1, int i, int kind) {
        // Only this parameter sets kind, so ScreenContentLambda(f, anything, 5) ends in the same
        // state as ScreenContentLambda(5, f).
        this.kind = kind;
        this.callback = function1;
    }
}
