/*
 * Adapts one Function2 shape to many screen fragments. An instance holds an integer selector and
 * three untyped slots, and invoke casts those slots to the types the selected branch needs before
 * forwarding them, with a Composer and change flags arriving as the two arguments. Most branches
 * hand their slots straight to one composable function. Branches 9, 12, 17, 20, 22 and 27 read the
 * change flags themselves and skip to the group end when allowed, and all of them except 17
 * remember callbacks in the Composer's slot table; branch 20 also emits layout nodes directly.
 * Branch 19 is not a composable at all: it takes two floats and starts a coroutine. Callers must
 * pair the selector with slot contents of the matching types, since a mismatch surfaces only as a
 * ClassCastException when invoke runs.
 */
package app.ui.screens4;

import androidx.compose.foundation.layout.i1_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import animation.LifecycleTaskRunner;

import app.auth.state2.CodeWordViewState;
import app.auth.state2.PasswordViewState;
import app.auth.state2.PhoneViewState;
import app.auth.state2.SetPasswordViewState;
import app.auth.state2.ShortCodeViewState;
import app.auth3.TaggedDelegate;
import app.auth7.CardRestoreViewModel;
import app.elverio.ui.CashbackOfferScreenKt;
import app.jalnorix.StringIds;
import app.ralmeto.ui.EventAction;
import app.budget.ui2.AddCategoryContent;
import app.cache.state.ComposableLambda;
import app.clickableicon.ViennaDefaultClickableIconModel;
import app.codeword.ui.CodeWordScreenKt;
import app.codeword.ui.EventDispatchCallback;
import app.codeword.ui.NfcCardScreenKt;
import app.codeword.ui.PasswordScreen;
import app.codeword.ui.PhoneInputComponents;
import app.codeword.ui.SetPasswordScreenKt;
import app.codeword.ui.ShortCodeScreensKt;
import app.collect.SceneAnimationCoroutine;
import androidx.compose.foundation.lazy.LazyListState;
import app.coroutines12.CoroutineLauncher;
import app.data.ModifierDefaults;
import app.bundle.BundleFactory;
import app.finpicker.ui.FinPickerComposablesKt;
import app.livedata.RequestQueueHolder;
import app.mapping6.CardAccountMapper;
import app.welvitro.banner.BlockReasonComposables;
import app.navbar.NavBarCollapsableText;
import app.navbar.NavBarLayouts;
import app.navbar.TitleFirstTextContainer;
import app.navigation15.NavEntry;
import app.personinfo.ui2.PersonInfoScreens;
import app.residence.ResidenceComposables;
import app.resources8.ViennaIconIds;
import app.squircle.InputType2;
import app.state4.TransferBalanceState;
import app.ui.codeinput.CodeInputComposables;
import androidx.compose.ui.text.AnnotatedString;
import app.ui.compose15.ClientDetailScreen;
import app.ui.pin.InputState2;
import app.utils.StringResources;
import balance.widget.ui.BalanceEventAction;
import balance.widget.ui.BalanceSettingsSections;
import melrofen.CouponsContentKt;
import zalvinix.ui.EventDispatchLambda;
import sydetia.ui.CloseReasonScreenKt;
import graphics.paint.BasePainter;
import lansaria.ui.DispatchingFunction1;
import subscriptions.ui.SubscriptionsComposables;
import taxdeduction.ui.TaxDeductionScreenKt;
import premium.benefit.PremiumUtils;
import textfield.CodeInputValue;
import ui.cell.TitleAndSubtitleContent;
import ui.cell.ViennaDefaultCellTitleSize;
import ui.text.MaxLinesText;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ru.telvoro.sydetia.presentation.model.retention.closereasonscreen.CloseReasonModel;
import ru.telvoro.balanceV2.presentation.model.balancesettings.BalanceSettingsState;
import ru.telvoro.valnovia.presentation.model.residence.ResidenceViewState;
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsBondCouponState;
import ru.telvoro.budget.presentation.model.addcategory.AddCategoryState;
import ru.telvoro.finpicker.presentation.model.FinPickerState;
import ru.telvoro.quabebex.presentation.model.CashbackOfferState;
import ru.telvoro.privilege.presentation.model.PrivilegesViewState;
import ru.telvoro.privilege.presentation.ui.compose.PrivilegesScreenContent;
import ru.telvoro.securebankmoneyblock.presentation.model.blockreason.BlockReasonState;
import ru.telvoro.subscriptions.presentation.model.SubscriptionsModel;
import ru.telvoro.taxdeduction.FaqActions;
import ru.telvoro.taxdeduction.presentation.model.TaxDeductionViewState;
import ru.telvoro.cytelix.presentation.model.TransactionInfoModel;
import ru.telvoro.cytelix.presentation.model.clientdetail.ClientDetailState;
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.CurrentWindowInsets;

