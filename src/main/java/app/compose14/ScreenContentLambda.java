/*
 * Renders one of many small composable screen pieces, chosen by the kind fixed at construction,
 * and wires a single caller-supplied action into it as a back icon, retry button, close icon or
 * similar handler. Compose calls invoke with the Composer and an int of change flags. Branches
 * that draw inline first ask the composer whether they may skip, while branches that delegate to a
 * screen function pass the call straight through. Where the action is wrapped, the wrapper is
 * stored in the composition, so the same callback object is reused until the action itself
 * changes.
 */
package app.compose14;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import app.compose6.BackgroundModifiers;

import app.coroutines3.LayoutOrientation;

import app.navbar.ViennaTopAppBarKt;
import app.navbar.NavBarIcons;

import app.ui.theme2.ColorTokens;

import app.squircle.compose.DefaultViennaSquircleColors;

import app.shapes.CardShapes;

import brideren.IconSquircle;
import brideren.StatusItemComposables;

import talvatra.TalvaTraKt;
import talvatra.ActionButtonModel;

import app.vienna.TorleViaModel;

import graphics.paint.BasePainter;

import app.bundle.BundleFactory;

import app.resources8.ViennaIconIds;

import app.utils.StringResources;

import app.search.SearchStrings;

import app.jalvavan.resources.JalvaVanStrings;

import gi4.PririNixStrings;

import mirelix.MireLixStringIds;

import app.zenrorix.GarteRoStringIds;

import app.evbevex.BraviTroRequisitesStringIds;

import app.clickableicon.ViennaDefaultClickableIconModel;

import app.prinolin.MireLixScaffolds;

import app.compose.util.UiHelpers;

import androidx.compose.ui.text.AnnotatedString;

import torlevia.TorleViaDefaults;

import bottomsheet2.ActionButtonStyles;

import app.common5.ScreenHelpers;

import accruals.ui.AddAccrualCategoryScreenKt;

import app.ui.state3.CallbackAdapter;

import app.passport.ui2.CallbackInvoker;

import app.ui.helpers4.AppHelpersKt;

import app.factories3.ComponentFactories;

import premium.benefit.PremiumUtils;

import screen.actions.ActionButtonsScreenKt;

import bravitro.ui3.BraviTroDialogScreens;
import bravitro.ui3.BraviTroAccountScreens;

import garnenix.ui.ViennaComposables;

import app.miverix.listeners.BraviTroAddPhoneScreens;

import app.selvirel.ui.ShimmerScreens;

import branezo.CalviRiaBlockedScreenKt;

import transactions.ui.TransactionStatePlaceholders;

import ui.stepper.CashbackIntents;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.CurrentWindowInsets;

/* Composable content selected by kind; every branch is driven by the same action callback. */
public final class ScreenContentLambda implements Function2 {
    /**
     * Picks the branch in invoke: 0 to 24 are explicit, and any other value, including a negative
     * one, falls to the transaction error placeholder.
     */
    public final int kind;
    /**
     * The only callback that every branch uses; it is passed on directly or wrapped in a
     * remembered adapter.
     */
    public final Function0 action;

