/*
 * Dispatches one Compose content call, chosen by caseIndex, that wires the stored Function0 into
 * one of many screen pieces: back-arrow top bars, error stubs, text buttons, status messages and
 * whole screen parts. Kotlin calls invoke with the Composer and an Integer of change bits. Some
 * cases pass straight on to a composable. The rest test the low bits through
 * composer.shouldExecute and then either build the UI or call skipToGroupEnd. Many cases give the
 * Function0 to a button or icon as its click action, while cases 18 and 19 call it to get a
 * TransactionConfirmModel to show. Cases 17 and 20 keep a wrapper around it in the composer's
 * remembered slot.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.cytelix.presentation.model.transactionconfirm.TransactionConfirmModel;

import app.brokerage.TestTagModifier;
import app.utils.StringResources;
import app.navbar.ViennaTopAppBarKt;
import app.clickableicon.ViennaDefaultClickableIconModel;
import app.resources8.ViennaIconIds;
import app.bundle.BundleFactory;
import app.buttons.TorleViaKt;
import app.errorstub.ErrorStubKt;
import app.ui.helpers3.AppHelpers;
import app.ui.theme2.ColorTokens;
import app.squircle.compose.DefaultViennaSquircleColors;
import app.compose.screens4.InvokeDelegate;
import app.brametro.ZalviNixStrings;
import gi4.PririNixStrings;
import torlevia.DefaultTorleViaAppearance;
import torlevia.TorleViaDefaults;
import app.common.ui.RalreZa;
import app.mainv2.MainV2Strings;
import app.appeals.AppealsStringIds;
import app.valvolio.impl.StringIds;
import app.ixtario.content.TypographyStyle;
import app.operators.ui.ContactsOperatorsScreen;
import app.operators.ui.OperatorsScreenKt;
import app.telbetec.TelbeTecStrings;
import app.ui.compose3.LoanNotificationScreen;
import app.sheets2.AppraiserCompanyInfoKt;
import account.details.ui.AccountDetailsStrings;
import obvezo.AlraLixResources;
import bottomsheet2.ButtonDefaults;
import talvatra.TalvaTraKt;
import talvatra.DefaultViennaTalvaTraStyle;
import talvatra.TorleViaModel;
import torterix.ui.TorteRixPlaceholdersKt;
import zalvinix.ui.BraviTroStatusScreenKt;
import ui.compose2.TransactionConfirmScreenKt;
import fenlelio.compose.FenleLioScreensKt;
import fenlelio.di.FenleLioStrings;
import lounges.ui.LoungeLimitsScreen;
import eltavo.PassportStrings;
import premium.benefit.PremiumUtils;
import teldara.ui.MonthHistoryContentKt;
import teldara.ui.TeldaRaScreen;
import graphics.paint.BasePainter;
import selfemployed.resources.SelfEmployedStrings;
import ui.signinfo.SignInfoScreenKt;
import androidx.compose.foundation.layout.CurrentWindowInsets;

public final class ComposeActionLambda2 implements Function2 {
    /**
     * Picks the switch branch in invoke: values 0 to 28 have their own case, and every other
     * value, negative ones included, reaches the default LoadingContent call.
     */
    public final int caseIndex;
    /**
     * Stored as a plain Function0, which most cases use as an action and cases 18 and 19 call for
     * a model instead.
     */
    public final Function0 onClick;

    /**
     * caseIndex is taken straight from i with no range check, so an out-of-range value falls
     * through to the default branch.
     */
    public ComposeActionLambda2(Function0 function0, int i) {
        this.caseIndex = i;
        this.onClick = function0;
    }

    /**
     * In this form caseIndex comes from i2 and i is not stored, so callers pick the case with the
     * last argument.
     */
    public ComposeActionLambda2(Function0 function0, int i, int i2) {
        this.caseIndex = i2;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object emptyMarker;
        j_2 modifierCompanion;
        int i = this.caseIndex;
        // Read on every call, but only cases 17 and 20 compare against it, to tell an empty
        // remembered slot from a stored value.
        emptyMarker = Composer.Companion.getEmpty();
        // Read on every call, and cases 12, 13, 20 and 26 build their modifiers starting from it.
        modifierCompanion = j_2.b;
        // Stays false. Case 28 folds it into its test, which then behaves the same as the plain
        // (bits & 3) != 2 test of the other cases.
        boolean alwaysFalse = false;
        Function0 function0 = this.onClick;
        switch (i) {
            // Cases of this direct form skip the bit test: getClass only makes a null obj2 throw
            // NullPointerException, and the composable receives k_2.w(1) or k_2.w(7) instead of
            // obj2.
            case 0:
                ((Integer) obj2).getClass();
                ConfirmDialogKt.ConfirmDialog(function0, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                MonthHistoryContentKt.MonthHistoryError(function0, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                TeldaRaScreen.ErrorState(function0, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The branch depends on the low two bits of obj2. For 3, the arguments are 1 and
                // true. For 2 or 6, they are 0 and false. When composer.shouldExecute returns false,
                // composer.skipToGroupEnd runs and nothing is built.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Cases 3, 4 and 5 differ only in caseIndex, and each builds the same bar with
                    // the back icon, the self_employed_back string and onClick as the icon's
                    // action.
                    BasePainter basePainter = BundleFactory.iconPainter(ViennaIconIds.vienna_icon_back, composer, 0);
                    String str = StringResources.getString(composer, SelfEmployedStrings.self_employed_back);
                    // The label string fills the first slot of the icon model, onClick becomes its
                    // action and the second slot stays null.
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel = new ViennaDefaultClickableIconModel(str, null, function0, basePainter);
                    // Only the icon model slot carries a value here, and every other slot is null
                    // or false.
                    ViennaTopAppBarKt.TopAppBarWithStrings(null, null, null, null, viennaDefaultClickableIconModel, null, false, null, composer, 384, 235);
                } else {
                    composer.skipToGroupEnd();
                }
                // Both paths return Unit.INSTANCE, because Function2 must return a result.
                return Unit.INSTANCE;
            case 4:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The same bar as case 3.
                    BasePainter basePainter2 = BundleFactory.iconPainter(ViennaIconIds.vienna_icon_back, composer2, 0);
                    String str2 = StringResources.getString(composer2, SelfEmployedStrings.self_employed_back);
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel2 = new ViennaDefaultClickableIconModel(str2, null, function0, basePainter2);
                    ViennaTopAppBarKt.TopAppBarWithStrings(null, null, null, null, viennaDefaultClickableIconModel2, null, false, null, composer2, 384, 235);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // The same bar as case 3.
                    BasePainter basePainter3 = BundleFactory.iconPainter(ViennaIconIds.vienna_icon_back, composer3, 0);
                    String str3 = StringResources.getString(composer3, SelfEmployedStrings.self_employed_back);
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel3 = new ViennaDefaultClickableIconModel(str3, null, function0, basePainter3);
                    ViennaTopAppBarKt.TopAppBarWithStrings(null, null, null, null, viennaDefaultClickableIconModel3, null, false, null, composer3, 384, 235);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // The valvolio error button text labels the button and onClick is its action,
                    // while the other TorleViaModel slots stay false or null.
                    String str4 = StringResources.getString(composer4, StringIds.valvolio_error_button);
                    TorleViaModel torleViaModel = new TorleViaModel(str4, function0, false, false, null, 60);
                    // This style is built with only default arguments, and unlike cases 12, 21 and
                    // 28 its padding is used unchanged.
                    DefaultViennaTalvaTraStyle defaultViennaTalvaTraStyle = ButtonDefaults.containerStyle(null, false, null, 0.0f, null, composer4, 31);
                    // Null goes in the modifier slot, which is unlike case 12.
                    TalvaTraKt.TextTalvaTra(torleViaModel, null, false, defaultViennaTalvaTraStyle, null, composer4, 0, 22);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer5 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    WeakHashMap weakHashMap = o3_2.w;
                    // Cases 7, 15 and 22 are identical. The bar gets padding from the status-bar
                    // insets with 48, an empty title, and a back icon whose label slot is null,
                    // unlike case 3.
                    q1_2 composePaddingLayout = PremiumUtils.composePaddingLayout(CurrentWindowInsets.statusBars(composer5), 48, composer5);
                    BasePainter basePainter4 = BundleFactory.iconPainter(ViennaIconIds.vienna_icon_back, composer5, 0);
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel4 = new ViennaDefaultClickableIconModel(null, null, function0, basePainter4);
                    // The empty title and the trailing 233 differ from case 3's null title and
                    // 235.
                    ViennaTopAppBarKt.TopAppBarWithStrings(null, composePaddingLayout, "", null, viennaDefaultClickableIconModel4, null, false, null, composer5, 384, 233);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer6 = (Composer) obj;
                int intValue6 = (Integer) obj2;
                if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    // Both texts come from AccountDetailsStrings, the error-load message first and
                    // the retry label second, and they go to ErrorStub together with onClick.
                    String str5 = StringResources.getString(composer6, AccountDetailsStrings.account_details_v2_error_load_account_text);
                    String str6 = StringResources.getString(composer6, AccountDetailsStrings.account_details_v2_retry_button_text);
                    ErrorStubKt.ErrorStub(null, null, null, null, null, null, str5, str6, false, function0, composer6, 0, 319);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                ((Integer) obj2).getClass();
                // Cases 9, 10, 11 and 24 pass k_2.w(7), where the other direct cases pass
                // k_2.w(1).
                LoanNotificationScreen.NotificationButton(function0, (Composer) obj, k_2.w(7));
                return Unit.INSTANCE;
            case 10:
                ((Integer) obj2).getClass();
                ContactsOperatorsScreen.BackTopBar(function0, (Composer) obj, k_2.w(7));
                return Unit.INSTANCE;
            case 11:
                ((Integer) obj2).getClass();
                OperatorsScreenKt.OperatorsErrorStub(function0, (Composer) obj, k_2.w(7));
                return Unit.INSTANCE;
            case 12:
                Composer composer7 = (Composer) obj;
                int intValue7 = (Integer) obj2;
                if (composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    String str7 = StringResources.getString(composer7, FenleLioStrings.fenlelio_request_certificate_success_button);
                    TorleViaModel torleViaModel2 = new TorleViaModel(str7, function0, false, false, null, 60);
                    DefaultViennaTalvaTraStyle defaultViennaTalvaTraStyle2 = ButtonDefaults.containerStyle(null, false, null, 0.0f, null, composer7, 31);
                    // The default style is built only to read its padding. copyPaddingWithDefaults
                    // gets that padding and the numbers 24, 0, 24, 8 and 2, and a second style is
                    // built around the result. Only the second style reaches the button.
                    DefaultViennaTalvaTraStyle defaultViennaTalvaTraStyle3 = ButtonDefaults.containerStyle(AppHelpers.copyPaddingWithDefaults(defaultViennaTalvaTraStyle2.getPadding(), 24, 0.0f, 24, 8, 2), false, null, 0.0f, null, composer7, 30);
                    // Among the TextTalvaTra cases, only case 12 passes a modifier, and that
                    // modifier is tagged request_tax_certificate_success_screen_button_tag.
                    Modifier modifier = TestTagModifier.testTag(modifierCompanion, "request_tax_certificate_success_screen_button_tag");
                    TalvaTraKt.TextTalvaTra(torleViaModel2, modifier, false, defaultViennaTalvaTraStyle3, null, composer7, 48, 20);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer8 = (Composer) obj;
                int intValue8 = (Integer) obj2;
                if (composer8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    // b3_2.d is applied to the base modifier before the all_products_button_tag
                    // tag is added. The result goes to TorleVia with the all-products title, and
                    // onClick is the action.
                    Modifier modifier2 = b3_2.d(modifierCompanion, 1.0f);
                    Modifier modifier3 = TestTagModifier.testTag(modifier2, "all_products_button_tag");
                    String str8 = StringResources.getString(composer8, MainV2Strings.main_v2_all_products_title);
                    // tertiaryAppearance is called with defaults for every argument but the
                    // composer.
                    DefaultTorleViaAppearance defaultTorleViaAppearance = TorleViaDefaults.tertiaryAppearance(null, 0L, composer8, 0, 7);
                    TorleViaKt.TorleVia(str8, function0, modifier3, false, false, false, null, defaultTorleViaAppearance, null, composer8, 384, 760);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                ((Integer) obj2).getClass();
                TorteRixPlaceholdersKt.ErrorPlaceholder(function0, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
            case 15:
                Composer composer9 = (Composer) obj;
                int intValue9 = (Integer) obj2;
                if (composer9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    WeakHashMap weakHashMap2 = o3_2.w;
                    q1_2 composePaddingLayout2 = PremiumUtils.composePaddingLayout(CurrentWindowInsets.statusBars(composer9), 48, composer9);
                    BasePainter basePainter5 = BundleFactory.iconPainter(ViennaIconIds.vienna_icon_back, composer9, 0);
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel5 = new ViennaDefaultClickableIconModel(null, null, function0, basePainter5);
                    ViennaTopAppBarKt.TopAppBarWithStrings(null, composePaddingLayout2, "", null, viennaDefaultClickableIconModel5, null, false, null, composer9, 384, 233);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer10 = (Composer) obj;
                int intValue10 = (Integer) obj2;
                if (composer10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    String str9 = StringResources.getString(composer10, AlraLixResources.account_requisites_error_load_requisites_title);
                    String str10 = StringResources.getString(composer10, AlraLixResources.account_requisites_error_button);
                    TypographyStyle typographyStyle = TypographyStyle.B1_REGULAR;
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    // ErrorStub gets a button style in its second slot that is built with
                    // B1_REGULAR type and the dynamicColorUpperM0 colour, plus the requisites
                    // error title and button text.
                    ErrorStubKt.ErrorStub(null,
                            RalreZa.createButtonStyle(null, null, 0L, typographyStyle, ColorTokens.dynamicColorUpperM0(composer10), null, 0.0f, 0.0f, 0.0f, composer10, 999),
                            null, null, null, null, str9, str10, false, function0, composer10, 0, 317);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer11 = (Composer) obj;
                int intValue11 = (Integer) obj2;
                if (composer11.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    String str11 = StringResources.getString(composer11, ZalviNixStrings.zalvinix_button_exit);
                    // A new ActionDispatcher is built and stored through composer.updateRememberedValue only if
                    // composer.q returns true or composer.rememberedValue returned the emptyMarker object.
                    // Otherwise the object from composer.rememberedValue is passed on.
                    boolean changed = composer11.changed(function0);
                    Object remembered = composer11.rememberedValue();
                    if (changed || remembered == emptyMarker) {
                        ActionDispatcher actionDispatcher = new ActionDispatcher(function0, 25);
                        composer11.updateRememberedValue(actionDispatcher);
                        remembered = actionDispatcher;
                    }
                    // StatusMessage receives the remembered wrapper rather than onClick itself, so
                    // the same wrapper object is passed on across recompositions while onClick is
                    // unchanged.
                    BraviTroStatusScreenKt.StatusMessage(0, composer11, str11, (Function0) remembered);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer12 = (Composer) obj;
                int intValue12 = (Integer) obj2;
                if (composer12.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    // Here onClick works as a supplier. Its result is cast to
                    // TransactionConfirmModel, so any other result type throws ClassCastException,
                    // and it is called again each time this branch runs.
                    TransactionConfirmModel transactionConfirmModel = (TransactionConfirmModel) function0.invoke();
                    // TopContainerBlock receives only the model and never onClick itself.
                    TransactionConfirmScreenKt.TopContainerBlock(transactionConfirmModel, composer12, 0);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer13 = (Composer) obj;
                int intValue13 = (Integer) obj2;
                if (composer13.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    // The same as case 18, except that the model goes to ContainerInfoBlock.
                    TransactionConfirmModel transactionConfirmModel2 = (TransactionConfirmModel) function0.invoke();
                    TransactionConfirmScreenKt.ContainerInfoBlock(transactionConfirmModel2, composer13, 0);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer14 = (Composer) obj;
                int intValue14 = (Integer) obj2;
                if (composer14.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    Modifier modifier4 = b3_2.d(modifierCompanion, 1.0f);
                    BasePainter basePainter6 = BundleFactory.iconPainter(ViennaIconIds.vienna_icon_back, composer14, 0);
                    // This uses the same remember pattern as case 17. A new InvokeDelegate around
                    // onClick is stored only when changed reports a different onClick or the slot
                    // holds emptyMarker, and otherwise the icon keeps the same action object.
                    boolean changed2 = composer14.changed(function0);
                    Object remembered2 = composer14.rememberedValue();
                    if (changed2 || remembered2 == emptyMarker) {
                        InvokeDelegate invokeDelegate = new InvokeDelegate(function0, 0);
                        composer14.updateRememberedValue(invokeDelegate);
                        remembered2 = invokeDelegate;
                    }
                    Function0 function02 = (Function0) remembered2;
                    // Unlike the bars of cases 7, 15 and 22, this bar gets the b3_2.d modifier in
                    // its first slot and no inset padding, and ends with the numbers 390 and 234.
                    ViennaTopAppBarKt.TopAppBarWithStrings(modifier4, null, "", null, new ViennaDefaultClickableIconModel(null, null, function02, basePainter6), null, false, null, composer14, 390, 234);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer15 = (Composer) obj;
                int intValue15 = (Integer) obj2;
                if (composer15.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    String str12 = StringResources.getString(composer15, PassportStrings.passport_updating_v2_success_btn_text);
                    // The passport success text labels the button and onClick is its action.
                    TorleViaModel torleViaModel3 = new TorleViaModel(str12, function0, false, false, null, 60);
                    DefaultViennaTalvaTraStyle defaultViennaTalvaTraStyle4 = ButtonDefaults.containerStyle(null, false, null, 0.0f, null, composer15, 31);
                    // As in case 12, the first style only supplies the padding to copy. The second
                    // style also takes an appearance from TorleViaDefaults.
                    DefaultViennaTalvaTraStyle defaultViennaTalvaTraStyle5 = ButtonDefaults.containerStyle(AppHelpers.copyPaddingWithDefaults(defaultViennaTalvaTraStyle4.getPadding(), 0.0f, 0.0f, 0.0f, 24, 7), false, null, 0.0f, TorleViaDefaults.appearanceWithStyle(null, 0L, null, composer15, 0, 7), composer15, 14);
                    TalvaTraKt.TextTalvaTra(torleViaModel3, null, false, defaultViennaTalvaTraStyle5, null, composer15, 0, 22);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer16 = (Composer) obj;
                int intValue16 = (Integer) obj2;
                if (composer16.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    WeakHashMap weakHashMap3 = o3_2.w;
                    q1_2 composePaddingLayout3 = PremiumUtils.composePaddingLayout(CurrentWindowInsets.statusBars(composer16), 48, composer16);
                    BasePainter basePainter7 = BundleFactory.iconPainter(ViennaIconIds.vienna_icon_back, composer16, 0);
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel6 = new ViennaDefaultClickableIconModel(null, null, function0, basePainter7);
                    ViennaTopAppBarKt.TopAppBarWithStrings(null, composePaddingLayout3, "", null, viennaDefaultClickableIconModel6, null, false, null, composer16, 384, 233);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer17 = (Composer) obj;
                int intValue17 = (Integer) obj2;
                if (composer17.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    String str13 = StringResources.getString(composer17, PririNixStrings.pririnix_categories_error_title);
                    String str14 = StringResources.getString(composer17, PririNixStrings.pririnix_error_subtitle);
                    String str15 = StringResources.getString(composer17, PririNixStrings.pririnix_error_button_title);
                    // The close icon and the squircle colours fill the third and fourth slots of
                    // ErrorStub.
                    BasePainter basePainter8 = BundleFactory.iconPainter(ViennaIconIds.vienna_icon_closecancelx, composer17, 0);
                    ColorTokens colorTokens2 = ColorTokens.INSTANCE;
                    long dynamicColorLowerB0 = ColorTokens.dynamicColorLowerB0(composer17);
                    long dynamicColorLowerY = ColorTokens.dynamicColorLowerY(composer17);
                    long dynamicColorLowerH = ColorTokens.dynamicColorLowerH(composer17);
                    long dynamicColorUpperI0 = ColorTokens.dynamicColorUpperI0(composer17);
                    // The tokens are read in the order B0, Y, H, I0 but passed in the order B0, H,
                    // Y, I0. The constructor's order decides which colour lands where.
                    DefaultViennaSquircleColors defaultViennaSquircleColors = new DefaultViennaSquircleColors(dynamicColorLowerB0, dynamicColorLowerH, dynamicColorLowerY, dynamicColorUpperI0);
                    // str13, str14 and str15 fill three consecutive text slots, with the
                    // categories error title first and the button title last.
                    ErrorStubKt.ErrorStub(null, null, basePainter8, defaultViennaSquircleColors, null, str13, str14, str15, false, function0, composer17, 512, 275);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                ((Integer) obj2).getClass();
                FenleLioScreensKt.ErrorScreen(function0, (Composer) obj, k_2.w(7));
                return Unit.INSTANCE;
            case 25:
                ((Integer) obj2).getClass();
                LoungeLimitsScreen.loadFailError(function0, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
            case 26:
                Composer composer18 = (Composer) obj;
                int intValue18 = (Integer) obj2;
                if (composer18.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    // The modifier is built from the inside out: b3_2.d on the base, then j2_2.k,
                    // then j2_2.o with 24, then j2_2.q with 16.
                    Modifier modifier5 = j2_2.q(j2_2.o(j2_2.k(b3_2.d(modifierCompanion, 1.0f)), 24, 0.0f, 2), 0.0f, 0.0f, 0.0f, 16, 7);
                    String str16 = StringResources.getString(composer18, TelbeTecStrings.telbetec_refund_status_button);
                    // Unlike case 13, no appearance is passed, so that slot stays null.
                    TorleViaKt.TorleVia(str16, function0, modifier5, false, false, false, null, null, null, composer18, 0, 1016);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                ((Integer) obj2).getClass();
                AppraiserCompanyInfoKt.ContinueButton(function0, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
            case 28:
                Composer composer19 = (Composer) obj;
                int intValue19 = (Integer) obj2;
                // Because alwaysFalse is false, this test equals (bits & 3) != 2, so case 28 skips
                // and runs in exactly the same cases as the others.
                if (composer19.shouldExecute((intValue19 & 3) != 2 ? true : alwaysFalse, intValue19 & 1)) {
                    String str17 = StringResources.getString(composer19, AppealsStringIds.appeals_empty_screen_button);
                    TorleViaModel torleViaModel4 = new TorleViaModel(str17, function0, false, false, null, 60);
                    DefaultViennaTalvaTraStyle defaultViennaTalvaTraStyle6 = ButtonDefaults.containerStyle(null, false, null, 0.0f, null, composer19, 31);
                    // Only the padding changes from the default style, through
                    // copyPaddingWithDefaults with the numbers 0, 16, 0, 16 and 5.
                    DefaultViennaTalvaTraStyle defaultViennaTalvaTraStyle7 = ButtonDefaults.containerStyle(AppHelpers.copyPaddingWithDefaults(defaultViennaTalvaTraStyle6.getPadding(), 0, 16, 0, 16, 5), false, null, 0.0f, null, composer19, 30);
                    TalvaTraKt.TextTalvaTra(torleViaModel4, null, false, defaultViennaTalvaTraStyle7, null, composer19, 0, 22);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                SignInfoScreenKt.LoadingContent(function0, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
