/*
 * Replays, through one of thirty branches picked by kind, a composable call built around one
 * stored String and one Function0. Every constructor stores the same two values and fixes kind.
 * invoke casts its arguments to a Composer and an Integer before the call. Most branches hand the
 * text and callback straight to a screen-level composable. Cases 2, 17 and 20 build their UI
 * inline from design-system parts and wire the callback into it. Every branch returns Unit.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import talvatra.TalvaTraKt;
import talvatra.TorleViaModel;
import app.calriro.ui.CalriRoComposables;
import app.bundle.BundleFactory;
import app.bravanix.compose.BravaNixScreens;
import app.clickableicon.ViennaDefaultClickableIconModel;
import app.composables.RalreZaKt;
import app.di.cylafen.CommonUtils2;
import app.feature.di.UiHelpers;
import app.flows2.WhoCallsSdkFacade;
import app.navbar.ViennaTopAppBarKt;
import app.pririnix.ui.GoalSettingsComposables;
import app.sheets2.ExportButtonsKt;
import app.storefront.ui.StorefrontScreens;
import app.strategy.ui.OperationItemKt;
import app.ui.compose3.PledgeApprovedScreen;
import app.ui.compose3.PreparingDealScreenKt;
import app.ui.compose3.SecuredLoanComposables;
import app.ui.theme2.ColorTokens;
import app.utils.StringResources;
import app.ui.util.UiUtils;
import app.mortgage.sheet.DealDocumentsKt;
import app.squircle.compose.DefaultViennaSquircleColors;
import taldaza.ui.AccrualComponents;
import a2a.di.A2aStringIds;
import zalvinix.ui.BraviTroStatusScreenKt;
import exchangerate.widget.ExchangeRateScreenKt;
import graphics.paint.BasePainter;
import pdfviewer.ui.PdfViewerScreen;
import norleren.ui.FundsListComposablesKt;
import teldara.ui.PrivilegeComponentsKt;
import app.resources8.ViennaIconIds;
import statusitembutton.StatusItemButton;
import zaldemex.ui.ButtonRowKt;
import ui.compose2.GroupTypeDialog;
import brideren.IconSquircle;
import brideren.StatusItemComposables;

public final class StringActionLambda implements Function2 {
    // Selects which call invoke() makes.
    public final int kind;

    /**
     * In cases 2, 17 and 20 the text goes into a TorleViaModel, the StatusItemSquircle text slot
     * or the top bar text slot. In every other case it is passed straight through.
     */
    public final String text;
    /**
     * The callback handed to the chosen composable. Cases 17 and 20 attach it to a retry button
     * and a back icon instead of passing it directly.
     */
    public final Function0 onClick;

    /**
     * Kind comes from the last argument, and values 0–28 each pick their own case.
     */
    public StringActionLambda(String text, Function0 onClick, int kind) {
        this.kind = kind;
        this.text = text;
        this.onClick = onClick;
    }

    /**
     * Always builds kind 10, so invoke shows GroupTypeDialog.showGroupDialog. The argument order
     * here is callback first, text second.
     */
    public StringActionLambda(Function0 onClick, String text, int flags) {
        this.kind = 10;
        this.onClick = onClick;
        this.text = text;
    }

    /**
     * Works like the first constructor, with kind taken from the fourth argument.
     */
    public StringActionLambda(String text, Function0 onClick, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.onClick = onClick;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        // Apart from the three inline cases, each branch calls one composable with a k_2.w value
        // first, then the Composer, the text and the callback. Cases 4, 6, 7, 10 and 27 pass
        // k_2.w(7), while the others pass k_2.w(1).
        switch (this.kind) {
            case 0: {
                // In the branches that ignore the int, the cast of p2 to Integer only checks its
                // type. A null or non-Integer second argument throws before any call, and the
                // value itself is never used.
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                XSellProductDetailsKt.ChevronIconButton(k_2.w(1), composer, this.text, this.onClick);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                PrivilegeComponentsKt.PrivilegeAction(k_2.w(1), composer, this.text, this.onClick);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // Cases 2, 14, 17 and 20 read the int argument and draw only when composer.shouldExecute
                // returns true. Otherwise they call composer.skipToGroupEnd(). The other cases ignore the int.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The text and callback travel inside a TorleViaModel rather than as direct
                    // arguments, and TextTalvaTra gets the modifier j2_2.k(j_2.b).
                    Modifier modifier = j2_2.k(j_2.b);
                    TalvaTraKt.TextTalvaTra(new TorleViaModel(this.text, this.onClick, false, false, null, 60), modifier, false, null, null, composer, 0, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                BravaNixScreens.BackButton(k_2.w(1), composer, this.text, this.onClick);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                PledgeApprovedScreen.ContinueButton(k_2.w(7), composer, this.text, this.onClick);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                PreparingDealScreenKt.conditionsSection(k_2.w(1), composer, this.text, this.onClick);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                PreparingDealScreenKt.continueButton(k_2.w(7), composer, this.text, this.onClick);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                SecuredLoanComposables.BottomActionButton(k_2.w(7), composer, this.text, this.onClick);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                UiHelpers.SnackbarMessage(k_2.w(1), composer, this.text, this.onClick);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                BraviTroStatusScreenKt.StatusMessage(k_2.w(1), composer, this.text, this.onClick);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Reached through the callback-first constructor, or through the other two
                // constructors when they are given kind 10.
                GroupTypeDialog.showGroupDialog(k_2.w(7), composer, this.text, this.onClick);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                GoalSettingsComposables.DateField(k_2.w(1), composer, this.text, this.onClick);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                GoalSettingsComposables.NameField(k_2.w(1), composer, this.text, this.onClick);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ExportButtonsKt.ExportButtons(k_2.w(1), composer, this.text, this.onClick);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Calls the same composable as case 15, but with a literal 0 in place of
                    // k_2.w(1).
                    AccrualComponents.TopBarWithClose(0, composer, this.text, this.onClick);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Passes k_2.w(1) and never skips, whatever the int argument holds.
                AccrualComponents.TopBarWithClose(k_2.w(1), composer, this.text, this.onClick);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                OperationItemKt.ChevronButton(k_2.w(1), composer, this.text, this.onClick);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Draws a status block: the vienna_icon_heart_broken icon in a squircle, the
                    // stored text, and a retry button labelled with the a2a_try_again string. The
                    // block fills the space given by b3_2.c.
                    Modifier fillModifier = b3_2.c;
                    BasePainter painter = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_heart_broken, composer, 0);
                    ColorTokens tokens = ColorTokens.INSTANCE;
                    long accentColor = ColorTokens.accentColor(composer);
                    long outlineColor = ColorTokens.outlineColor(composer);
                    long secondAccentColor = ColorTokens.accentColor(composer);
                    long contentColor = ColorTokens.contentColor(composer);
                    // The accent token is read twice and fills the first two color slots, followed
                    // by outline and content. No container color is read in this case.
                    DefaultViennaSquircleColors colors = new DefaultViennaSquircleColors(accentColor, secondAccentColor, outlineColor, contentColor);
                    IconSquircle icon = new IconSquircle(painter, colors);
                    String retryText = StringResources.getString(composer, A2aStringIds.a2a_try_again);
                    // The retry button, not the status block itself, carries the onClick callback.
                    StatusItemButton retryButton = new StatusItemButton(12, retryText, this.onClick, false);
                    // Besides the icon and the button, only the stored text reaches
                    // StatusItemSquircle; the remaining object slots are null.
                    StatusItemComposables.StatusItemSquircle(fillModifier, icon, this.text, null, retryButton, null, null, composer, 6, 104);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                DealDocumentsKt.DealDocumentRow(k_2.w(1), composer, this.text, this.onClick);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ExchangeRateScreenKt.dismissibleBanner(k_2.w(1), composer, this.text, this.onClick);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Wraps onClick in a clickable back icon loaded from vienna_icon_back. The
                    // text goes into the third slot of TopAppBarWithStrings, and every other slot
                    // is null or false.
                    BasePainter painter = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_back, composer, 0);
                    ViennaDefaultClickableIconModel backIcon = new ViennaDefaultClickableIconModel(null, null, this.onClick, painter);
                    ViennaTopAppBarKt.TopAppBarWithStrings(null, null, this.text, null, backIcon, null, false, null, composer, 196608, 203);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                WhoCallsSdkFacade.ClickableLinkText(k_2.w(1), composer, this.text, this.onClick);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                PdfViewerScreen.topBar(k_2.w(1), composer, this.text, this.onClick);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                StorefrontScreens.ErrorWithRetry(k_2.w(1), composer, this.text, this.onClick);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ButtonRowKt.FullBlockButton(k_2.w(1), composer, this.text, this.onClick);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                CommonUtils2.ActionButton(k_2.w(1), composer, this.text, this.onClick);
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                CalriRoComposables.LinkItem(k_2.w(1), composer, this.text, this.onClick);
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                FundsListComposablesKt.FundsListButton(k_2.w(7), composer, this.text, this.onClick);
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                RalreZaKt.chevronButton(k_2.w(1), composer, this.text, this.onClick);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Any kind outside 0–28, for example 29 or -1, reaches this default and shows
                // UiUtils.ScreenTopBar.
                UiUtils.ScreenTopBar(k_2.w(1), composer, this.text, this.onClick);
                return Unit.INSTANCE;
            }
        }
    }
}
