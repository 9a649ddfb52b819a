/*
 * Implements a two-argument Kotlin function that draws one of many Jetpack Compose screen
 * fragments, picked by kind when the object is built. Constructors store up to three captured
 * values in primaryArg, secondaryArg and callback, and invoke casts them back to the types its
 * branch expects, so values stored under the wrong kind fail with ClassCastException on the first
 * call. invoke receives the Composer first and a boxed changed mask second. Most branches forward
 * to one composable; kinds 2, 4, 8, 11 and 19 build their content inline with remembered callbacks
 * and skip checks.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import app.SurveyScreenKt;
import app.auth3.TaggedDelegate;
import app.bundle.BundleFactory;
import app.velsavel.compose.AccountListScreenKt;
import app.bravitro.create.SollaBexStrings;
import app.lanrelix.BraviTroEsiaScreenKt;
import app.jalvavan.resources.JalvaVanStrings;
import app.intents.IntentExtras;
import app.livedata.RequestQueueHolder;
import app.swipe.math.FloatUtils;
import app.ui.bank.TorteZoSuccessKt;
import app.ui.bank.OnboardingComposablesKt;
import collections.StableList;
import app.utils.StringResources;
import app.vienna.success.SuccessMainInfoStyleImpl;
import talvatra.TalvaTraKt;
import talvatra.DefaultViennaActionButtonsContainerStyle;
import talvatra.TorleViaModel;
import activatecard.CardPreviewModel;
import valvinex.ui.ScreenEventAction;
import bottomsheet2.ButtonDefaults;
import torlevia.DefaultTorleViaAppearance;
import tortezo.state.InformationState;
import tortezo.state.SuccessState2;
import certificatecreate.ui.CertificateCreateComposables2;
import certificatecreate.ui.DateRangeComposables;
import certificatecreate.ui.StatementCreatePeriods;
import codeword3.CodeWordContentKt;
import codeword3.HintInputScreenKt;
import torvinia.ui.TorviNiaScreenKt2;
import graphics.paint.BasePainter;
import app.insurance.retail.InsurerContactsViewModel;
import insurance.ui2.ContactClickAdapter;
import insurance.ui2.FamilyPoliciesScreenKt;
import insurance.ui2.InsurerContactsKt;
import app.data.ModifierDefaults;
import app.renteno.RefillScreen;
import report.number.ui.ReportNumberClipboardWidgets;
import report.number.ui.ReportNumberScreen;
import evlaren.connectaccount.compose.ConnectAccountScreensKt;
import evlaren.connectaccount.compose.ConnectedDevicesScreenKt;
import successscreen4.LabelButtonClickAction;
import textinput.HelperMode;
import textinput.ViennaTextInputDefaults;
import accountselection.ui.ActivateCardScreenKt;
import ui.blockcard.BlockCardComposables;
import ui.button.actions.ViennaLabelButtonModel;


import app.ui.compose11.a1_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.dranevia.presentation.model.RefillState;
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams;
import ru.telvoro.cardblockv3.presentation.model.BlockCardState;
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState;
import ru.telvoro.certificatecreatev2.presentation.model.state.StatementCreateState;
import ru.telvoro.codeword.SecureContentPolicyActions;
import ru.telvoro.codeword.presentation.model.codeword.CodeWordState;
import ru.telvoro.codeword.presentation.model.hintinput.HintInputState;
import ru.telvoro.velsavel.presentation.model.accountlist.AccountListModel;
import ru.telvoro.sollabex.presentation.model.BraviTroEsiaState;
import ru.telvoro.insurancepolicy.presentation.model.FamilyPoliciesViewState;
import ru.telvoro.insurancepolicy.presentation.model.InsurerContactsViewState;
import ru.telvoro.insurancepolicy.presentation.ui.compose.InsuranceColors;
import ru.telvoro.dalvinia.presentation.model.AccountCellModel;
import ru.telvoro.dalvinia.presentation.model.ConnectedDeviceModel;
import ru.telvoro.dalvinia.presentation.model.deviceslist.ConnectedDevicesListState;
import ru.telvoro.tordefen.presentation.model.reportnumber.ReportNumberState;
import ru.telvoro.tordefen.presentation.ui.compose.reportnumber.ReportNumberScreenContent;
import ru.telvoro.quabetra.presentation.model.TorviNiaState;
import ru.telvoro.quabetra.presentation.ui.compose.TorviNiaScreenContent;
import ru.telvoro.galrodex.presentation.model.ChangeAccountViewState;
import ru.telvoro.galrodex.presentation.model.SubscriptionChooseAccountTooltipViewState;
import ru.telvoro.alrazo.compose.widget.custombar.v2.common.ViennaCustomBarStyle;
import ru.telvoro.alrazo.compose.widget.textinput.ViennaTextInputDimens;
import ru.telvoro.alrazo.compose.widget.textinput.ViennaTextInputStyle;
import app.cache.state.ComposableLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.gestures.Orientation;

/* Composable content callbacks of several screens; kind selects which content is drawn. */
public final class ScreenContentLambda implements Function2 {
    /**
     * Picks the branch of invoke: values 0 to 28 have their own case, and every other value, 29 or
     * a negative one alike, draws the block card scaffold of the default branch. The field is
     * final, so one instance always draws the same fragment.
     */
    public final int kind;
    /**
     * Its type depends on kind: a Modifier in kinds 0, 3, 14, 15, 17, 21, 26, 27 and 28, a
     * Function0 in kinds 6, 7 and the default, InsuranceColors in kinds 9 to 13, and other types
     * in the rest. invoke casts it without any check.
     */
    public final Object secondaryArg;
    /**
     * Usually the state or model the fragment shows, such as ChangeAccountViewState.Data for kind
     * 0 or CodeWordState for kind 24; kind 1 keeps a bar style here, kind 4 an appearance, kind 8
     * text input dimensions and kind 21 a plain List of periods.
     */
    public final Object primaryArg;
    /**
     * Typed Object because it does not always hold a function: kind 8 stores a HelperMode and kind
     * 11 a Compose State here. Kinds 6, 7, 14 and the default expect a Function0, kinds 20 and 22
     * a Function2, kind 21 a Function3, and the rest a Function1.
     */
    public final Object callback;

