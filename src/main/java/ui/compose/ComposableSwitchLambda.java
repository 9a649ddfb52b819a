/*
 * Dispatches a two-argument composable call, taking a Composer and boxed Integer change flags, to
 * one of thirty bodies chosen by the kind fixed at construction. Each case casts the captured
 * first and second values to the types its target expects and returns Unit.INSTANCE. Most cases
 * forward straight to another composable, passing a constant through k_2.w instead of the incoming
 * flags. Cases 2, 13, 14 and 16 build content inline: they first ask the Composer whether to run
 * and otherwise skip to the group end. Inline cases cache callbacks in remembered slots, so the
 * order of those reads must stay the same on every composition.
 */
package ui.compose;

import app.ui.compose.StatefulScopeLambda;
import app.ui.compose.ConditionsClickHandler;

import android.os.Build;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import animation.SkeletonTransition;

import app.brokerage.TestTagModifier;

import app.compose.wrappers2.ViewEventMapper;

import ui.compose2.TransactionConfirmSuccessScreen;

import app.compose.screens4.MiteBexComposablesKt;
import app.compose.screens4.PassportFormContent;
import app.compose.screens4.DialogNavButtonClickAdapter;
import app.compose.screens4.ActionLambda;

import app.ralbevan.ui.RalbeVanComposables;
import app.ralbevan.ui.EventLambda;

import app.pririnix.ui.SetNameContent;

import lounges.ui.BoardingPassScreen;
import lounges.ui.LoungeLimitsScreen;
import lounges.ui.LoungesScreenKt;
import lounges.ui.RefundStateScreen;
import lounges.ui.FaqScreens;
import lounges.ui.LoungeDetailsComposablesKt;
import lounges.ui.FindOperationComposablesKt;

import app.ui.compose5.DialogDetailComposables;

import app.carddelivery.ui.CardDeliverySheets;

import app.compose6.BackgroundModifiers;

import app.goal.settings.GoalSettingsViewModel;
import app.goal.settings.GoalSuccessViewModel;
import app.goal.settings.GoalSettingsStateHolder;

import app.pririnix.ui.GoalSettingsSuccessContent;
import app.pririnix.ui.SetAmountKt;
import app.pririnix.ui.SetDateScreenContent;

import obvavik.ui.PersonalLoanObvaVikScreenKt;

import app.contacts.ContactsPermissionKt;

import app.passport.ui2.FormEditorComposables;

import app.ui.theme2.ColorTokens;

import talvatra.TalvaTraKt;
import talvatra.TorleViaModel;

import app.cache.state.ComposableLambda;

import app.ui.helpers3.AppHelpers;

import app.ui.binding7.UiUtils;

import app.utils.StringResources;

import app.flows2.WhoCallsSdkFacade;

import app.presentation.MultiActionFunction;

import app.ui.compose3.EventDispatchAction;

import app.shape.RoundedCornerShape;

import ralbevan.RalbeVanViewModel;

import graphics.modifiers.AlphaModifiers;
import graphics.shapes.BackgroundShapes;

import fenlelio.di.Strings;

import vienna.skeleton.SkeletonStyles;