    /**
     * Here the kind is the second argument; the other constructor takes it third.
     */
    public ScreenContentLambda(Function0 function0, int i) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts obj to Composer and obj2 to Number, so other argument types fail with
        // ClassCastException before anything is drawn.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                // The low two flag bits decide skipping. With flags 2, (2 & 3) == 2, so the first
                // argument is false and the composer may skip. With flags 0 or 3 it is true and
                // the bar is drawn. The low bit goes in as the second argument.
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Skipping leaves this group's previous output in place instead of rebuilding
                    // the top bar.
                    composer.skipToGroupEnd();
                } else {
                    // The action becomes the back icon's callback directly, without being
                    // remembered, unlike the wrapped branches further down.
                    ViennaTopAppBarKt.TopAppBarWithStrings(null, null, null, null, new ViennaDefaultClickableIconModel(null, null, this.action, BundleFactory.loadPainter(ViennaIconIds.vienna_icon_back, composer, 0)), null, false, null, composer, 0, 235);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (!composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    // The background combines the theme background color from ColorTokens with
                    // CardShapes.defaultShape.
                    Modifier modifier = BackgroundModifiers.withBackground(b3_2.c, ColorTokens.getBackgroundColor(composer2), CardShapes.defaultShape);
                    BasePainter painter = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_heart_broken, composer2, 0);
                    long fillColor = ColorTokens.getFillColor(composer2);
                    long fillPressedColor = ColorTokens.getFillPressedColor(composer2);
                    long outlineColor = ColorTokens.getOutlineColor(composer2);
                    long outlinePressedColor = ColorTokens.getOutlinePressedColor(composer2);
                    // The colors reach DefaultViennaSquircleColors as fill, outline, fill pressed,
                    // outline pressed, which differs from the order of the local reads above. The
                    // retry button model carries the action.
                    StatusItemComposables.StatusItemSquircle(modifier, new IconSquircle(painter, new DefaultViennaSquircleColors(fillColor, outlineColor, fillPressedColor, outlinePressedColor)), StringResources.getString(composer2, SearchStrings.search_error_title), null, new TorleViaModel(12, StringResources.getString(composer2, SearchStrings.search_error_status_button), this.action, false), null, null, composer2, 0, 104);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // Delegating branches like this one make no skip check. They read the flags only
                // for the cast and pass k_2.w(1) on as the callee's flags.
                CashbackIntents.ActionScreen(this.action, composer3, k_2.w(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (!composer4.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer4.skipToGroupEnd();
                } else {
                    // Kinds 3 and 4 render the same top bar: kind 3 checks for skipping and passes
                    // 0 as flags, while kind 4 makes no check and passes k_2.w(1).
                    ActionButtonsScreenKt.showTopBar(this.action, composer4, 0);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                ActionButtonsScreenKt.showTopBar(this.action, composer5, k_2.w(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (!composer6.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    composer6.skipToGroupEnd();
                } else {
                    // The title comes from a string resource, and the action is the screen's only
                    // handler.
                    BraviTroDialogScreens.TitleScreen(0, composer6, StringResources.getString(composer6, JalvaVanStrings.jalvavan_already_open_title), this.action);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (!composer7.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    composer7.skipToGroupEnd();
                } else {
                    // Kinds 6 and 7 pair up the same way as kinds 3 and 4.
                    BraviTroAccountScreens.BackNavigationBar(this.action, composer7, 0);
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                BraviTroAccountScreens.BackNavigationBar(this.action, composer8, k_2.w(1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if (!composer9.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    composer9.skipToGroupEnd();
                } else {
                    BasePainter painter = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_back, composer9, 0);
                    // Reuses the remembered callback unless the action changed.
                    boolean changed = composer9.changed(this.action);
                    Object remembered = composer9.rememberedValue();
                    // A new adapter is created and handed to B only when q returns true or H
                    // returns Composer.Companion.getEmpty(). Otherwise the object from H is used as the callback.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // CallbackAdapter kind 6 only invokes the action and returns Unit. The
                        // wrapper therefore behaves like the action while keeping one object
                        // identity across recompositions.
                        remembered = new CallbackAdapter(this.action, 6);
                        composer9.updateRememberedValue(remembered);
                    }
                    ViennaTopAppBarKt.TopAppBarWithStrings(null, null, "", null, new ViennaDefaultClickableIconModel(null, null, (Function0) remembered, painter), null, false, null, composer9, 384, 235);
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if (!composer10.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    composer10.skipToGroupEnd();
                } else {
                    String label = StringResources.getString(composer10, BraviTroRequisitesStringIds.digital_ruble_requisites_phone_add_button);
                    boolean changed = composer10.changed(this.action);
                    Object remembered = composer10.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // CallbackAdapter kind 7 also just invokes the action and returns Unit,
                        // giving the button a stable callback.
                        remembered = new CallbackAdapter(this.action, 7);
                        composer10.updateRememberedValue(remembered);
                    }
                    BraviTroAddPhoneScreens.actionButton(0, composer10, label, (Function0) remembered);
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                ScreenHelpers.ErrorContent(this.action, composer11, k_2.w(1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                ComponentFactories.AnotherBankButton(this.action, composer12, k_2.w(1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if (!composer13.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    composer13.skipToGroupEnd();
                } else {
                    BasePainter painter = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_back, composer13, 0);
                    // The bar's content slot is filled by the shared
                    // MireLixScaffolds.cachedContentLambda, so this branch supplies only the back
                    // icon and the action.
                    ViennaTopAppBarKt.TopAppBarWithContent(null, null, new ViennaDefaultClickableIconModel(null, null, this.action, painter), null, MireLixScaffolds.cachedContentLambda, composer13, 196608, 27);
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if (!composer14.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    composer14.skipToGroupEnd();
                } else {
                    BasePainter painter = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_heart_broken, composer14, 0);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    long fillColor = ColorTokens.getFillColor(composer14);
                    long fillPressedColor = ColorTokens.getFillPressedColor(composer14);
                    long outlineColor = ColorTokens.getOutlineColor(composer14);
                    long outlinePressedColor = ColorTokens.getOutlinePressedColor(composer14);
                    // This is the same error layout as kind 1, but it uses its own strings and
                    // b3_2.d(j_2.b, 1.0f) as the modifier instead of a themed background.
                    StatusItemComposables.StatusItemSquircle(b3_2.d(j_2.b, 1.0f), new IconSquircle(painter, new DefaultViennaSquircleColors(fillColor, outlineColor, fillPressedColor, outlinePressedColor)), StringResources.getString(composer14, MireLixStringIds.card_limits_error_title), null, new TorleViaModel(12, StringResources.getString(composer14, MireLixStringIds.card_limits_try_again), this.action, false), null, null, composer14, 6, 104);
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Number) obj2).intValue();
                ViennaComposables.BiometricsProcessingScreen(this.action, composer15, k_2.w(1));
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if (!composer16.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    composer16.skipToGroupEnd();
                } else {
                    WeakHashMap insets = o3_2.w;
                    // Padding is computed from the status bar insets and passed as the bar's
                    // second argument.
                    q1_2 paddingValues = PremiumUtils.composePaddingLayout(CurrentWindowInsets.statusBars(composer16), 48, composer16);
                    // The action sits in a one-item icon list with the close icon, rather than in
                    // the navigation icon slot that the back-button branches use.
                    ViennaTopAppBarKt.TopAppBarWithStrings(null, paddingValues, "", null, null, new NavBarIcons(CollectionsKt.listOf(new ViennaDefaultClickableIconModel(null, null, this.action, BundleFactory.loadPainter(ViennaIconIds.vienna_icon_closecancelx, composer16, 0)))), false, null, composer16, 384, 217);
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                if (!composer17.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    composer17.skipToGroupEnd();
                } else {
                    String str = StringResources.getString(composer17, PririNixStrings.pririnix_card_error_title);
                    String buttonTitle = StringResources.getString(composer17, PririNixStrings.pririnix_error_button_title);
                    BasePainter painter = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_heart_broken, composer17, 0);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    long fillColor = ColorTokens.getFillColor(composer17);
                    long fillPressedColor = ColorTokens.getFillPressedColor(composer17);
                    long outlineColor = ColorTokens.getOutlineColor(composer17);
                    long outlinePressedColor = ColorTokens.getOutlinePressedColor(composer17);
                    // UiHelpers.StatusItem takes the painter, colors, both strings and the action
                    // as separate arguments, instead of an IconSquircle and a TorleViaModel.
                    UiHelpers.StatusItem(null, null, painter, new DefaultViennaSquircleColors(fillColor, outlineColor, fillPressedColor, outlinePressedColor), null, null, str, buttonTitle, false, this.action, composer17, 512, 307);
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Number) obj2).intValue();
                AddAccrualCategoryScreenKt.SearchHint(this.action, composer18, k_2.w(1));
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Number) obj2).intValue();
                AddAccrualCategoryScreenKt.SearchEmptyState(this.action, composer19, k_2.w(1));
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                ((Number) obj2).intValue();
                AppHelpersKt.chartErrorWithRetry(this.action, composer20, k_2.w(1));
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                if (!composer21.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    composer21.skipToGroupEnd();
                } else {
                    Modifier modifier = b3_2.d(j_2.b, 1.0f);
                    String title = StringResources.getString(composer21, GarteRoStringIds.gartero_error_toolbar_title);
                    // This toolbar call takes an AnnotatedString, so the plain resource string is
                    // wrapped.
                    AnnotatedString annotatedTitle = new AnnotatedString(title);
                    BasePainter painter = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_back, composer21, 0);
                    boolean changed = composer21.changed(this.action);
                    Object remembered = composer21.rememberedValue();
                    // This uses the same remember pattern as kinds 8 and 9, but wraps the action
                    // in CallbackInvoker kind 7; kind 21 below uses kind 6 of that class.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CallbackInvoker(this.action, 7);
                        composer21.updateRememberedValue(remembered);
                    }
                    ViennaTopAppBarKt.TopAppBarWithTexts(modifier, null, annotatedTitle, null, new ViennaDefaultClickableIconModel(null, null, (Function0) remembered, painter), null, false, null, composer21, 6, 234);
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                int intValue12 = ((Number) obj2).intValue();
                if (!composer22.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    composer22.skipToGroupEnd();
                } else {
                    LayoutOrientation orientation = LayoutOrientation.Vertical;
                    String buttonTitle = StringResources.getString(composer22, GarteRoStringIds.gartero_error_button);
                    boolean changed = composer22.changed(this.action);
                    Object remembered = composer22.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CallbackInvoker(this.action, 6);
                        composer22.updateRememberedValue(remembered);
                    }
                    // A single vertical action button with the tertiary appearance carries the
                    // remembered callback.
                    TalvaTraKt.ActionButtonsContainer(orientation, CollectionsKt.listOf(new ActionButtonModel(buttonTitle, (Function0) remembered, false, false, null, 60)), null, false, ActionButtonStyles.style(null, null, 0.0f, TorleViaDefaults.tertiaryAppearance(null, 0L, composer22, 0, 7), null, composer22, 191), composer22, 6, 12);
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                ((Number) obj2).intValue();
                ShimmerScreens.screenWithBack(this.action, composer23, k_2.w(1));
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                ((Number) obj2).intValue();
                ShimmerScreens.backButton(this.action, composer24, k_2.w(1));
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                ((Number) obj2).intValue();
                CalviRiaBlockedScreenKt.CalviRiaBlockedScreen(this.action, composer25, k_2.w(1));
                return Unit.INSTANCE;
            default:
                Composer composer26 = (Composer) obj;
                ((Number) obj2).intValue();
                // This branch is reached for kind 25 and above, and for any negative kind.
                TransactionStatePlaceholders.errorState(this.action, composer26, k_2.w(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The kind comes from the third argument and the second int is not stored, so new
     * ScreenContentLambda(a, 5, 9) builds kind 9.
     */
    public ScreenContentLambda(Function0 function0, int i, int i2) {
        this.kind = i2;
        this.action = function0;
    }
}