    /**
     * Puts the Modifier in secondaryArg and the model in primaryArg, the layout that kinds such as
     * 0, 3 and 28 read back.
     */
    public ScreenContentLambda(Modifier modifier, Object primaryArg, Function1 callback, int flags, int kind) {
        this.kind = kind;
        this.secondaryArg = modifier;
        this.primaryArg = primaryArg;
        this.callback = callback;
    }

    /**
     * Fixes kind 17, whose branch reads the Modifier from secondaryArg and the
     * ReportNumberScreenContent from primaryArg; kind 18 uses the opposite slots for its content,
     * so this constructor fits only kind 17.
     */
    public ScreenContentLambda(Modifier modifier, Function1 callback, ReportNumberScreenContent content, int flags) {
        this.kind = 17;
        this.secondaryArg = modifier;
        this.callback = callback;
        this.primaryArg = content;
    }

    /**
     * Fixes kind 19: the delegate goes to primaryArg and the card preview to secondaryArg,
     * matching that branch's casts, and the callback becomes the input of the remembered
     * ScreenEventAction.
     */
    public ScreenContentLambda(TaggedDelegate delegate, Function1 callback, CardPreviewModel preview) {
        this.kind = 19;
        this.primaryArg = delegate;
        this.callback = callback;
        this.secondaryArg = preview;
    }