import app.cache.state.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.gartero.presentation.model.RepositFAQModel;
import ru.telvoro.gartero.presentation.model.RepositHowItWorkModel;
import ru.telvoro.garronia.presentation.model.result.ResultState;
import ru.telvoro.fenlelio.presentation.model.RequestTaxCertificateState;
import ru.telvoro.mainv2.presentation.model.main.MainViewState;
import ru.telvoro.passportupdatingv2.presentation.model.FormEditorModel;
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldValueModel;
import ru.telvoro.passportupdatingv2.presentation.model.state.PassportDataFormState;
import ru.telvoro.passportupdatingv2.presentation.model.state.MiteBexState;
import ru.telvoro.passportupdatingv2.presentation.ui.compose.OnDialogNavButtonClickListener;
import ru.telvoro.plchangepaymentdate.presentation.model.PersonalLoanObvaVikState;
import ru.telvoro.telbetec.presentation.model.BoardingPassState;
import ru.telvoro.telbetec.presentation.model.FaqState;
import ru.telvoro.telbetec.presentation.model.FindOperationState;
import ru.telvoro.telbetec.presentation.model.LoungesDetailsState;
import ru.telvoro.telbetec.presentation.model.LoungesLimitsState;
import ru.telvoro.telbetec.presentation.model.LoungesState;
import ru.telvoro.telbetec.presentation.model.RefundState;
import ru.telvoro.pririnix.ConfigActions;
import ru.telvoro.pririnix.presentation.model.settings.GoalSettingsSuccessState;
import ru.telvoro.pririnix.presentation.model.settings.SetAmountState;
import ru.telvoro.pririnix.presentation.model.settings.SetNameState;
import ru.telvoro.torsanix.domain.entity.dialog.AttachmentEntity;
import ru.telvoro.cytelix.presentation.model.transactionconfirm.TransactionConfirmSuccessState;
import ru.telvoro.alrazo.compose.widget.indicator.ViennaIndicatorStyle;
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions;

import java.math.BigDecimal;