/**
 * An instance carries no state beyond its four final fields, so a given object always renders the
 * same branch; only the Composer and flags passed to invoke differ between calls.
 */
public final class ScreenContentLambda implements Function2 {

    /**
     * Selects the branch in invoke; values 0 to 28 have their own case, and every other value,
     * negatives included, falls through to the AddCategoryState branch.
     */
    public final int kind;
    /**
     * Holds the branch's main input, usually a view state or model, though branches 12, 17, 19, 23
     * and 24 put a CodeInputValue, TaggedDelegate, CoroutineScope, nullable Integer or
     * ComposableLambda here.
     */
    public final Object subject;
    /**
     * Usually the Function1 that receives screen events, but the type depends on the branch: a
     * Function0 in branches 8, 14, 15, 21, 23 and 24, a Modifier in 16 and a NavEntry in 19.
     */
    public final Object handler;
    /**
     * Holds the branch's extra dependency, such as a SoftwareKeyboardController,
     * RequestQueueHolder, Modifier, TaggedDelegate, MutableState, LazyListState or a second
     * callback; only the cast in the chosen branch fixes its type.
     */
    public final Object secondary;

    /**
     * Puts the second argument in handler and the third in secondary, the reverse of the other
     * constructors, which place their middle Object in secondary and their last in handler; a
     * caller switching constructors must swap those two arguments or the casts in invoke will
     * fail.
     */
    public ScreenContentLambda(Object obj, Function1 function1, Object obj2, int i) {
        this.kind = i;
        this.subject = obj;
        this.handler = function1;
        this.secondary = obj2;
    }