    /**
     * Generic form: the caller chooses kind and must supply values whose types match that kind's
     * casts, as with kind 8, whose callback slot receives a HelperMode.
     */
    public ScreenContentLambda(Object primaryArg, Object secondaryArg, Object callback, int kind) {
        this.kind = kind;
        this.primaryArg = primaryArg;
        this.secondaryArg = secondaryArg;
        this.callback = callback;
    }

    /**
     * Takes the callback as the third argument; it still ends up in the callback field, so the
     * stored layout is the same as for the generic constructor.
     */
    public ScreenContentLambda(Object primaryArg, Object secondaryArg, Function callback, int flags, int kind) {
        this.kind = kind;
        this.primaryArg = primaryArg;
        this.secondaryArg = secondaryArg;
        this.callback = callback;
    }

    /**
     * Same fields as the constructor above but with the callback second; only the argument
     * position differs, not where each value is stored.
     */
    public ScreenContentLambda(Object primaryArg, Function callback, Object secondaryArg, int flags, int kind) {
        this.kind = kind;
        this.primaryArg = primaryArg;
        this.callback = callback;
        this.secondaryArg = secondaryArg;
    }

    /**
     * Fixes kind 4: the appearance later styles the button container, and statusState decides
     * whether the validate button appears.
     */
    public ScreenContentLambda(Function1 function1, DefaultTorleViaAppearance defaultTorleViaAppearance, BraviTroEsiaState.StatusState statusState) {
        this.kind = 4;
        this.callback = function1;
        this.primaryArg = defaultTorleViaAppearance;
        this.secondaryArg = statusState;
    }

