/*
 * Renders one of thirty small composable bodies, chosen by variant at construction, and each one
 * is wired to the single Function0 held in onClick. invoke receives a Composer and an Integer of
 * changed flags. Some variants only null-check the flags and pass onClick to a screen-level
 * composable with a fixed flag value. The rest test the flags with shouldExecute. If the test
 * passes, they build buttons, top app bars, status items or a clickable chevron whose action is
 * onClick; otherwise they skip the group. Variants 5, 9 and 28 also read the composer's remembered
 * slots and compare them with the empty marker.
 */
package norleren.ui;

import text.TextComposables;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.brokerage.TestTagModifier;
import app.bundle.BundleFactory;
import app.cache.state.ComposableLambda;
import app.dorvidor.BrimeMexStrings;
import app.clickableicon.ViennaDefaultClickableIconModel;
import app.compose.support.CallbackAction;
import app.compose.ui.RalreZa;
import app.compose6.ClickableModifier;
import app.compose7.IconComposable;
import app.tortezo.di.StringIds;
import app.core.flags.TordeFenStrings;
import app.coroutine.context.DeepLinkArgs;
import app.coroutines3.Orientation;
import app.data.ModifierDefaults;
import app.telsatro.TelsaTroScreenKt;
import app.lanroria.LanroRiaStrings;
import app.fenvero.FenveRoStringRes;
import app.fenvero.FenveRoStrings;
import app.normelix.resources.AccountSelectionIds;
import app.normelix.resources.NormeLixIllustrationIds;
import app.sort.ClickAction;
import app.squircle.compose.DefaultViennaSquircleColors;
import app.ui.bank.BlockReasonsComponents;
import app.ui.bank.TorteZoScreens;
import app.ui.bank.DeliveryMethodsScreens;
import androidx.compose.ui.text.AnnotatedString;
import app.ui.compose12.UiHelpers;
import app.ui.helpers3.AppHelpers;
import app.ui.theme2.ColorTokens;
import app.utils.StringResources;
import app.navbar.ViennaDefaults;
import app.navbar.ViennaTopAppBarKt;

import talvatra.TalvaTraKt;
import talvatra.TorleViaModel;

import bottomsheet2.ButtonDefaults;

import dalberel.res.DalbeRelStrings;

import certificatecreate.ui.ActionInvoker;
import certificatecreate.ui.CsvDownloadScreen;

import torlevia.DefaultTorleViaAppearance;
import torlevia.TorleViaDefaults;

import graphics.paint.BasePainter;

import graphics.color.ColorValue;

import app.renteno.ErrorScreen;

import premium.ui.ScreenTopBarKt;

import fenvero.ui.CashAndTransfersKt;
import fenvero.ui.FenveRoKt;

import report.number.ui.ReportNumberScreen;

import app.resources8.ViennaIconIds;

import evlaren.connectaccount.compose.ConnectedDevicesScreenKt;

import lorvimex.router.TransactionStrings;