    /**
     * Takes kind from the last int; the three Objects fill subject, secondary and handler in that
     * order.
     */
    public ScreenContentLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.subject = obj;
        this.secondary = obj2;
        this.handler = obj3;
    }

    /**
     * Takes kind from the second int, with the Objects filling subject and secondary and the
     * Function1 filling handler, so through this form handler can only be a Function1.
     */
    public ScreenContentLambda(int i, int i2, Object obj, Object obj2, Function1 function1) {
        this.kind = i2;
        this.subject = obj;
        this.handler = function1;
        this.secondary = obj2;
    }

    // Renders the composable selected by kind; kind 19 launches an animation for the given value instead.
    @Override
    public final Object invoke(Object first, Object second) {
        // kind is final, so the branch chosen here is the same on every invocation of this
        // instance.
        int i = this.kind;
        // Compared by identity against values from composer.rememberedValue() in kinds 9, 12, 20, 22 and 27. A
        // callback or mapper is created whenever the stored value is this same object.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // The fields are copied into locals once before the switch, and each branch then casts
        // only the slots it uses.
        Object secondary = this.secondary;
        Object handler = this.handler;
        Object subject = this.subject;
        // Every case ends with its own return of Unit.INSTANCE, so no case falls through into the
        // next.
        switch (i) {
            case 0: {
                PrivilegesViewState privilegesViewState = (PrivilegesViewState) subject;
                PrivilegesScreenContent privilegesScreenContent = (PrivilegesScreenContent) secondary;
                Function1 onEvent = (Function1) handler;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // The incoming Integer is unboxed only for its type and then dropped, so a null or
                // non-Integer second argument throws here; the callee receives k_2.w of a fixed
                // constant instead, and every branch without shouldExecute follows this pattern.
                PrivilegesScreenKt.PrivilegesScaffold(privilegesViewState, privilegesScreenContent, onEvent, composer, k_2.w(49));
                return Unit.INSTANCE;
            }
            case 1: {
                PrivilegesViewState.PrivilegesState privilegesState = (PrivilegesViewState.PrivilegesState) subject;
                Function1 onEvent = (Function1) handler;
                PrivilegesScreenContent privilegesScreenContent = (PrivilegesScreenContent) secondary;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // The callee takes onEvent before the PrivilegesScreenContent, the reverse of
                // PrivilegesScaffold in branch 0, although both read the same three slots.
                PrivilegesScreenKt.PrivilegesStateContent(privilegesState, onEvent, privilegesScreenContent, composer, k_2.w(7));
                return Unit.INSTANCE;
            }
            case 2: {
                BlockReasonState.WelviTroReasonModel welviTroReasonModel = (BlockReasonState.WelviTroReasonModel) subject;
                Modifier modifier = (Modifier) secondary;
                Function1 onEvent = (Function1) handler;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                BlockReasonComposables.WelviTroReasonItem(welviTroReasonModel, modifier, onEvent, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            // Branches 3, 5 and 7 expect a SoftwareKeyboardController in secondary, while branches
            // 4, 6 and 10 expect a RequestQueueHolder there, so PasswordViewState and
            // PhoneViewState each appear with two different secondary types.
            case 3: {
                CodeWordViewState codeWordViewState = (CodeWordViewState) subject;
                SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) secondary;
                Function1 onEvent = (Function1) handler;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                CodeWordScreenKt.CodeWordContent(codeWordViewState, softwareKeyboardController, onEvent, composer, k_2.w(7));
                return Unit.INSTANCE;
            }
            case 4: {
                PasswordViewState passwordViewState = (PasswordViewState) subject;
                RequestQueueHolder requestQueueHolder = (RequestQueueHolder) secondary;
                Function1 onEvent = (Function1) handler;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                PasswordScreen.PasswordScreenContent(passwordViewState, requestQueueHolder, onEvent, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            // Branch 4 takes the same PasswordViewState; the kind value, not the subject type,
            // decides whether the full screen or only the input part is drawn.
            case 5: {
                PasswordViewState passwordViewState = (PasswordViewState) subject;
                SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) secondary;
                Function1 onEvent = (Function1) handler;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                PasswordScreen.PasswordInputContent(passwordViewState, softwareKeyboardController, onEvent, composer, k_2.w(7));
                return Unit.INSTANCE;
            }
            case 6: {
                PhoneViewState phoneViewState = (PhoneViewState) subject;
                Function1 onEvent = (Function1) handler;
                RequestQueueHolder requestQueueHolder = (RequestQueueHolder) secondary;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                PhoneInputComponents.PhoneScreenContent(phoneViewState, onEvent, requestQueueHolder, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 7: {
                PhoneViewState phoneViewState = (PhoneViewState) subject;
                Function1 onEvent = (Function1) handler;
                SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) secondary;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                PhoneInputComponents.PhoneInputContent(phoneViewState, onEvent, softwareKeyboardController, composer, k_2.w(7));
                return Unit.INSTANCE;
            }
            // Both callback slots are Function0 here; secondary goes to the first callback
            // parameter and handler to the second, so which action is which depends on the
            // constructor argument order.
            case 8: {
                CardRestoreViewModel cardRestoreViewModel = (CardRestoreViewModel) subject;
                Function0 callback = (Function0) secondary;
                Function0 otherCallback = (Function0) handler;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                NfcCardScreenKt.NfcCardContent(cardRestoreViewModel, callback, otherCallback, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 9: {
                SetPasswordViewState setPasswordViewState = (SetPasswordViewState) subject;
                TaggedDelegate taggedDelegate = (TaggedDelegate) secondary;
                Function1 onEvent = (Function1) handler;
                Composer composer = (Composer) first;
                // The flags are kept here because this branch decides skipping itself rather than
                // leaving it to a callee.
                int changed = ((Integer) second).intValue();
                // The first argument is false only when the low two bits of changed equal 2:
                // changed = 6 gives 6 & 3 = 2, which lets the composer skip to the group end,
                // while changed = 3 gives 3 and forces execution with changed & 1 = 1.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    int titleRes = setPasswordViewState.titleRes;
                    int hintRes = setPasswordViewState.hintRes;
                    boolean isLoading = setPasswordViewState.isLoading;
                    boolean isButtonEnabled = setPasswordViewState.isButtonEnabled;
                    // Each changed call and each rememberedValue call consumes a slot in call
                    // order, so all four must run on every execution; making one conditional would
                    // shift the later slots between recompositions.
                    boolean onEventChanged = composer.changed(onEvent);
                    Object rememberedFirst = composer.rememberedValue();
                    if (onEventChanged || rememberedFirst == empty) {
                        // The two EventDispatchCallback objects differ only in their int argument
                        // and wrap the same onEvent; both are rebuilt when onEvent changes, so the
                        // header never holds a callback over an older onEvent.
                        rememberedFirst = new EventDispatchCallback(22, onEvent);
                        composer.updateRememberedValue(rememberedFirst);
                    }
                    Function0 firstCallback = (Function0) rememberedFirst;
                    boolean onEventChangedAgain = composer.changed(onEvent);
                    Object rememberedSecond = composer.rememberedValue();
                    if (onEventChangedAgain || rememberedSecond == empty) {
                        rememberedSecond = new EventDispatchCallback(23, onEvent);
                        composer.updateRememberedValue(rememberedSecond);
                    }
                    // The header gets plain field values and the literal 0 as its last argument,
                    // not anything derived from changed.
                    SetPasswordScreenKt.SetPasswordHeader(taggedDelegate, isLoading, isButtonEnabled, firstCallback, (Function0) rememberedSecond, titleRes, hintRes, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                SetPasswordViewState setPasswordViewState = (SetPasswordViewState) subject;
                Function1 onEvent = (Function1) handler;
                RequestQueueHolder requestQueueHolder = (RequestQueueHolder) secondary;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                SetPasswordScreenKt.SetPasswordScreenContent(setPasswordViewState, onEvent, requestQueueHolder, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 11: {
                ShortCodeViewState shortCodeViewState = (ShortCodeViewState) subject;
                Function1 onEvent = (Function1) handler;
                Function1 otherHandler = (Function1) secondary;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // secondary holds a second Function1 here, passed after onEvent; the call uses a
                // different constant with k_2.w than the sibling branches.
                ShortCodeScreensKt.ShortCodeContent(shortCodeViewState, onEvent, otherHandler, composer, k_2.w(385));
                return Unit.INSTANCE;
            }
            case 12: {
                CodeInputValue codeInputValue = (CodeInputValue) subject;
                Function1 onEvent = (Function1) handler;
                MutableState mutableState = (MutableState) secondary;
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    i1_2 alignModifier = new i1_2(androidx.compose.ui.b.n);
                    // Reading the MutableState during composition makes this group recompose when
                    // that state changes; a null or non-Boolean value fails at the cast or the
                    // unboxing.
                    boolean stateValue = ((Boolean) mutableState.getValue()).booleanValue();
                    InputState2 inputState = new InputState2(0, 3, 0, 123);
                    InputType2 inputType = InputType2.PASSWORD;
                    // The mapper is compared only against empty, so it is created on the first
                    // composition and kept for this slot afterwards, even when onEvent changes,
                    // unlike the callback below.
                    Object rememberedMapper = composer.rememberedValue();
                    if (rememberedMapper == empty) {
                        rememberedMapper = new CardAccountMapper(26);
                        composer.updateRememberedValue(rememberedMapper);
                    }
                    Function1 mapper = (Function1) rememberedMapper;
                    boolean onEventChanged = composer.changed(onEvent);
                    Object rememberedCallback = composer.rememberedValue();
                    if (onEventChanged || rememberedCallback == empty) {
                        // Only onEvent is checked with changed, so the callback keeps the
                        // MutableState it was first built with until onEvent itself changes.
                        rememberedCallback = new EventDispatchLambda(onEvent, mutableState, 26);
                        composer.updateRememberedValue(rememberedCallback);
                    }
                    Function0 callback = (Function0) rememberedCallback;
                    // The nulls, the false and the trailing integer literals are passed as given;
                    // none of them comes from changed.
                    CodeInputComposables.CodeInput(alignModifier, codeInputValue, mapper, callback, null, 4, false, stateValue, inputState, null, inputType, null, null, null, null, composer, 100860288, 6, 31312);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                QuoteDetailsBondCouponState.Content content = (QuoteDetailsBondCouponState.Content) subject;
                Function1 onEvent = (Function1) handler;
                LazyListState calendarSelectionHandler = (LazyListState) secondary;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // The LazyListState from secondary is handed through unchanged, so the scroll
                // position stays with whoever created that state.
                CouponsContentKt.CouponsContent(content, onEvent, calendarSelectionHandler, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 14: {
                SubscriptionsModel subscriptionsModel = (SubscriptionsModel) subject;
                // Branches 14 and 15 read the same slot types, a Function2 in secondary and a
                // Function0 in handler, for the whole screen and for the list alone.
                Function2 function2 = (Function2) secondary;
                Function0 callback = (Function0) handler;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                SubscriptionsComposables.SubscriptionsScreen(subscriptionsModel, function2, callback, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 15: {
                SubscriptionsModel.SubscriptionsListModel subscriptionsListModel = (SubscriptionsModel.SubscriptionsListModel) subject;
                Function2 function2 = (Function2) secondary;
                Function0 callback = (Function0) handler;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                SubscriptionsComposables.SubscriptionsList(subscriptionsListModel, function2, callback, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 16: {
                SubscriptionsModel.SubscriptionsListModel.SubscriptionModel subscriptionModel = (SubscriptionsModel.SubscriptionsListModel.SubscriptionModel) subject;
                Function0 callback = (Function0) secondary;
                // Here handler holds a Modifier and secondary the Function0, the opposite of
                // branches 14 and 15 where handler carries the Function0.
                Modifier modifier = (Modifier) handler;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                SubscriptionsComposables.SubscriptionItem(subscriptionModel, callback, modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 17: {
                // subject is the TaggedDelegate and secondary the view state, the reverse of
                // branch 18, which uses TaxDeductionViewState as its subject.
                TaggedDelegate taggedDelegate = (TaggedDelegate) subject;
                TaxDeductionViewState taxDeductionViewState = (TaxDeductionViewState) secondary;
                Function1 onEvent = (Function1) handler;
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Only getYear() is read from the view state; the literal 0 is passed second
                    // and the Composer third, ahead of the delegate and onEvent.
                    TaxDeductionScreenKt.TaxDeductionTopBar(taxDeductionViewState.getYear(), 0, composer, taggedDelegate, onEvent);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                TaxDeductionViewState taxDeductionViewState = (TaxDeductionViewState) subject;
                FaqActions faqActions = (FaqActions) secondary;
                Function1 onEvent = (Function1) handler;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                TaxDeductionScreenKt.TaxDeductionContent(taxDeductionViewState, faqActions, onEvent, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 19: {
                // The two arguments are Floats here, not a Composer and flags; only the first is
                // used, and the second is unboxed and dropped, so invoking this branch with a
                // Composer fails at the cast.
                float value = ((Float) first).floatValue();
                ((Float) second).floatValue();
                CoroutineScope coroutineScope = (CoroutineScope) subject;
                LifecycleTaskRunner lifecycleTaskRunner = (LifecycleTaskRunner) secondary;
                // Each invocation builds a new SceneAnimationCoroutine around the value, the
                // runner from secondary and the NavEntry from handler and passes it to
                // CoroutineLauncher.launch; nothing here cancels a coroutine started by an earlier
                // call.
                CoroutineLauncher.launch(coroutineScope, null, null, new SceneAnimationCoroutine(value, lifecycleTaskRunner, (NavEntry) handler, null), 3);
                return Unit.INSTANCE;
            }
            case 20: {
                ClientDetailState.DetailState.TransferForConfirmationState transferForConfirmationState = (ClientDetailState.DetailState.TransferForConfirmationState) subject;
                ViennaDefaultCellTitleSize viennaDefaultCellTitleSize = (ViennaDefaultCellTitleSize) secondary;
                Function1 onEvent = (Function1) handler;
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The same arrangement and alignment are used for both the outer node and the
                    // inner transaction node, each time turned into a MeasurePolicy by z_2.a.
                    androidx.compose.foundation.layout.e_2 verticalArrangement = androidx.compose.foundation.layout.i_2.c;
                    androidx.compose.ui.c_2 horizontalAlignment = androidx.compose.ui.b.m;
                    MeasurePolicy measurePolicy = z_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                    // The long from composer.getCompositeKeyHashCode() is folded to an int by Long.hashCode, which xors
                    // its high and low 32-bit halves. For example, 0x0000000100000002L gives 1 ^ 2
                    // = 3.
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifierCompanion = androidx.compose.ui.j_2.b;
                    Modifier materialized = BundleFactory.materializeModifier(composer, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    var nodeConstructor = ModifierDefaults.defaultLayoutScope;
                    // If k_2.j() returns, the following throw null raises a NullPointerException,
                    // so none of the node setup below runs when composer.getApplier() is null.
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    // startReusableNode opens the node; while the composer is inserting new
                    // content a node is created with nodeConstructor, otherwise useNode takes the
                    // existing one, and the node is closed by the final endNode of this branch.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    var setMeasurePolicy = ModifierDefaults.defaultMeasureScope;
                    // The node's values are handed to k_2 with setters from ModifierDefaults in a
                    // fixed order, measure policy, local map, key hash, update and modifier; the
                    // inner node below repeats the same order with its own values.
                    k_2.t(composer, measurePolicy, setMeasurePolicy);
                    var setCompositionLocalMap = ModifierDefaults.defaultPlacementScope;
                    k_2.t(composer, localMap, setCompositionLocalMap);
                    Integer boxedKeyHash = compositeKeyHash;
                    var setCompositeKeyHash = ModifierDefaults.defaultDrawScope;
                    k_2.i(composer, boxedKeyHash, setCompositeKeyHash);
                    var updateNode = ModifierDefaults.defaultPointerScope;
                    k_2.q(composer, updateNode);
                    var setModifier = ModifierDefaults.defaultLookaheadScope;
                    k_2.t(composer, materialized, setModifier);
                    // The null and non-null cases open replace groups with different keys, so when
                    // the state switches between null and non-null the other case's slots are
                    // discarded rather than reused.
                    if (transferForConfirmationState == null) {
                        composer.startReplaceGroup(-692708963);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-692708962);
                        // The title uses the one-argument MaxLinesText, a present subtitle gets
                        // Integer.MAX_VALUE as a second argument, and a null subtitle leaves the
                        // subtitle slot of TitleAndSubtitleContent null.
                        TitleAndSubtitleContent titleAndSubtitleContent = new TitleAndSubtitleContent(new MaxLinesText(transferForConfirmationState.getTitle()), transferForConfirmationState.getSubtitle() != null ? new MaxLinesText(transferForConfirmationState.getSubtitle(), Integer.MAX_VALUE) : null);
                        // The ViennaDefaultCellTitleSize from secondary is the only field passed
                        // besides the text content; the other nulls and the 0 and 46 are literals.
                        CellTitleComposables.CellTitle(titleAndSubtitleContent, null, null, null, viennaDefaultCellTitleSize, null, composer, 0, 46);
                        composer.endReplaceGroup();
                    }
                    // transactions is null either when the whole state is null or when its getter
                    // returns null, and both take the empty replace group below; an empty list
                    // still creates the inner node, just with no items.
                    List<TransactionInfoModel> transactions = transferForConfirmationState != null ? transferForConfirmationState.getTransactions_P7csKWs() : null;
                    if (transactions == null) {
                        composer.startReplaceGroup(-692262873);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-692262872);
                        // Unlike the outer node, which materializes the bare modifier companion,
                        // the inner node starts from that companion with j2_2.q applied to the
                        // given constants.
                        Modifier paddingModifier = j2_2.q(modifierCompanion, 0.0f, 4, 0.0f, 0.0f, 13);
                        MeasurePolicy listMeasurePolicy = z_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                        int listKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap listLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier listModifier = BundleFactory.materializeModifier(composer, paddingModifier);
                        if (composer.getApplier() == null) {
                            k_2.j();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        k_2.t(composer, listMeasurePolicy, setMeasurePolicy);
                        k_2.t(composer, listLocalMap, setCompositionLocalMap);
                        androidx.compose.runtime.k_2.i(composer, listKeyHash, setCompositeKeyHash); androidx.compose.runtime.k_2.q(composer, updateNode);
                        k_2.t(composer, listModifier, setModifier);
                        // Items are composed in list order inside one replace group with no
                        // per-item keys, so remembered callbacks match by position: if a list of
                        // three loses its first entry, positions 0 and 1 now see other models,
                        // changed reports it and their callbacks are rebuilt.
                        composer.startReplaceGroup(1346434345);
                        for (TransactionInfoModel transactionInfoModel : transactions) {
                            // The bitwise | makes both changed calls run on every iteration; with
                            // || the second call would be skipped whenever onEvent had changed,
                            // altering how many slots an item uses from one composition to the
                            // next.
                            boolean inputsChanged = composer.changed(onEvent) | composer.changed(transactionInfoModel);
                            Object remembered = composer.rememberedValue();
                            if (inputsChanged || remembered == empty) {
                                // Each DispatchingFunction1 binds onEvent to its own
                                // TransactionInfoModel, so TransactionItem receives a handler
                                // already tied to that item.
                                remembered = new DispatchingFunction1(17, onEvent, transactionInfoModel);
                                composer.updateRememberedValue(remembered);
                            }
                            ClientDetailScreen.TransactionItem(transactionInfoModel, (Function1) remembered, composer, 0);
                        }
                        // The closes mirror the opens in reverse: the item group, the inner node,
                        // the transactions replace group, then the outer node; dropping or
                        // reordering one leaves the Composer's groups unbalanced.
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                BalanceSettingsState balanceSettingsState = (BalanceSettingsState) subject;
                Function0 callback = (Function0) secondary;
                Function0 otherCallback = (Function0) handler;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                BalanceSettingsSections.BalanceSettingsContent(balanceSettingsState, callback, otherCallback, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 22: {
                FinPickerState finPickerState = (FinPickerState) subject;
                TaggedDelegate taggedDelegate = (TaggedDelegate) secondary;
                Function1 onEvent = (Function1) handler;
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // getFilters() is called twice, once for the title and once for the type
                    // check, and an Error filter state forces a null title whatever getNavBarTitle
                    // returned.
                    Integer navBarTitle = finPickerState.getFilters().getNavBarTitle();
                    if (finPickerState.getFilters() instanceof FinPickerState.FiltersState.Error) {
                        navBarTitle = null;
                    }
                    boolean onEventChanged = composer.changed(onEvent);
                    Object remembered = composer.rememberedValue();
                    if (onEventChanged || remembered == empty) {
                        // The action is rebuilt only when onEvent changes, so FinPickerTopBar
                        // receives the same Function0 across recompositions while onEvent stays
                        // the same.
                        remembered = new BalanceEventAction(18, onEvent);
                        composer.updateRememberedValue(remembered);
                    }
                    FinPickerComposablesKt.FinPickerTopBar(navBarTitle, taggedDelegate, (Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Calls the same FinPickerTopBar as branch 22, but with a title and callback taken
            // straight from the fields, without the Error check, remembering or skipping of its
            // own.
            case 23: {
                Integer num = (Integer) subject;
                TaggedDelegate taggedDelegate = (TaggedDelegate) secondary;
                Function0 callback = (Function0) handler;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                FinPickerComposablesKt.FinPickerTopBar(num, taggedDelegate, callback, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 24: {
                ComposableLambda composableLambda = (ComposableLambda) subject;
                ComposableLambda otherComposableLambda = (ComposableLambda) secondary;
                Function0 callback = (Function0) handler;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // Both composable slots are ComposableLambda values passed through unchanged
                // together with the Function0 from handler.
                PersonInfoScreens.PersonInfoContent(composableLambda, otherComposableLambda, callback, composer, k_2.w(55));
                return Unit.INSTANCE;
            }
            // The slots match the default branch, with onEvent in handler and a Modifier in
            // secondary.
            case 25: {
                ResidenceViewState residenceViewState = (ResidenceViewState) subject;
                Function1 onEvent = (Function1) handler;
                Modifier modifier = (Modifier) secondary;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                ResidenceComposables.ResidenceContent(residenceViewState, onEvent, modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 26: {
                CashbackOfferState.Content content = (CashbackOfferState.Content) subject;
                // secondary is a Function0 and handler the Function1 here, passed to the callee in
                // that order.
                Function0 callback = (Function0) secondary;
                Function1 onEvent = (Function1) handler;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                CashbackOfferScreenKt.CashbackOfferContent(content, callback, onEvent, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 27: {
                TransferBalanceState transferBalanceState = (TransferBalanceState) subject;
                Function1 onEvent = (Function1) handler;
                TaggedDelegate taggedDelegate = (TaggedDelegate) secondary;
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    AnnotatedString titleText = new AnnotatedString(StringResources.stringResource(composer, StringIds.blocking_accounts_close_transfer_balance_title));
                    // The subtitle resource depends on the model: getShowSwitcher() returning
                    // false picks the plain subtitle and true picks the variant with the switcher.
                    AnnotatedString subtitleText = new AnnotatedString(StringResources.stringResource(composer, !transferBalanceState.model.getShowSwitcher() ? StringIds.blocking_accounts_close_transfer_balance_subtitle : StringIds.blocking_accounts_close_transfer_balance_subtitle_with_switcher));
                    // The same AnnotatedString fills both slots of each NavBarCollapsableText.
                    TitleFirstTextContainer titleFirstTextContainer = new TitleFirstTextContainer(new NavBarCollapsableText(titleText, titleText), null, new NavBarCollapsableText(subtitleText, subtitleText));
                    BasePainter backIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    boolean onEventChanged = composer.changed(onEvent);
                    Object remembered = composer.rememberedValue();
                    if (onEventChanged || remembered == empty) {
                        // The remembered back action, rebuilt only when onEvent changes, becomes
                        // the click handler of the clickable icon model built next to the back
                        // icon painter.
                        remembered = new EventAction(9, onEvent);
                        composer.updateRememberedValue(remembered);
                    }
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel = new ViennaDefaultClickableIconModel(null, null, (Function0) remembered, backIcon);
                    WeakHashMap insetsHolders = o3_2.w;
                    // The content padding combines the status bar insets with 16; the remaining
                    // nulls, false and integer literals are passed as given.
                    NavBarLayouts.NavBar(titleFirstTextContainer, taggedDelegate, null, PremiumUtils.contentPadding(CurrentWindowInsets.statusBars(composer), 16, composer), null, viennaDefaultClickableIconModel, null, false, null, null, composer, 0, 1972);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The callee takes onEvent first and the Function0 from secondary second, the reverse
            // of branch 26's order.
            case 28: {
                CloseReasonModel closeReasonModel = (CloseReasonModel) subject;
                Function1 onEvent = (Function1) handler;
                Function0 callback = (Function0) secondary;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                CloseReasonScreenKt.CloseReasonContent(closeReasonModel, onEvent, callback, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            // Reached for kind 29 and for every value outside 0 to 28, so an unexpected kind draws
            // the add-category content when the slots hold matching types and throws at a cast
            // when they do not.
            default: {
                AddCategoryState addCategoryState = (AddCategoryState) subject;
                Function1 onEvent = (Function1) handler;
                Modifier modifier = (Modifier) secondary;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                AddCategoryContent.AddCategoryStateContent(addCategoryState, onEvent, modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Same slot order as the five-argument form, with kind taken from the only int.
     */
    public ScreenContentLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.subject = obj;
        this.secondary = obj2;
        this.handler = obj3;
    }
}