    /**
     * object is the Composer and object2 the changed mask boxed as an Integer; only kinds 2, 4, 8,
     * 11 and 19 unbox it, while the other branches ignore it and pass a value from k_2.w to the
     * composable they call. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                {
                    ChangeAccountViewState.Data data = (ChangeAccountViewState.Data) this.primaryArg;
                    Modifier modifier = (Modifier) this.secondaryArg;
                    Function1 onEvent = (Function1) this.callback;
                    Composer composer = (Composer) object;
                    // Arguments follow this callee's order, state then modifier then callback,
                    // unlike kind 3, where AccountListItem takes the modifier first.
                    AccountListContent.AccountList(data, modifier, onEvent, composer, k_2.w(49));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ViennaCustomBarStyle barStyle = (ViennaCustomBarStyle) this.primaryArg;
                    SubscriptionChooseAccountTooltipViewState tooltipState = (SubscriptionChooseAccountTooltipViewState) this.secondaryArg;
                    Function1 onEvent = (Function1) this.callback;
                    Composer composer = (Composer) object;
                    // Kind 1 can only come from constructors that take kind as a parameter, with
                    // the bar style in primaryArg and the tooltip state in secondaryArg.
                    ChooseAccountTooltip.ChooseAccountTooltipBar(barStyle, tooltipState, onEvent, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    SuccessScreenParams.Content content = (SuccessScreenParams.Content) this.primaryArg;
                    SuccessMainInfoStyleImpl successMainInfoStyleImpl = (SuccessMainInfoStyleImpl) this.secondaryArg;
                    Function1 onEvent = (Function1) this.callback;
                    Composer composer = (Composer) object;
                    int changed = (Integer) object2;
                    // The body runs only when composer.shouldExecute returns true; otherwise skipToGroupEnd
                    // keeps the previous output. The second argument is false only when the low
                    // two bits of changed equal 2, as for changed 2 or 6, but not for 3.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Opened here and closed by composer.endReplaceGroup() after the loop; keep the pair
                        // around everything the loop emits.
                        composer.startReplaceGroup(-759263408);
                        // An empty list of label buttons still opens and closes the group and
                        // passes an empty list to LabelButtonsContainer.
                        Iterable labelButtons = content.getLabelButtons();
                        ArrayList list = new ArrayList<>(CollectionsKt.n(labelButtons));
                        for (SuccessScreenParams.LabelButton button : (Iterable<SuccessScreenParams.LabelButton>) labelButtons) {
                            BasePainter painter = BundleFactory.painterResource(button.getIconResId(), composer, 0);
                            String label = StringResources.stringResource(composer, button.getTextResId());
                            // Remembered values are read by position, so each iteration uses the
                            // next slot inside the replace group. A click action is rebuilt only
                            // when onEvent is not equal to its last value or the button is another
                            // instance; with three buttons where only the second was replaced,
                            // only the second action is rebuilt.
                            boolean invalid = composer.changed(onEvent) | composer.changedInstance(button);
                            Object value = composer.rememberedValue();
                            if (invalid || value == Composer.Companion.getEmpty()) {
                                value = new LabelButtonClickAction(onEvent, button, 0);
                                composer.updateRememberedValue(value);
                            }
                            Function0 onClick = (Function0) value;
                            // Painter and label are resolved on every pass; only the click action
                            // is cached, so each model's onClick stays the same object across
                            // recompositions until onEvent or its button changes.
                            list.add(new ViennaLabelButtonModel(onClick, painter, label, false, null, 496));
                        }
                        composer.endReplaceGroup();
                        // Runs after endReplaceGroup, outside the group, with the complete list
                        // and the labelButtonsContainerStyle taken from the captured
                        // SuccessMainInfoStyleImpl.
                        IntentExtras.LabelButtonsContainer(list, null, successMainInfoStyleImpl.labelButtonsContainerStyle, composer, 0, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Modifier modifier = (Modifier) this.secondaryArg;
                    AccountListModel accountListModel = (AccountListModel) this.primaryArg;
                    Function1 onEvent = (Function1) this.callback;
                    Composer composer = (Composer) object;
                    AccountListScreenKt.AccountListItem(modifier, accountListModel, onEvent, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Function1 onEvent = (Function1) this.callback;
                    DefaultTorleViaAppearance appearance = (DefaultTorleViaAppearance) this.primaryArg;
                    BraviTroEsiaState.StatusState statusState = (BraviTroEsiaState.StatusState) this.secondaryArg;
                    Composer composer = (Composer) object;
                    int changed = (Integer) object2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Orientation orientation = Orientation.Vertical;
                        String validateText = StringResources.stringResource(composer, SollaBexStrings.digital_ruble_create_esia_validate_info);
                        // Both remember blocks run even when the validate button is hidden, so the
                        // slots read by rememberedValue keep the same order whatever
                        // isEsiaValidateVisible returns. Each block is rebuilt only when onEvent
                        // is not equal to its last value.
                        boolean validateInvalid = composer.changed(onEvent);
                        Object validateValue = composer.rememberedValue();
                        // The empty sentinel is fetched once and compared against both remembered
                        // values.
                        Object empty = Composer.Companion.getEmpty();
                        if (validateInvalid || validateValue == empty) {
                            validateValue = new BelnoLorViewModel(19, onEvent);
                            composer.updateRememberedValue(validateValue);
                        }
                        Function0 onValidate = (Function0) validateValue;
                        TorleViaModel validateButton = new TorleViaModel(validateText, onValidate, false, false, null, 60);
                        // Hiding works by dropping the finished model rather than skipping its
                        // construction, which keeps the remember calls above unconditional.
                        if (!statusState.isEsiaValidateVisible()) {
                            validateButton = null;
                        }
                        String exitText = StringResources.stringResource(composer, JalvaVanStrings.jalvavan_button_exit);
                        boolean exitInvalid = composer.changed(onEvent);
                        Object exitValue = composer.rememberedValue();
                        if (exitInvalid || exitValue == empty) {
                            exitValue = new BelnoLorViewModel(20, onEvent);
                            composer.updateRememberedValue(exitValue);
                        }
                        TorleViaModel[] buttons = new TorleViaModel[2];
                        buttons[0] = validateButton;
                        Function0 onExit = (Function0) exitValue;
                        buttons[1] = new TorleViaModel(exitText, onExit, false, false, null, 60);
                        // listOfNotNull drops a hidden validate button, so the list holds either
                        // validate then exit, or exit alone; exit is always the last button.
                        List listOfNotNull = CollectionsKt.listOfNotNull(buttons);
                        DefaultViennaActionButtonsContainerStyle containerStyle = ButtonDefaults.containerStyle(null, null, 0.0F, appearance, null, composer, 187);
                        // Buttons are laid out with Orientation.Vertical in list order, styled by
                        // the container style built from the captured appearance.
                        TalvaTraKt.ActionButtonsContainer(orientation, listOfNotNull, j_2.b, false, containerStyle, composer, 390, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    BraviTroEsiaState braviTroEsiaState = (BraviTroEsiaState) this.primaryArg;
                    RequestQueueHolder requestQueueHolder = (RequestQueueHolder) this.secondaryArg;
                    Function1 onEvent = (Function1) this.callback;
                    Composer composer = (Composer) object;
                    BraviTroEsiaScreenKt.showEsiaState(braviTroEsiaState, requestQueueHolder, onEvent, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    InformationState informationState = (InformationState) this.primaryArg;
                    Function0 firstAction = (Function0) this.secondaryArg;
                    Function0 secondAction = (Function0) this.callback;
                    Composer composer = (Composer) object;
                    OnboardingComposablesKt.Header(informationState, firstAction, secondAction, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    SuccessState2 successState2 = (SuccessState2) this.primaryArg;
                    Function0 firstAction = (Function0) this.secondaryArg;
                    Function0 secondAction = (Function0) this.callback;
                    Composer composer = (Composer) object;
                    TorteZoSuccessKt.Container(successState2, firstAction, secondAction, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ViennaTextInputDimens viennaTextInputDimens = (ViennaTextInputDimens) this.primaryArg;
                    ViennaTextInputStyle viennaTextInputStyle = (ViennaTextInputStyle) this.secondaryArg;
                    HelperMode helperMode = (HelperMode) this.callback;
                    Composer composer = (Composer) object;
                    int changed = (Integer) object2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Builds a skeleton laid out like a text input: padding comes from the
                        // dimens, and the value added to PaddingBottom is derived from the style's
                        // border width read through getValue.
                        p2_2 padding = viennaTextInputDimens.getPadding();
                        Modifier companion = j_2.b;
                        Modifier contentModifier = j2_2.q(b3_2.d(j2_2.l(companion, padding), 1.0F), 0.0F,
                                d5.n_2.c(((a1_2) viennaTextInputStyle.getBorderWidth(0.0F, composer).getValue()).b.c) + ViennaTextInputDefaults.PaddingBottom, 0.0F, 0.0F, 13);
                        // The measure policy, composite key hash, composition locals and
                        // materialized modifier are all gathered before the node opens, because
                        // they are handed over right after the node is created or reused.
                        MeasurePolicy measurePolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = BundleFactory.materialize(composer, contentModifier);
                        var constructor = ModifierDefaults.defaultLayoutScope;
                        // With no applier, k_2.j() is called and throw null follows, so
                        // startReusableNode is never reached and no node is opened.
                        if (composer.getApplier() == null) {
                            k_2.j();
                            throw null;
                        }
                        composer.startReusableNode();
                        // On first composition a new node is created from
                        // ModifierDefaults.defaultLayoutScope; on later passes the existing node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // These five calls run after the node is opened and before its children,
                        // each passing one gathered value, or the composer alone, together with a
                        // ModifierDefaults scope value.
                        k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
                        k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                        k_2.i(composer, compositeKeyHash, ModifierDefaults.defaultDrawScope);
                        k_2.q(composer, ModifierDefaults.defaultPointerScope);
                        k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope);
                        // The first skeleton line uses the style's supporting color; the helper
                        // line further down uses the label color.
                        SurveyScreenKt.SkeletonText(null, new FloatUtils(280), (a1_2) viennaTextInputStyle.getSupportingColor(composer).getValue(), composer, 48, 1);
                        float spacing = ViennaTextInputDefaults.PaddingTopWithLabel;
                        // The same call with PaddingTopWithLabel runs once here and again in the
                        // WithHelper branch, so the helper layout emits it twice in a row.
                        j2_2.c(composer, b3_2.e(companion, spacing));
                        // Any HelperMode other than WithHelper takes the empty branch, leaving
                        // only the first skeleton line.
                        if (helperMode == HelperMode.WithHelper) {
                            composer.startReplaceGroup(1672742518);
                            j2_2.c(composer, b3_2.e(companion, spacing));
                            SurveyScreenKt.SkeletonText(null, new FloatUtils(210), (a1_2) viennaTextInputStyle.getLabelColor(composer).getValue(), composer, 48, 1);
                            composer.endReplaceGroup();
                        } else {
                            // Both branches open with composer.startReplaceGroup and close with composer.endReplaceGroup, even
                            // when nothing is drawn; keep that pairing if content is added here.
                            composer.startReplaceGroup(1672933757);
                            composer.endReplaceGroup();
                        }
                        // Closes the node opened by startReusableNode; everything emitted since
                        // then becomes its content.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    StableList listFormatter = (StableList) this.primaryArg;
                    InsuranceColors insuranceColors = (InsuranceColors) this.secondaryArg;
                    Function1 onEvent = (Function1) this.callback;
                    Composer composer = (Composer) object;
                    // primaryArg must be a StableList here; kinds 9 to 13 all keep InsuranceColors
                    // in secondaryArg.
                    FamilyPoliciesScreenKt.FamilyPolicyList(listFormatter, insuranceColors, onEvent, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    FamilyPoliciesViewState familyPoliciesViewState = (FamilyPoliciesViewState) this.primaryArg;
                    InsuranceColors insuranceColors = (InsuranceColors) this.secondaryArg;
                    Function1 onEvent = (Function1) this.callback;
                    Composer composer = (Composer) object;
                    FamilyPoliciesScreenKt.FamilyPoliciesContent(familyPoliciesViewState, insuranceColors, onEvent, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    InsurerContactsViewModel viewModel = (InsurerContactsViewModel) this.primaryArg;
                    InsuranceColors colors = (InsuranceColors) this.secondaryArg;
                    State stateDelegate = (State) this.callback;
                    Composer composer = (Composer) object;
                    int changed = (Integer) object2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The State is read inside the executed body, so every pass that is not
                        // skipped takes its current value.
                        InsurerContactsViewState insurerContactsViewState = (InsurerContactsViewState) stateDelegate.getValue();
                        // The adapter is keyed on the view model's identity through
                        // changedInstance, so it is rebuilt only when a different
                        // InsurerContactsViewModel instance arrives.
                        boolean invalid = composer.changedInstance(viewModel);
                        Object value = composer.rememberedValue();
                        if (invalid || value == Composer.Companion.getEmpty()) {
                            value = new ContactClickAdapter(viewModel);
                            composer.updateRememberedValue(value);
                        }
                        // Passes 0 as the changed value, where kind 12 passes k_2.w(1) to the same
                        // ContactsContent.
                        InsurerContactsKt.ContactsContent(insurerContactsViewState, (Function1) value, colors, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    InsurerContactsViewState state = (InsurerContactsViewState) this.primaryArg;
                    Function1 clickHandler = (Function1) this.callback;
                    InsuranceColors colors = (InsuranceColors) this.secondaryArg;
                    Composer composer = (Composer) object;
                    // Same composable as kind 11, but the state and click handler come ready-made
                    // from the fields instead of being read from a State and remembered here.
                    InsurerContactsKt.ContactsContent(state, clickHandler, colors, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    InsurerContactsViewState.Data data = (InsurerContactsViewState.Data) this.primaryArg;
                    Function1 clickHandler = (Function1) this.callback;
                    InsuranceColors colors = (InsuranceColors) this.secondaryArg;
                    Composer composer = (Composer) object;
                    InsurerContactsKt.ContactsList(data, clickHandler, colors, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    AccountCellModel accountCellModel = (AccountCellModel) this.primaryArg;
                    Function0 onClick = (Function0) this.callback;
                    Modifier modifier = (Modifier) this.secondaryArg;
                    Composer composer = (Composer) object;
                    // Kinds 14, 15 and 16 pass k_2.w(385), where most single-call branches pass
                    // k_2.w(1).
                    ConnectAccountScreensKt.AccountCell(accountCellModel, onClick, modifier, composer, k_2.w(385));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    ConnectedDeviceModel connectedDeviceModel = (ConnectedDeviceModel) this.primaryArg;
                    Function1 onEvent = (Function1) this.callback;
                    Modifier modifier = (Modifier) this.secondaryArg;
                    Composer composer = (Composer) object;
                    ConnectedDevicesScreenKt.DeviceItem(connectedDeviceModel, onEvent, modifier, composer, k_2.w(385));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    ConnectedDevicesListState screenState = (ConnectedDevicesListState) this.primaryArg;
                    Function1 onEvent = (Function1) this.callback;
                    ComposableLambda topContent = (ComposableLambda) this.secondaryArg;
                    Composer composer = (Composer) object;
                    // topContent from secondaryArg is a ComposableLambda handed on to the
                    // scaffold, not invoked here.
                    ConnectedDevicesScreenKt.ScreenScaffold(screenState, onEvent, topContent, composer, k_2.w(385));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    Modifier modifier = (Modifier) this.secondaryArg;
                    Function1 onEvent = (Function1) this.callback;
                    ReportNumberScreenContent reportNumberScreenContent = (ReportNumberScreenContent) this.primaryArg;
                    Composer composer = (Composer) object;
                    ReportNumberClipboardWidgets.ClipboardWidget(modifier, onEvent, reportNumberScreenContent, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    ReportNumberState reportNumberState = (ReportNumberState) this.primaryArg;
                    Function1 onEvent = (Function1) this.callback;
                    ReportNumberScreenContent reportNumberScreenContent = (ReportNumberScreenContent) this.secondaryArg;
                    Composer composer = (Composer) object;
                    // Same types as kind 17 but with the state in primaryArg and the content in
                    // secondaryArg.
                    ReportNumberScreen.ReportNumberContent(reportNumberState, onEvent, reportNumberScreenContent, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    TaggedDelegate taggedDelegate = (TaggedDelegate) this.primaryArg;
                    Function1 onStateEvent = (Function1) this.callback;
                    CardPreviewModel cardPreview = (CardPreviewModel) this.secondaryArg;
                    Composer composer = (Composer) object;
                    int changed = (Integer) object2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The top-bar action is compared with onStateEvent by equality and rebuilt
                        // only when it differs from the last composition.
                        boolean invalid = composer.changed(onStateEvent);
                        Object value = composer.rememberedValue();
                        if (invalid || value == Composer.Companion.getEmpty()) {
                            value = new ScreenEventAction(10, onStateEvent);
                            composer.updateRememberedValue(value);
                        }
                        // The top bar is emitted before the preview; swapping the two calls
                        // changes the order of their content.
                        ActivateCardScreenKt.ActivateCardTopBar(taggedDelegate, (Function0) value, composer, 0);
                        // The preview receives only the card model and a constant 6, not the
                        // callback.
                        ActivateCardScreenKt.ActivateCardPreview(cardPreview, composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    CertificateCreateState.DateRangeState dateRangeState = (CertificateCreateState.DateRangeState) this.primaryArg;
                    Function3 onStateEvent = (Function3) this.secondaryArg;
                    Function2 onDateEvent = (Function2) this.callback;
                    Composer composer = (Composer) object;
                    // secondaryArg holds a Function3 and callback a Function2 here, while kind 22
                    // stores a Function2 in both slots.
                    CertificateCreateComposables2.DateRangeContent(dateRangeState, onStateEvent, onDateEvent, composer, k_2.w(7));
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    List periods = (List) this.primaryArg;
                    Function3 onIntentEvent = (Function3) this.callback;
                    Modifier modifier = (Modifier) this.secondaryArg;
                    Composer composer = (Composer) object;
                    // Arguments come in a different order from the other branches: the k_2.w value
                    // first, then the composer, modifier, periods and handler.
                    StatementCreatePeriods.StatementPeriodsSection(k_2.w(1), composer, modifier, periods, onIntentEvent);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    StatementCreateState.StatementDateRange statementDateRange = (StatementCreateState.StatementDateRange) this.primaryArg;
                    Function2 firstHandler = (Function2) this.secondaryArg;
                    Function2 secondHandler = (Function2) this.callback;
                    Composer composer = (Composer) object;
                    DateRangeComposables.DateRangeContent(statementDateRange, firstHandler, secondHandler, composer, k_2.w(7));
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    TorviNiaState torviNiaState = (TorviNiaState) this.primaryArg;
                    TorviNiaScreenContent content = (TorviNiaScreenContent) this.secondaryArg;
                    Function1 onEvent = (Function1) this.callback;
                    Composer composer = (Composer) object;
                    TorviNiaScreenKt2.torviNiaContent(torviNiaState, content, onEvent, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    CodeWordState state = (CodeWordState) this.primaryArg;
                    SecureContentPolicyActions message = (SecureContentPolicyActions) this.secondaryArg;
                    Function1 action = (Function1) this.callback;
                    Composer composer = (Composer) object;
                    // Kinds 24 to 26 share the callback slot: kind 24 takes the whole
                    // CodeWordState, kind 25 only its Content variant, and kind 26 pairs Content
                    // with a Modifier in secondaryArg.
                    CodeWordContentKt.CodeWordStateContent(state, message, action, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    CodeWordState.Content state = (CodeWordState.Content) this.primaryArg;
                    SecureContentPolicyActions message = (SecureContentPolicyActions) this.secondaryArg;
                    Function1 action = (Function1) this.callback;
                    Composer composer = (Composer) object;
                    CodeWordContentKt.CodeWordContent(state, message, action, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    CodeWordState.Content state = (CodeWordState.Content) this.primaryArg;
                    Modifier modifier = (Modifier) this.secondaryArg;
                    Function1 action = (Function1) this.callback;
                    Composer composer = (Composer) object;
                    CodeWordContentKt.CodeWordBottomButtons(state, modifier, action, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    HintInputState state = (HintInputState) this.primaryArg;
                    Function1 action = (Function1) this.callback;
                    Modifier modifier = (Modifier) this.secondaryArg;
                    Composer composer = (Composer) object;
                    HintInputScreenKt.HintInputContent(state, action, modifier, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    Modifier modifier = (Modifier) this.secondaryArg;
                    RefillState.Content content = (RefillState.Content) this.primaryArg;
                    Function1 onAction = (Function1) this.callback;
                    Composer composer = (Composer) object;
                    // The modifier is the first argument here, as in kinds 3 and 17.
                    RefillScreen.refillContent(modifier, content, onAction, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for kind 29 and for any value outside 0 to 28; whatever such an
                    // instance holds is cast to BlockCardState and Function0, and other types fail
                    // with ClassCastException.
                    BlockCardState blockCardState = (BlockCardState) this.primaryArg;
                    Function0 action = (Function0) this.secondaryArg;
                    Function0 allCardsClick = (Function0) this.callback;
                    Composer composer = (Composer) object;
                    BlockCardComposables.BlockCardScaffold(blockCardState, action, allCardsClick, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