// Composable body selected by kind; first and second are its two captured arguments.
public final class ComposableSwitchLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and every other value,
     * such as 29 or -1, falls through to the default HowItWorksSection branch.
     */
    public final int kind;
    /**
     * Required type depends on kind. A mismatch surfaces as a ClassCastException only when invoke
     * runs, never at construction.
     */
    public final Object first;
    /**
     * Usually a callback. Like first, it is cast per case inside invoke only.
     */
    public final Object second;

    /**
     * Stores kind and both captured values as given, with no type or null checks.
     */
    public ComposableSwitchLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Same as the other constructor but with kind last. The third parameter is ignored, so (a, b,
     * 5, 2) builds a kind 2 instance.
     */
    public ComposableSwitchLambda(Object obj, Object obj2, int unused, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * obj is the Composer and obj2 the boxed change flags. Every branch unboxes obj2, so a
     * non-Integer obj2 throws ClassCastException whatever the kind.
     */
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Sentinel that rememberedValue returns for a slot never written yet. The remember blocks
        // below compare against it to detect the first composition.
        Object emptyMarker = Composer.Companion.getEmpty();
        // Starting Modifier that cases 14 and 16 extend with further modifiers.
        Modifier companion = j_2.b;
        // z never changes from false. Case 13 uses it only as the false result of its skip test,
        // which therefore behaves like the test in cases 2, 14 and 16.
        boolean z = false;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            // Forwarding cases like this one unbox the incoming flags without passing them on; the
            // callee receives k_2.w(1) whatever the caller sent.
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ResultScreen.ResultStateScreen((ResultState) obj4, (Function1) obj3, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                TransactionConfirmSuccessScreen.StateContent((TransactionConfirmSuccessState) obj4, (Function1) obj3, composer2, k_2.w(1));
                return Unit.INSTANCE;
            // Inline form editor. When the state reports the field editor as displayed, it draws
            // FormEditor on a dynamic background; otherwise it emits an empty group.
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Low flag bits of 2 mean no argument changed, so shouldExecute may let the
                // Composer skip. Any other value, such as 0 or 3, makes the first argument true
                // and the body runs.
                if (composer3.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    // Casts happen only after shouldExecute, so a skipped composition never checks
                    // the captured types.
                    PassportDataFormState passportDataFormState = (PassportDataFormState) obj4;
                    Function1 function1 = (Function1) obj3;
                    // Both branches open a replace group under distinct keys, so the Composer can
                    // tell the shown and hidden layouts apart when the flag flips between
                    // compositions.
                    if (passportDataFormState.isFieldEditorDisplayed()) {
                        composer3.startReplaceGroup(-2124394841);
                        ColorTokens colorTokens = ColorTokens.INSTANCE;
                        Modifier modifier = BackgroundModifiers.background(companion, ColorTokens.dynamicColorLowerG(composer3), BackgroundShapes.DEFAULT);
                        FormEditorModel fieldEditorModel = passportDataFormState.getFieldEditorModel();

                        // Each callback is rebuilt and handed to B only when q(function1) is true
                        // or H returns Composer.Companion.getEmpty(). Otherwise the value from H is reused.
                        boolean changed = composer3.changed(function1);
                        // The three remember blocks read consecutive slots. Adding, removing or
                        // conditionally skipping one would hand later blocks a value of the wrong
                        // type and break their casts.
                        Object rememberedValue = composer3.rememberedValue();
                        if (changed || rememberedValue == emptyMarker) {
                            rememberedValue = new DialogNavButtonClickAdapter(function1);
                            composer3.updateRememberedValue(rememberedValue);
                        }
                        OnDialogNavButtonClickListener listener = (OnDialogNavButtonClickListener) rememberedValue;

                        changed = composer3.changed(function1);
                        rememberedValue = composer3.rememberedValue();
                        if (changed || rememberedValue == emptyMarker) {
                            rememberedValue = new ActionLambda(0, function1);
                            composer3.updateRememberedValue(rememberedValue);
                        }
                        Function2 function2 = (Function2) rememberedValue;

                        changed = composer3.changed(function1);
                        rememberedValue = composer3.rememberedValue();
                        if (changed || rememberedValue == emptyMarker) {
                            rememberedValue = new ViewEventMapper(24, function1);
                            composer3.updateRememberedValue(rememberedValue);
                        }
                        // FormEditor takes the ActionLambda before the listener, the reverse of
                        // the order they were built in. The fifth argument is the remembered
                        // ViewEventMapper with 24.
                        FormEditorComposables.FormEditor(modifier, fieldEditorModel, function2, listener, (Function1) rememberedValue, composer3, 0);

                        // Closes the group opened above; each startReplaceGroup on this path needs
                        // this matching end.
                        composer3.endReplaceGroup();
                    } else {
                        // The hidden path still opens and closes an empty group under its own key,
                        // keeping the group structure balanced in both branches.
                        composer3.startReplaceGroup(-2123536234);
                        composer3.endReplaceGroup();
                    }
                } else {
                    // A skipped composition leaves this group's previous output in place.
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = k_2.w(1);
                PassportFormContent.showFormField((FormFieldValueModel) obj4, (Function1) obj3, composer4, updateChangedFlags);
                return Unit.INSTANCE;
            // Cases 3 and 4 expect FormFieldValueModel and MiteBexState respectively as first,
            // each with a Function1 as second.
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                MiteBexComposablesKt.ScannerSnackbar((MiteBexState) obj4, (Function1) obj3, composer5, k_2.w(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here first must be a Modifier and second an EventDispatchAction, unlike the
                // state-plus-Function1 shape most cases take.
                ContactsPermissionKt.noContactsPermission((Modifier) obj4, (EventDispatchAction) obj3, composer6, k_2.w(1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Expects a RalbeVanViewModel and a Function0, and passes 49 to k_2.w rather than
                // 1.
                RalbeVanComposables.RalbeVanScreen((RalbeVanViewModel) obj4, (Function0) obj3, composer7, k_2.w(49));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Expects a GoalSuccessViewModel first and a GoalSettingsStateHolder second;
                // second is a holder object here, not a callback.
                GoalSettingsSuccessContent.SuccessScreen((GoalSuccessViewModel) obj4, (GoalSettingsStateHolder) obj3, composer8, k_2.w(1));
                return Unit.INSTANCE;
            // Cases 8, 9 and 12 share one shape: a state object first and a Function1 second,
            // forwarded unchanged.
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                GoalSettingsSuccessContent.SuccessContent((GoalSettingsSuccessState) obj4, (Function1) obj3, composer9, k_2.w(1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                SetAmountKt.setAmountContent((SetAmountState) obj4, (Function1) obj3, composer10, k_2.w(1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                // first must be a BigDecimal. A null value passes the cast and reaches amountInput
                // as null.
                SetAmountKt.amountInput((BigDecimal) obj4, (Function1) obj3, composer11, k_2.w(1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Second must implement ConfigActions, and first must be a GoalSettingsViewModel.
                SetDateScreenContent.SetDateRoute((GoalSettingsViewModel) obj4, (ConfigActions) obj3, composer12, k_2.w(1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                SetNameContent.SetNameBody((SetNameState) obj4, (Function1) obj3, composer13, k_2.w(1));
                return Unit.INSTANCE;
            // Crossfades on the String in first. The ViennaIndicatorStyle in second is wrapped in
            // a ConditionsClickHandler with 24, and ComposerUtils.rememberUpdatedFunction is
            // called with it under a fixed key.
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer14.shouldExecute((intValue2 & 3) != 2 ? true : z, 1 & intValue2)) {
                    UiUtils.CrossfadeContent((String) obj4, null, null, null, ComposerUtils.rememberUpdatedFunction(-1481179041, new ConditionsClickHandler((ViennaIndicatorStyle) obj3, 24), composer14), composer14, 24576, 14);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Inline skeleton placeholder. Its Modifier starts from companion, passed through
            // b3_2.m with the squircle's cornerRadius, and then takes the RoundedCornerShape from
            // second.
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    ViennaSquircleDimensions viennaSquircleDimensions = (ViennaSquircleDimensions) obj4;
                    RoundedCornerShape roundedCornerShape = (RoundedCornerShape) obj3;
                    // The skeleton transition is obtained first because the remembered
                    // StatefulScopeLambda below is keyed on it.
                    SkeletonTransition measurePolicy = SkeletonStyles.rememberSkeletonTransition(null, composer15, 1);
                    Modifier withWidth = b3_2.m(companion, viennaSquircleDimensions.cornerRadius());
                    // Below API 28 the shape reaches the Modifier through MultiActionFunction with
                    // 21; from API 28 up it goes to modifierWithShape directly. So SDK 27 and SDK
                    // 28 take different paths.
                    Modifier modifierWithAction = Build.VERSION.SDK_INT < 28 ? AlphaModifiers.modifierWithAction(withWidth, new MultiActionFunction(roundedCornerShape, 21)) : AlphaModifiers.modifierWithShape(withWidth, roundedCornerShape);

                    // A new transition object makes changed2 true and replaces the cached
                    // StatefulScopeLambda. An unchanged one keeps the cached instance across
                    // recompositions.
                    boolean changed2 = composer15.changed(measurePolicy);
                    Object rememberedValue2 = composer15.rememberedValue();
                    if (changed2 || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new StatefulScopeLambda(measurePolicy, 15);
                        composer15.updateRememberedValue(rememberedValue2);
                    }
                    // The remembered lambda is chained onto whichever Modifier the API check
                    // produced, then the result goes to s_2.a.
                    s_2.a(AlphaModifiers.modifierWithCallback(modifierWithAction, (Function1) rememberedValue2), composer15, 0);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Requires the Error subtype of PersonalLoanObvaVikState; any other subtype fails the
            // cast.
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                PersonalLoanObvaVikScreenKt.ErrorContent((PersonalLoanObvaVikState.Error) obj4, (Function1) obj3, composer16, k_2.w(1));
                return Unit.INSTANCE;
            // Inline single TalvaTra text button. It is tagged with a test tag, labelled from a
            // string resource, and shows loading while the state says so.
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // As in case 2, the captured values are cast only when the body actually runs.
                    RequestTaxCertificateState requestTaxCertificateState = (RequestTaxCertificateState) obj4;
                    Function1 function12 = (Function1) obj3;
                    Modifier fillMax = j2_2.k(companion);
                    Modifier tag = TestTagModifier.tag(fillMax, "request_tax_certificate_screen_button_tag");
                    String string = StringResources.getString(composer17, Strings.fenlelio_request_certificate_button);
                    // Loading is read from the state on every composition, so the button follows
                    // state changes without being remembered.
                    boolean isPrimaryBtnLoading = requestTaxCertificateState.isPrimaryBtnLoading();

                    boolean changed3 = composer17.changed(function12);
                    Object rememberedValue3 = composer17.rememberedValue();
                    // The EventLambda with 17 is rebuilt only when q(function12) is true or H
                    // returns Composer.Companion.getEmpty().
                    if (changed3 || rememberedValue3 == emptyMarker) {
                        rememberedValue3 = new EventLambda(17, function12);
                        composer17.updateRememberedValue(rememberedValue3);
                    }

                    // The remembered EventLambda becomes the button's Function0, and the loading
                    // flag is the fourth TorleViaModel argument. The other arguments are fixed
                    // literals.
                    TalvaTraKt.TextTalvaTra(new TorleViaModel(string, (Function0) rememberedValue3, false, isPrimaryBtnLoading, null, 44), tag, false, null, null, composer17, 0, 28);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cases 17 to 25 forward telbetec model states. Cases 20, 23 and 25 take a Function0
            // second; the others take a Function1.
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                BoardingPassScreen.boardingPassContent((BoardingPassState) obj4, (Function1) obj3, composer18, k_2.w(1));
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                FaqScreens.showScreen((FaqState) obj4, (Function1) obj3, composer19, k_2.w(1));
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                FindOperationComposablesKt.FindOperationLayout((FindOperationState) obj4, (Function1) obj3, composer20, k_2.w(1));
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                // first is a single nested Operation inside FindOperationState, not the whole
                // state.
                FindOperationComposablesKt.OperationItem((FindOperationState.Content.OperationModel.Operation) obj4, (Function0) obj3, composer21, k_2.w(1));
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                LoungeDetailsComposablesKt.LoungeDetailsContent((LoungesDetailsState) obj4, (Function1) obj3, composer22, k_2.w(1));
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Takes only the nested QrState of LoungesDetailsState, together with a Function1.
                LoungeDetailsComposablesKt.QrContent((LoungesDetailsState.QrState) obj4, (Function1) obj3, composer23, k_2.w(1));
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                LoungeLimitsScreen.limitsContent((LoungesLimitsState) obj4, (Function0) obj3, composer24, k_2.w(1));
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Requires the Content variant of the privilege state; any other variant fails the
                // cast.
                LoungesScreenKt.PrivilegeContent((LoungesState.PrivilegeState.Content) obj4, (Function1) obj3, composer25, k_2.w(1));
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                RefundStateScreen.showRefundContent((RefundState) obj4, (Function0) obj3, composer26, k_2.w(1));
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).intValue();
                // second is a plain String here rather than a callback, forwarded with the
                // AttachmentEntity.
                DialogDetailComposables.AttachmentItem((AttachmentEntity) obj4, (String) obj3, composer27, k_2.w(1));
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).intValue();
                // second is a ComposableLambda passed as content, and k_2.w receives 433 instead
                // of 1.
                CardDeliverySheets.MultipleCardsDeliverySheet((MainViewState.CardDeliveryModel.MultipleCardsInDelivery) obj4, (ComposableLambda) obj3, composer28, k_2.w(433));
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Case 28 and the default branch both take a model plus a Function0:
                // RepositFAQModel here and RepositHowItWorkModel below.
                AppHelpers.FaqParagraphs((RepositFAQModel) obj4, (Function0) obj3, composer29, k_2.w(1));
                return Unit.INSTANCE;
            // Catches every kind not listed, so an out-of-range kind renders HowItWorksSection and
            // throws only if the casts fail.
            default:
                Composer composer30 = (Composer) obj;
                ((Integer) obj2).intValue();
                WhoCallsSdkFacade.HowItWorksSection((RepositHowItWorkModel) obj4, (Function0) obj3, composer30, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