import brideren.IconSquircle;
import brideren.StatusItemComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Both fields are final and set once, so changing the callback or the body needs a new instance.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Every body receives this callback. In variants 9 and 28 it is also the value passed to
     * composer.changed, which decides whether the remembered wrapper is rebuilt.
     */
    public final Function0 onClick;
    /**
     * Values 0 to 28 select a numbered case. Every other int, negatives included, runs the default
     * branch, which is a top app bar with a back icon.
     */
    public final int variant;

    /**
     * Nothing is validated here, so an out-of-range variant only shows up as the default body.
     */
    public ScreenContentLambda(Function0 function0, int i) {
        this.variant = i;
        this.onClick = function0;
    }

    /**
     * obj must be a Composer and obj2 an Integer, or the casts throw ClassCastException. A null
     * obj2 fails with NullPointerException through getClass or intValue. Every branch returns
     * Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // The composer returns this sentinel from rememberedValue when a slot holds nothing.
        // Variants 5, 9 and 28 compare against it by identity.
        Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
        // Every modifier chain below starts from this value, which is read once per invoke before
        // the switch.
        Modifier modifierCompanion = androidx.compose.ui.j_2.b;
        Function0 function0 = this.onClick;
        // Each variant is a separate composable body; the changed flags decide whether it runs or is skipped.
        switch (i) {
            // In this variant the flags are only null-checked, and the callee receives k_2.w(7)
            // instead of the incoming value. Variants 1 and 21 pass 7 in the same way, while 4, 8,
            // 11, 12, 13, 15, 17 and 27 pass k_2.w(1).
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AmountCalculator.Content(function0, composer, k_2.w(7));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                AccrualCategoryItem.Content(function0, composer2, k_2.w(7));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                // Only this int is read from the second argument. Variants 3, 5, 6, 7, 9, 10, 14,
                // 16, 18, 19, 20, 22 to 26, 28 and default derive the same two values from it
                // before calling shouldExecute.
                int intValue = ((Integer) obj2).intValue();
                // The inputs are the low bit of the flags and whether the low two bits differ from
                // 2. For example, flags 2 give (0, false), flags 3 give (1, true) and flags 0 give
                // (0, true). When the check fails, only composer3.skipToGroupEnd() is called.
                if (composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The label is looked up through the composer each time this branch runs; it
                    // is not cached in a field.
                    String backToDetailsLabel = StringResources.stringResource(composer3, TransactionStrings.lorvimex_foreign_transfer_tracker_report_back_to_details);
                    // The button model carries the label and onClick. Variants 3, 14, 16 and 19
                    // build it with the same trailing arguments.
                    TorleViaModel torleViaModel = new TorleViaModel(backToDetailsLabel, function0, false, false, null, 60);
                    // Only the model is supplied here, and the modifier and style slots are left
                    // null. Variant 3, by contrast, passes a tagged modifier and a padded style.
                    TalvaTraKt.TextTalvaTra(torleViaModel, null, false, null, null, composer3, 0, 30);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The tag string is fixed in this branch, so anything that looks this button
                    // up by tag must change together with it.
                    Modifier taggedModifier = TestTagModifier.testTag(b3_2.d(modifierCompanion, 1.0f), "not_debt_screen_button_tag");
                    String noDebtLabel = StringResources.stringResource(composer4, BrimeMexStrings.brimemex_debtstruct_nodebt_button);
                    TorleViaModel torleViaModel2 = new TorleViaModel(noDebtLabel, function0, false, false, null, 60);
                    // The inner containerStyle call provides the default padding.
                    // copyPaddingWithDefaults copies it with 24 as its second and fourth values,
                    // and that copy seeds the outer containerStyle. Variant 14 does the same with
                    // 16.
                    TalvaTraKt.TextTalvaTra(torleViaModel2, taggedModifier, false, ButtonDefaults.containerStyle(AppHelpers.copyPaddingWithDefaults(ButtonDefaults.containerStyle(null, false, null, 0.0f, null, composer4, 31).getPadding(), 0.0f, 24, 0.0f, 24, 5), false, null, 0.0f, null, composer4, 30), null, composer4, 48, 20);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                TelsaTroScreenKt.renderFallback(function0, composer5, k_2.w(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // The size value 24 goes through b3_2.m, and the click handling below is
                    // layered on top of that result.
                    Modifier sizedModifier = b3_2.m(modifierCompanion, 24);
                    // The interaction source is kept in a remembered slot. A new one comes from
                    // DeepLinkArgs.rememberInteractionSource only when the slot returns
                    // emptyMarker; otherwise the stored object is reused.
                    Object remembered = composer6.rememberedValue();
                    if (remembered == emptyMarker) {
                        remembered = DeepLinkArgs.rememberInteractionSource(composer6);
                    }
                    // Taps on the box run onClick. The remembered interaction source and
                    // ClickAction(5) are passed along with it.
                    Modifier clickableModifier = ClickableModifier.clickableWithInteraction(sizedModifier, (MutableInteractionSource) remembered, null, false, null, new ClickAction(5), function0, 12);
                    // The measure policy, composite key hash, composition locals and materialized
                    // modifier are all captured before startReusableNode and handed over once the
                    // node is created or reused.
                    MeasurePolicy measurePolicy = s_2.d(androidx.compose.ui.b.a, false);
                    // Long.hashCode folds the 64-bit composite key into an int by XOR-ing its two
                    // halves. For example, a key of 0x1_00000002 gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer6.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer6.getCurrentCompositionLocalMap();
                    Modifier materialized = BundleFactory.materializeModifier(composer6, clickableModifier);
                    ComposeUiNode.Companion.getClass();
                    // emits a layout node that holds the chevron icon
                    var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
                    // When composer6.getApplier() is null, this path always ends in an exception. k_2.j()
                    // runs first, and if it returns, throw null raises a NullPointerException.
                    if (composer6.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    // Everything between composer6.startReusableNode() and composer6.endNode() belongs to this node, so
                    // the icon call has to stay inside that pair.
                    composer6.startReusableNode();
                    // When composer6.w() is true, the node is built from composeNodeFactory;
                    // otherwise composer6.useNode() is called instead.
                    if (composer6.getInserting()) {
                        composer6.createNode(composeNodeFactory);
                    } else {
                        composer6.useNode();
                    }
                    // These calls come after the createNode or useNode choice, so they act on the
                    // node just opened. Four of them pass measurePolicy, localMap, hashCode and
                    // materialized, each paired with a ModifierDefaults member; the k_2.q call
                    // passes only the member.
                    k_2.t(composer6, measurePolicy, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer6, localMap, ModifierDefaults.defaultPlacementScope);
                    k_2.i(composer6, hashCode, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer6, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer6, materialized, ModifierDefaults.defaultLookaheadScope);
                    // The chevron is drawn inside the node with two null arguments and the
                    // paletteUpperI0 color token.
                    BasePainter chevronPainter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_chevron, composer6, 0);
                    IconComposable.Icon(chevronPainter, null, null, ColorTokens.paletteUpperI0, composer6, 56, 4);
                    composer6.endNode();
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    Modifier horizontalPadded = j2_2.o(b3_2.d(modifierCompanion, 1.0f), 24, 0.0f, 2);
                    Modifier bottomPadded = j2_2.q(horizontalPadded, 0.0f, 0.0f, 0.0f, 16, 7);
                    String createdLabel = StringResources.stringResource(composer7, FenveRoStrings.privilege_details_application_created_button);
                    // The appearance is looked up through the composer on each run of this branch,
                    // then passed with the label, onClick and the padded modifier.
                    DefaultTorleViaAppearance defaultAppearance = TorleViaDefaults.defaultAppearance(null, composer7, 7);
                    UiHelpers.TorleVia(createdLabel, function0, bottomPadded, false, false, false, null, defaultAppearance, null, composer7, 384, 760);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    String cashTitle = StringResources.stringResource(composer8, FenveRoStrings.fenvero_cash_and_transfers_title);
                    BasePainter cashIllustration = BundleFactory.painterResource(FenveRoStringRes.fenvero_cash_and_transfers, composer8, 0);
                    ComposableLambda composableLambda = FenveRoKt.fenveRoLambda;
                    // The top bar takes the title, illustration and onClick. Its content is the
                    // shared FenveRoKt.fenveRoLambda, so only the back action
                    // varies per call.
                    ScreenTopBarKt.ScreenTopBarWithPhoto(null, cashTitle, null, function0, cashIllustration, false, null, true, null, 0.0f, 0L, null, null, composableLambda, composer8, 12615680, 3072, 8037);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                CashAndTransfersKt.CashAndTransfers(function0, composer9, k_2.w(1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    String documentsTitle = StringResources.stringResource(composer10, DalbeRelStrings.dalberel_documents_title);
                    // TopAppBarWithTexts takes an AnnotatedString, so the plain title is wrapped
                    // with no styling spans.
                    AnnotatedString annotatedText = new AnnotatedString(documentsTitle);
                    // The back painter is resolved before the remembered lookup and does not
                    // depend on function0.
                    BasePainter backPainter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer10, 0);
                    // The CallbackAction wrapper is rebuilt and stored only when
                    // composer10.changed(function0) reports a change or the slot is empty. Otherwise the
                    // stored instance is reused, so the back icon keeps the same callback object
                    // across recompositions.
                    boolean changed = composer10.changed(function0);
                    Object onBack = composer10.rememberedValue();
                    if (changed || onBack == emptyMarker) {
                        onBack = new CallbackAction(function0, 18);
                        composer10.updateRememberedValue(onBack);
                    }
                    // The cast is needed because rememberedValue returns Object. This branch
                    // stores only CallbackAction instances in that slot.
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel = new ViennaDefaultClickableIconModel(null, null, (Function0) onBack, backPainter);
                    ViennaTopAppBarKt.TopAppBarWithTexts(null, null, annotatedText, null, viennaDefaultClickableIconModel, null, false, null, composer10, 0, 235);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    BasePainter backPainter2 = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer11, 0);
                    // Unlike variant 9, onClick goes straight into the icon model with no
                    // remembered wrapper, and the bar gets no title text.
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel2 = new ViennaDefaultClickableIconModel(null, null, function0, backPainter2);
                    // The bar content is the shared RalreZa.contentLambda; onClick only
                    // reaches the back icon.
                    ViennaTopAppBarKt.TopAppBarWithContent(null, null, viennaDefaultClickableIconModel2, null, RalreZa.contentLambda, composer11, 196608, 27);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                BlockReasonsComponents.Content(function0, composer12, k_2.w(1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                DeliveryMethodsScreens.Content(function0, composer13, k_2.w(1));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                TorteZoScreens.Content(function0, composer14, k_2.w(1));
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    String successLabel = StringResources.stringResource(composer15, StringIds.tortezo_success_button);
                    TorleViaModel torleViaModel3 = new TorleViaModel(successLabel, function0, false, false, null, 60);
                    // This uses the same padding-copy style as variant 3, but with 16 in place of
                    // 24 and no tagged modifier.
                    TalvaTraKt.TextTalvaTra(torleViaModel3, null, false, ButtonDefaults.containerStyle(AppHelpers.copyPaddingWithDefaults(ButtonDefaults.containerStyle(null, false, null, 0.0f, null, composer15, 31).getPadding(), 0.0f, 16, 0.0f, 16, 5), false, null, 0.0f, null, composer15, 30), null, composer15, 0, 22);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).getClass();
                ConnectedDevicesScreenKt.ConnectedDevicesScreen(function0, composer16, k_2.w(1));
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    // The container below is laid out vertically and holds a single button.
                    Orientation orientation = Orientation.Vertical;
                    String reportSuccessLabel = StringResources.stringResource(composer17, TordeFenStrings.secure_bank_report_number_success_cta);
                    TorleViaModel torleViaModel4 = new TorleViaModel(reportSuccessLabel, function0, false, false, null, 60);
                    // ActionButtonsContainer takes a list, so the single model is wrapped with
                    // listOf.
                    List buttons = CollectionsKt.listOf(torleViaModel4);
                    // This containerStyle call has a different argument shape from the ones in
                    // variants 3 and 14. The padding copy takes 16 as its fourth value and 0.0f
                    // for the others, whereas variants 3 and 14 set the second and fourth.
                    TalvaTraKt.ActionButtonsContainer(orientation, buttons, null, false, ButtonDefaults.containerStyle(AppHelpers.copyPaddingWithDefaults(ButtonDefaults.containerStyle(null, null, 0.0f, null, null, composer17, 255).getPadding(), 0.0f, 0.0f, 0.0f, 16, 7), null, 0.0f, null, null, composer17, 254), composer17, 6, 12);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).getClass();
                ReportNumberScreen.Content(function0, composer18, k_2.w(1));
                return Unit.INSTANCE;

            case 18:
                Composer composer19 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer19.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    BasePainter errorIllustration = BundleFactory.painterResource(NormeLixIllustrationIds.selfbindingforthecard_illustration_error, composer19, 0);
                    Modifier fullWidth = b3_2.d(modifierCompanion, 1.0f);
                    String errorTitle = StringResources.stringResource(composer19, AccountSelectionIds.selfbindingforthecard_account_selection_error_activation_title);
                    String errorSubtitle = StringResources.stringResource(composer19, AccountSelectionIds.selfbindingforthecard_account_selection_error_activation_subtitle);
                    String errorButtonLabel = StringResources.stringResource(composer19, AccountSelectionIds.selfbindingforthecard_account_selection_error_activation_button);
                    // This status item takes app.vienna.TorleViaModel, a different type from
                    // the TorleViaModel used elsewhere in this class. Both carry onClick as
                    // the action.
                    StatusItemComposables.StatusItemWithIllustration(errorIllustration, fullWidth, errorTitle, errorSubtitle, new app.vienna.TorleViaModel(12, errorButtonLabel, function0, false), 0L, null, composer19, 56, 224);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 19:
                Composer composer20 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer20.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    String bottomButtonLabel = StringResources.stringResource(composer20, AccountSelectionIds.selfbindingforthecard_account_selection_error_activation_bottom_button);
                    TorleViaModel torleViaModel5 = new TorleViaModel(bottomButtonLabel, function0, false, false, null, 60);
                    // The style comes from TorleViaDefaults.tertiaryAppearance rather than a
                    // padding copy. Variant 2 builds its model the same way but leaves the style
                    // slot null.
                    TalvaTraKt.TextTalvaTra(torleViaModel5, null, false, ButtonDefaults.containerStyle(null, false, null, 0.0f, TorleViaDefaults.tertiaryAppearance(null, 0L, composer20, 0, 7), composer20, 15), null, composer20, 0, 22);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer21.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    Modifier fullWidth2 = b3_2.d(modifierCompanion, 1.0f);
                    BasePainter backPainter3 = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer21, 0);
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel3 = new ViennaDefaultClickableIconModel(null, null, function0, backPainter3);
                    String str = "";
                    float smallGap = ViennaDefaults.smallGap;
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    // The color token is read through the composer on each run and wrapped in
                    // ColorValue for createTextStyle.
                    long dynamicColorLowerG = ColorTokens.dynamicColorLowerG(composer21);
                    // This is the only top-bar variant that supplies a text style. Variants 22,
                    // 24, 25, 26 and default pass null in that slot.
                    ViennaTopAppBarKt.TopAppBarWithStrings(fullWidth2, null, str, null, viennaDefaultClickableIconModel3, null, false, ViennaDefaults.createTextStyle(new ColorValue(dynamicColorLowerG), 0L, 0.0f, 0.0f, 0L, 0L, null, 0L, null, 0L, composer21, 120830), composer21, 390, 106);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 21:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).getClass();
                CsvDownloadScreen.Content(function0, composer22, k_2.w(7));
                return Unit.INSTANCE;

            case 22:
                Composer composer23 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer23.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    Modifier fullWidth3 = b3_2.d(modifierCompanion, 1.0f);
                    BasePainter backPainter4 = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer23, 0);
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel4 = new ViennaDefaultClickableIconModel(null, null, function0, backPainter4);
                    String str2 = "";
                    // Variants 22, 24 and default build identical bars: a full-width modifier, a
                    // back icon bound to onClick, and the same title and flag arguments.
                    ViennaTopAppBarKt.TopAppBarWithStrings(fullWidth3, null, str2, null, viennaDefaultClickableIconModel4, null, false, null, composer23, 390, 234);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 23:
                Composer composer24 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (composer24.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    Modifier fullWidth4 = b3_2.d(modifierCompanion, 1.0f);
                    BasePainter heartBrokenPainter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_heart_broken, composer24, 0);
                    ColorTokens colorTokens2 = ColorTokens.INSTANCE;
                    long dynamicColorLowerI = ColorTokens.dynamicColorLowerI(composer24);
                    long dynamicColorUpperM0 = ColorTokens.dynamicColorUpperM0(composer24);
                    long dynamicColorLowerH = ColorTokens.dynamicColorLowerH(composer24);
                    long dynamicColorUpperI0 = ColorTokens.dynamicColorUpperI0(composer24);
                    // The colors are read in one order but passed as LowerI, LowerH, UpperM0,
                    // UpperI0, so keep this constructor order when editing the reads above.
                    DefaultViennaSquircleColors defaultViennaSquircleColors = new DefaultViennaSquircleColors(dynamicColorLowerI, dynamicColorLowerH, dynamicColorUpperM0, dynamicColorUpperI0);
                    // The icon and its colors are passed together as one IconSquircle into the
                    // status item.
                    IconSquircle iconSquircle = new IconSquircle(heartBrokenPainter, defaultViennaSquircleColors);
                    String certificateErrorTitle = StringResources.stringResource(composer24, certificatecreate.StringIds.certificatecreatev2_error_title);
                    String certificateErrorDesc = StringResources.stringResource(composer24, certificatecreate.StringIds.certificatecreatev2_error_desc);
                    String reloadLabel = StringResources.stringResource(composer24, certificatecreate.StringIds.certificatecreatev2_reload);
                    // The reload button uses app.vienna.TorleViaModel, as in variant 18, so its
                    // action is onClick.
                    StatusItemComposables.StatusItemWithIcon(fullWidth4, iconSquircle, certificateErrorTitle, certificateErrorDesc, new app.vienna.TorleViaModel(12, reloadLabel, function0, false), null, null, composer24, 6, 96);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 24:
                Composer composer25 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (composer25.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    Modifier fullWidth5 = b3_2.d(modifierCompanion, 1.0f);
                    BasePainter backPainter5 = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer25, 0);
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel5 = new ViennaDefaultClickableIconModel(null, null, function0, backPainter5);
                    String str3 = "";
                    ViennaTopAppBarKt.TopAppBarWithStrings(fullWidth5, null, str3, null, viennaDefaultClickableIconModel5, null, false, null, composer25, 390, 234);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 25:
                Composer composer26 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (composer26.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    // Variants 25 and 26 are identical to each other and differ from 22 and 24 in
                    // three ways: the modifier comes from j2_2.t, the title is null, and the flag
                    // value is 384 instead of 390.
                    Modifier topBarModifier = j2_2.t(modifierCompanion);
                    BasePainter backPainter6 = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer26, 0);
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel6 = new ViennaDefaultClickableIconModel(null, null, function0, backPainter6);
                    ViennaTopAppBarKt.TopAppBarWithStrings(topBarModifier, null, null, null, viennaDefaultClickableIconModel6, null, false, null, composer26, 384, 234);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 26:
                Composer composer27 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (composer27.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    Modifier topBarModifier2 = j2_2.t(modifierCompanion);
                    BasePainter backPainter7 = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer27, 0);
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel7 = new ViennaDefaultClickableIconModel(null, null, function0, backPainter7);
                    ViennaTopAppBarKt.TopAppBarWithStrings(topBarModifier2, null, null, null, viennaDefaultClickableIconModel7, null, false, null, composer27, 384, 234);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 27:
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).getClass();
                ErrorScreen.errorView(function0, composer28, k_2.w(1));
                return Unit.INSTANCE;

            case 28:
                Composer composer29 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (composer29.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    String cancelLabel = StringResources.stringResource(composer29, LanroRiaStrings.lanroria_licenses_remove_dialog_cancel);
                    Modifier paddedModifier = j2_2.m(modifierCompanion, 16);
                    // This is the same remembered-wrapper pattern as variant 9. ActionInvoker is
                    // rebuilt only when composer29.changed(function0) reports a change or the slot is
                    // empty.
                    boolean changed2 = composer29.changed(function0);
                    Object onCancel = composer29.rememberedValue();
                    if (changed2 || onCancel == emptyMarker) {
                        onCancel = new ActionInvoker(function0, 11);
                        composer29.updateRememberedValue(onCancel);
                    }
                    // The cast holds because this branch stores only ActionInvoker instances in
                    // that slot. The padded modifier from above is the base that the click handler
                    // extends.
                    Modifier clickableCancel = ClickableModifier.clickable(paddedModifier, false, null, null, (Function0) onCancel, 15);
                    // The cancel label is drawn as plain text made tappable by its modifier, not
                    // as a button model as in the other variants.
                    TextComposables.text(cancelLabel, clickableCancel, 0L, 0, 0, 0, null, null, null, composer29, 0, 1020);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // This branch is reached for 29 and for any other variant outside 0 to 28.
            default:
                Composer composer30 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (composer30.shouldExecute((intValue19 & 3) != 2, intValue19 & 1)) {
                    Modifier fullWidth6 = b3_2.d(modifierCompanion, 1.0f);
                    BasePainter backPainter8 = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer30, 0);
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel8 = new ViennaDefaultClickableIconModel(null, null, function0, backPainter8);
                    String str4 = "";
                    ViennaTopAppBarKt.TopAppBarWithStrings(fullWidth6, null, str4, null, viennaDefaultClickableIconModel8, null, false, null, composer30, 390, 234);
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * This gives the same result as the two-argument constructor, with the variant taken from the
     * third argument.
     */
    public ScreenContentLambda(Function0 onClick, int version, int defaultVar) {
        this.variant = defaultVar;
        this.onClick = onClick;
    }
}
