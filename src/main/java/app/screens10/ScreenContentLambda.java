/*
 * Adapts seventeen Compose screen fragments to one two-argument function that takes a Composer and
 * an Integer flag word. A constructor stores a case index and three captured objects. invoke
 * switches on the index, casts the captured objects to the types that case needs, and either
 * forwards them to one composable or builds the UI inline. The inline cases (3, 4, 8, 11, 13, 16
 * and default) first ask the composer whether to run, and otherwise skip to the group end. Several
 * cases keep a click callback in the composer's remembered slots and rebuild it only when the
 * captured function changes.
 */
package app.screens10;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.d0_2;
import androidx.compose.ui.node.ComposeUiNode;

import accruals.AccrualsStrings;
import accruals.ui.A3InvoicesScreens;
import accruals.ui.A3SubscriptionRemoveScreens;
import accruals.ui.AddAccrualCategoryScreenKt;
import accruals.ui.AddAddressScreens;
import accruals.ui.AddressItemKt;
import accruals.ui.EventDispatchAction;
import accruals.ui.ViewEventAdapter;
import app.daldevan.ui.EventInvoker;
import app.zenrorix.GarteRoIconIds;
import garronia.res.GarroNiaStrings;
import app.clickableicon.ViennaDefaultClickableIconModel;
import app.cardflow.ui.CodeWordComponentsKt;
import color.ColorValue;
import app.bundle.BundleFactory;
import calviria.transaction.ui.TransactionAmountComposables;
import app.auth3.TaggedDelegate;
import app.ui.helpers3.AppHelpers;
import valvorix.ValvoRixContent;
import cyravex.ui.ClickCallbackAdapter;
import app.navbar.DefaultNavBarStyle;
import app.navbar.DefaultViennaPhotoStyle;
import app.navbar.DefaultViennaTextContainerStyle;
import app.navbar.NavBarCollapsableText;
import app.navbar.NavBarLayouts;
import app.navbar.TitleFirstTextContainer;
import app.navbar.ViennaDefaults;
import app.navbar.ViennaTopAppBarKt;
import app.ui.lambdas4.NotificationItemViews;
import graphics.paint.BasePainter;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.AnnotatedString;
import app.compose.lambda4.StateUpdateLambda;
import app.utils.StringResources;
import app.survey.compose.EditSurveyAnswersScreenKt;
import app.survey.compose.SurveyScreensKt;
import zalrera.survey.edit.EditQuestionModel;
import zalrera.survey.edit.EditSurveyAnswerState;
import app.brokerage.TestTagModifier;
import app.ui.theme2.ColorTokens;
import app.data.ModifierDefaults;
import app.cache.state.ComposableLambda;
import app.resources8.ViennaIconIds;

import java.math.BigDecimal;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.accruals.presentation.model.A3InvoicesViewState;
import ru.telvoro.accruals.presentation.model.A3SubscriptionRemoveViewState;
import ru.telvoro.accruals.presentation.model.AddAccrualCategoryViewState;
import ru.telvoro.accruals.presentation.model.AddAddressViewState;
import ru.telvoro.accruals.presentation.model.AddressItemModel;
import ru.telvoro.gartero.presentation.model.GarteRoState;
import ru.telvoro.garronia.presentation.model.codeword.CodeWordState;
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.ValvoRixModel;
import ru.telvoro.calviria.presentation.model.CalviRiaState;
import ru.telvoro.torterix.domain.entity.TransactionEntity;
import ru.telvoro.lorbevo.presentation.model.purchase.MbbPurchaseViewState;
import ru.telvoro.notificationhistoryv2.presentation.model.UiNotificationItem;
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.SurveyAnswerModel;

/**
 * One Function2 serves seventeen composable bodies, chosen by caseIndex. Each body reads firstArg,
 * secondArg and thirdArg as its own types, casts arg1 to Composer and arg2 to Integer, and returns
 * Unit.INSTANCE. Indices 0 to 16 have their own case. Any other index falls to the default case,
 * which expects a GarteRoState.Content in firstArg.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Picks the switch branch in invoke. The values 0 through 16 each have a branch. Every other
     * value, such as 17 or -1, runs the default branch.
     */
    public final int caseIndex;
    /**
     * Holds the first captured value. Each case casts it to its own type: a screen state, a model,
     * a Modifier or a q1_2 inset object. A wrong type fails with ClassCastException only when
     * invoke runs, not at construction.
     */
    public final Object firstArg;
    /**
     * Holds the third captured value. In most cases it is a Function1 event callback. In case 2 it
     * is a BigDecimal, in case 3 a ComposableLambda, in case 9 a Function0, and in cases 10 and 12
     * a Modifier.
     */
    public final Object thirdArg;
    /**
     * Holds the second captured value. Its type also varies by case, for example a String in case
     * 0, a TaggedDelegate in cases 4, 11, 13, 16 and default, and a Modifier in cases 5, 6, 9, 14
     * and 15.
     */
    public final Object secondArg;

    /**
     * The first int is not stored; only index becomes caseIndex. Because third is typed Function1,
     * this constructor suits only the cases whose thirdArg is a Function1.
     */
    public ScreenContentLambda(int unusedIndex, int index, Object first, Object second, Function1 third) {
        caseIndex = index;
        firstArg = first;
        thirdArg = third;
        secondArg = second;
    }

    /**
     * Returns Unit.INSTANCE on every path. The only early exit is the throw on a null applier in
     * cases 3 and 8.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int caseIndex = this.caseIndex;
        Modifier companion = j_2.b;
        // The composer returns this sentinel from rememberedValue when the current slot holds
        // nothing yet. Each remember block below compares against it to decide whether to build
        // and store a new object.
        Object emptyMarker = Composer.Companion.getEmpty();
        // Used only in the ternaries of cases 4 and 11. There `(intValue & 3) != 2 ? true :
        // falseValue` gives the same result as the plain comparison the other cases use.
        boolean falseValue = false;
        Object secondArg = this.secondArg;
        Object thirdArg = this.thirdArg;
        Object firstArg = this.firstArg;
        switch (caseIndex) {
            case 0: {
                // The forwarding cases cast arg2 to Integer and call getClass() only so that a
                // missing or non-Integer argument fails at once. The flag value itself is never
                // read in these cases.
                CalviRiaState state = (CalviRiaState) firstArg;
                String text = (String) secondArg;
                Function1 function = (Function1) thirdArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The callee receives k_2.w(1) rather than the incoming flags. Cases 1, 2, 5, 6,
                // 9, 10, 12, 14 and 15 do the same, and case 7 passes k_2.w(385).
                CalviRiaComposables.CardDetailsContent(state, text, function, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 1: {
                // Case 1 keeps the field order: firstArg is the Modifier, secondArg the
                // notification and thirdArg the callback.
                Modifier modifier = (Modifier) firstArg;
                UiNotificationItem.Notification notification = (UiNotificationItem.Notification) secondArg;
                Function1 function = (Function1) thirdArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                NotificationItemViews.NotificationItem(modifier, notification, function, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 2: {
                // Here thirdArg is a BigDecimal, not a function. Of the four constructors, only
                // the one taking a plain Object third can build this case.
                TransactionEntity.TransactionMovementType type = (TransactionEntity.TransactionMovementType) firstArg;
                TransactionEntity.TransactionStatus status = (TransactionEntity.TransactionStatus) secondArg;
                BigDecimal decimal = (BigDecimal) thirdArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                TransactionAmountComposables.amountText(type, status, decimal, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 3: {
                // Emits one layout node whose children come from the captured ComposableLambda,
                // with the node's modifier derived from the captured MutableState.
                Modifier modifier = (Modifier) firstArg;
                MutableState state = (MutableState) secondArg;
                ComposableLambda content = (ComposableLambda) thirdArg;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                // The packed int is tested by bit masks. The low bit is passed first, and the
                // second argument is true unless bits 0 and 1 read exactly 2. For example 2 gives
                // false, while 0, 1 and 3 give true. When the call returns false, only
                // composer.skipToGroupEnd() runs and nothing is emitted.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The StateUpdateLambda is created only when the slot is empty and is never
                    // compared with state again. On later compositions, the object from the first
                    // composition is reused even if a different MutableState was captured.
                    Object cached = composer.rememberedValue();
                    if (cached == emptyMarker) {
                        cached = new StateUpdateLambda(state, 0);
                        composer.updateRememberedValue(cached);
                    }
                    // The result, not the caller's modifier, is what later goes through
                    // materializeModifier and onto the node.
                    Modifier positionedModifier = d0_2.h(modifier, (Function1) cached);
                    MeasurePolicy policy = s_2.d(androidx.compose.ui.b.a, true);
                    // Long.hashCode folds the 64-bit key into an int as (int)(x ^ (x >>> 32)). For
                    // example, 0x0000000100000002 gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                    // Turns the modifier chain into its final form for this composer. The result
                    // is applied to the node by the last k_2.t call.
                    Modifier composedModifier = BundleFactory.materializeModifier(composer, positionedModifier);
                    ComposeUiNode.Companion.getClass();
                    var nodeFactory = ModifierDefaults.defaultLayoutScope;
                    // When composer.getApplier() returns null, k_2.j() is called and a NullPointerException
                    // follows, so none of the node steps below run in that case.
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    composer.startReusableNode();
                    // Exactly one of these two calls runs: composer.createNode receives nodeFactory only
                    // when composer.w() is true, otherwise composer.useNode() runs.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // These five calls sit between composer.startReusableNode() and composer.endNode(), and content is
                    // invoked after them; keep that order.
                    k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer, map, ModifierDefaults.defaultPlacementScope);
                    k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer, composedModifier, ModifierDefaults.defaultLookaheadScope);
                    // The children are composed inside the node just opened, so they attach under
                    // it. The content lambda always receives 0 as its flag word, not the caller's
                    // arg2.
                    content.invoke(composer, Integer.valueOf(0));
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Case 4 reads the flags and may skip, but when it runs it only forwards to
                // showTitleBar with a null fourth argument and flags of 0.
                A3InvoicesViewState state = (A3InvoicesViewState) firstArg;
                TaggedDelegate delegate = (TaggedDelegate) secondArg;
                Function1 function = (Function1) thirdArg;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : falseValue, intValue & 1)) {
                    A3InvoicesScreens.showTitleBar(state, delegate, function, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Fields and parameters differ in order here: secondArg is the Modifier and
                // thirdArg the callback, but showScreen takes (state, function, modifier). Case 6
                // does the same.
                A3InvoicesViewState state = (A3InvoicesViewState) firstArg;
                Function1 function = (Function1) thirdArg;
                Modifier modifier = (Modifier) secondArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                A3InvoicesScreens.showScreen(state, function, modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 6: {
                A3SubscriptionRemoveViewState state = (A3SubscriptionRemoveViewState) firstArg;
                Function1 function = (Function1) thirdArg;
                Modifier modifier = (Modifier) secondArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                A3SubscriptionRemoveScreens.showSubscriptionRemoveScreen(state, function, modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 7: {
                // secondArg is a Function0 in this case and is passed after the Function1
                // callback.
                AddAccrualCategoryViewState state = (AddAccrualCategoryViewState) firstArg;
                Function1 function = (Function1) thirdArg;
                Function0 onAction = (Function0) secondArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                AddAccrualCategoryScreenKt.ProvidersContent(state, function, onAction, composer, k_2.w(385));
                return Unit.INSTANCE;
            }
            case 8: {
                // Builds one column node holding a top app bar with a back icon and, below it, the
                // address query text field. Both children use the same captured function.
                q1_2 contentInsets = (q1_2) firstArg;
                Function1 function = (Function1) thirdArg;
                AddAddressViewState state = (AddAddressViewState) secondArg;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MeasurePolicy columnPolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                    // The same value as companion; it serves as the base for the node's own
                    // modifier and for the top bar's padding.
                    Modifier companion2 = j_2.b;
                    Modifier modifier = BundleFactory.materializeModifier(composer, companion2);
                    ComposeUiNode.Companion.getClass();
                    var nodeFactory = ModifierDefaults.defaultLayoutScope;
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer, map, ModifierDefaults.defaultPlacementScope);
                    k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer, modifier, ModifierDefaults.defaultLookaheadScope);
                    // contentInsets.d() is the only nonzero of the four floats, so the top bar is
                    // offset by that one inset value alone.
                    Modifier paddedModifier = j2_2.q(companion2, 0.0F, contentInsets.d(), 0.0F, 0.0F, 13);
                    String title = StringResources.stringResource(composer, AccrualsStrings.accruals_v2_add_address_title);
                    BasePainter backIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    // A new EventDispatchAction is built only when the change check on function is
                    // true or the stored slot equals emptyMarker. Otherwise the object read from
                    // composer.rememberedValue() is passed on as it is.
                    boolean changed = composer.changed(function);
                    // Remembered slots are read by position. The two reads in this case must keep
                    // their order on every composition, or each would receive the other's stored
                    // object.
                    Object cachedAction = composer.rememberedValue();
                    if (changed || cachedAction == emptyMarker) {
                        // Both cached objects wrap the same function. When a new function instance
                        // arrives, both are rebuilt in the same composition.
                        cachedAction = new EventDispatchAction(14, function);
                        composer.updateRememberedValue(cachedAction);
                    }
                    Function0 onAction = (Function0) cachedAction;
                    ViennaTopAppBarKt.TopAppBarWithStrings(paddedModifier, null, title, null,
                            new ViennaDefaultClickableIconModel(null, null, onAction, backIcon), null, false, null,
                            composer, 0, 234);
                    // The text field shows state.getQuery() directly; its edits go back only
                    // through the cached ViewEventAdapter, not into state.
                    TextFieldValue query = state.getQuery();
                    boolean changed2 = composer.changed(function);
                    Object cachedCallback = composer.rememberedValue();
                    if (changed2 || cachedCallback == emptyMarker) {
                        cachedCallback = new ViewEventAdapter(2, function);
                        composer.updateRememberedValue(cachedCallback);
                    }
                    AddAddressScreens.AddressTextField(query, (Function1) cachedCallback, composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                AddressItemModel model = (AddressItemModel) firstArg;
                Modifier modifier = (Modifier) secondArg;
                Function0 function = (Function0) thirdArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                AddressItemKt.AddressItem(model, modifier, function, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 10: {
                // Cases 10 and 12 store the Function0 in secondArg and the Modifier in thirdArg.
                // Only the constructor with a plain Object third accepts that layout.
                SurveyAnswerModel model = (SurveyAnswerModel) firstArg;
                Function0 function = (Function0) secondArg;
                Modifier modifier = (Modifier) thirdArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                SurveyScreensKt.SurveyAnswerItem(model, function, modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 11: {
                // Shows a survey top bar built from the edit state's question fields, with a back
                // action wrapping the captured function.
                EditSurveyAnswerState editState = (EditSurveyAnswerState) firstArg;
                Function1 function = (Function1) thirdArg;
                TaggedDelegate delegate = (TaggedDelegate) secondArg;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : falseValue, intValue & 1)) {
                    // Both strings are read straight from fields and passed on without null
                    // handling.
                    String questionTitle = editState.questionTitle;
                    String questionSubtitle = editState.questionSubtitle;
                    boolean changed = composer.changed(function);
                    Object cachedAction = composer.rememberedValue();
                    if (changed || cachedAction == emptyMarker) {
                        cachedAction = new EventInvoker(10, function);
                        composer.updateRememberedValue(cachedAction);
                    }
                    // Receives the cached EventInvoker as its Function0, a null fourth argument,
                    // the captured delegate and flags of 0.
                    SurveyScreensKt.SurveyTopBar(questionTitle, questionSubtitle, (Function0) cachedAction, null, delegate, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                EditQuestionModel question = (EditQuestionModel) firstArg;
                Function0 function = (Function0) secondArg;
                Modifier modifier = (Modifier) thirdArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                EditSurveyAnswersScreenKt.QuestionItem(question, function, modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 13: {
                // Builds a text-container nav bar for the code word screen, titled from a string
                // resource and subtitled from state.
                CodeWordState state = (CodeWordState) firstArg;
                TaggedDelegate delegate = (TaggedDelegate) secondArg;
                Function1 function = (Function1) thirdArg;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The collapsed and expanded titles resolve the same resource, so both show
                    // the same text. The subtitle comes from state.getSubtitle().
                    TitleFirstTextContainer titleContainer = new TitleFirstTextContainer(new NavBarCollapsableText(new AnnotatedString(StringResources.stringResource(composer,
                            GarroNiaStrings.garronia_code_word_screen_title)),
                            new AnnotatedString(StringResources.stringResource(composer, GarroNiaStrings.garronia_code_word_screen_title))),
                            null, new NavBarCollapsableText(new AnnotatedString(state.getSubtitle()), null));
                    BasePainter backIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    boolean changed = composer.changed(function);
                    Object cachedAction = composer.rememberedValue();
                    if (changed || cachedAction == emptyMarker) {
                        // Rebuilt only when function changes or the slot is empty. The same object
                        // is then reused as the back icon's click action.
                        cachedAction = new EventInvoker(19, function);
                        composer.updateRememberedValue(cachedAction);
                    }
                    Function0 onAction = (Function0) cachedAction;
                    ViennaDefaultClickableIconModel navIcon = new ViennaDefaultClickableIconModel(null, null, onAction, backIcon);
                    float smallGap = ViennaDefaults.smallGap;
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    // The text style's card starts from a default card, built with zero and null
                    // arguments, whose paddings pass through copyPaddingWithDefaults. Those
                    // paddings then feed a second card that uses the background color.
                    NavBarLayouts.TextContainerNavBar(titleContainer, delegate, null, null, null, navIcon, null, false,
                            ViennaDefaults.createLabelStyle(ColorTokens.backgroundColor(composer), 0.0F, null, 0L, null, 0L, 0L, 0L, null, composer, 16382),
                            ViennaDefaults.createSquircleCard(ColorTokens.backgroundColor(composer),
                            AppHelpers.copyPaddingWithDefaults(ViennaDefaults.createSquircleCard(0L, null, null, 0L, null, 0L, null, 0L, 0.0F, 0.0F, null, null, 0,
                            composer, 524287).paddings, 0.0F, 0.0F, 0.0F, 16, 7), null, 0L, null, 0L, null, 0L, 0.0F, 0.0F,
                            null, null, 0, composer, 524284), composer, 0, 444);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Forwards straight to CodeWordButtons with the captured Modifier and callback.
                CodeWordState state = (CodeWordState) firstArg;
                Modifier modifier = (Modifier) secondArg;
                Function1 function = (Function1) thirdArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                CodeWordComponentsKt.CodeWordButtons(state, modifier, function, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 15: {
                // Reorders the fields for the callee: thirdArg (the callback) goes before
                // secondArg (the Modifier).
                ValvoRixModel model = (ValvoRixModel) firstArg;
                Function1 function = (Function1) thirdArg;
                Modifier modifier = (Modifier) secondArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ValvoRixContent.Content(model, function, modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 16: {
                // Builds the purchase nav bar. Its title and skeleton flag are both taken from
                // which subtype state is.
                MbbPurchaseViewState state = (MbbPurchaseViewState) firstArg;
                Function1 function = (Function1) thirdArg;
                TaggedDelegate delegate = (TaggedDelegate) secondArg;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MbbPurchaseViewState.Content contentState;
                    // Only the Content subtype has a title. For a Skeleton or any other subtype,
                    // contentState stays null and the title falls back below.
                    if (state instanceof MbbPurchaseViewState.Content) {
                        contentState = (MbbPurchaseViewState.Content) state;
                    } else {
                        contentState = null;
                    }
                    String title;
                    if (contentState != null) {
                        title = contentState.getTitle();
                    } else {
                        title = null;
                    }
                    // A null title from Content, or any state that is not Content, ends as the
                    // empty string, so AnnotatedString never receives null.
                    if (title == null) {
                        title = "";
                    }
                    // This tag string is what UI tests match on to find the bar. Renaming it
                    // breaks those lookups.
                    Modifier modifier = TestTagModifier.testTag(companion, "purchase_nav_bar_tag");
                    TitleFirstTextContainer titleContainer = new TitleFirstTextContainer(new NavBarCollapsableText(new AnnotatedString(title), new AnnotatedString(title)), null, null);
                    BasePainter backIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    boolean changed = composer.changed(function);
                    Object cachedAction = composer.rememberedValue();
                    if (changed || cachedAction == emptyMarker) {
                        cachedAction = new ClickCallbackAdapter(17, function);
                        composer.updateRememberedValue(cachedAction);
                    }
                    Function0 onAction = (Function0) cachedAction;
                    ViennaDefaultClickableIconModel navIcon = new ViennaDefaultClickableIconModel(null, null, onAction, backIcon);
                    float smallGap = ViennaDefaults.smallGap;
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    DefaultNavBarStyle navBarStyle = ViennaDefaults.createLabelStyle(0L, 0.0F, null, ColorTokens.contentColor(composer), null, 0L, 0L,
                            ColorTokens.contentColor(composer), null, composer, 14319);
                    DefaultViennaTextContainerStyle textStyle = ViennaDefaults.createSquircleCard(0L, null, null, ColorTokens.contentColor(composer), null,
                            ColorTokens.secondaryContentColor(composer), null, 0L, 0.0F, 0.0F, null, null, 0, composer, 524247);
                    // The eighth argument is true only when state is a Skeleton. A Content state
                    // passes false.
                    NavBarLayouts.TextContainerNavBar(titleContainer, delegate, modifier, null, null, navIcon, null,
                            state instanceof MbbPurchaseViewState.Skeleton, navBarStyle, textStyle, composer, 384, 184);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for every index outside 0 through 16. firstArg must then be a
                // GarteRoState.Content, or the cast throws before any UI is built.
                GarteRoState.Content content = (GarteRoState.Content) firstArg;
                Function1 function = (Function1) thirdArg;
                TaggedDelegate delegate = (TaggedDelegate) secondArg;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    // The tag string is matched literally by anything that looks the bar up by
                    // tag.
                    Modifier modifier = TestTagModifier.testTag(companion, "reposit_navbar_tag");
                    BasePainter headerIcon = BundleFactory.painterResource(GarteRoIconIds.gartero_ic_header, composer, 0);
                    // Both title slots get content.getTitle(); unlike case 16, there is no
                    // fallback if it returns null.
                    TitleFirstTextContainer titleContainer = new TitleFirstTextContainer(new NavBarCollapsableText(new AnnotatedString(content.getTitle()), new AnnotatedString(content.getTitle())),
                            null, null);
                    BasePainter backIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    boolean changed = composer.changed(function);
                    Object cachedAction = composer.rememberedValue();
                    if (changed || cachedAction == emptyMarker) {
                        cachedAction = new ClickCallbackAdapter(19, function);
                        composer.updateRememberedValue(cachedAction);
                    }
                    Function0 onAction = (Function0) cachedAction;
                    ViennaDefaultClickableIconModel navIcon = new ViennaDefaultClickableIconModel(null, null, onAction, backIcon);
                    float smallGap = ViennaDefaults.smallGap;
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    long backgroundColor = ColorTokens.backgroundColor(composer);
                    // The background color with alpha set to 0. It is passed as the first style
                    // color, while the opaque background color is passed second.
                    long transparentColor = ColorValue.copyWithAlpha(ColorTokens.backgroundColor(composer), 0.0F);
                    long contentColor = ColorTokens.contentColor(composer);
                    DefaultNavBarStyle navBarStyle = ViennaDefaults.createTextStyle(new ColorValue(transparentColor), backgroundColor, 0.0F, 0.0F, 0L, 0L, null, 0L,
                            new ColorValue(contentColor), 0L, composer, 122876);
                    // Both gradient stops use ColorValue.DEFAULT_COLOR, so the two-entry list
                    // given to createGradient has no color change between its ends.
                    ColorValue[] colorValues = new ColorValue[2];
                    long staticColor = ColorValue.DEFAULT_COLOR;
                    colorValues[0] = new ColorValue(staticColor);
                    colorValues[1] = new ColorValue(staticColor);
                    DefaultViennaPhotoStyle photoStyle = ViennaDefaults.createGradient(264, CollectionsKt.listOf(colorValues), 4);
                    long surfaceColor = ColorTokens.surfaceColor(composer);
                    // Used for three of the four card paddings; the second padding is 24, giving
                    // p2_2(16, 24, 16, 16).
                    float paddingDp = 16;
                    // The header painter goes first, with an empty string as the second argument.
                    // The squircle card uses the surface color and the paddings above.
                    NavBarLayouts.PhotoNavBar(headerIcon, "", titleContainer, delegate, modifier, null, navIcon, null, false, photoStyle, navBarStyle,
                            ViennaDefaults.createSquircleCard(surfaceColor, new p2_2(paddingDp, 24, paddingDp, paddingDp), null, 0L, null, 0L, null, 0L, 0.0F, 0.0F,
                            null, null, 0, composer, 524284), composer, 24632, 0, 3808);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The only constructor whose third parameter is a plain Object. Cases 2, 10 and 12 need it,
     * because their thirdArg is a BigDecimal or a Modifier. The first int is not stored.
     */
    public ScreenContentLambda(Object first, Object second, Object third, int unusedIndex, int index) {
        caseIndex = index;
        firstArg = first;
        secondArg = second;
        thirdArg = third;
    }

    /**
     * Takes third as any kotlin Function, so it fits the cases that store a Function0 or Function1
     * there.
     */
    public ScreenContentLambda(Object first, Object second, Function third, int index) {
        caseIndex = index;
        firstArg = first;
        secondArg = second;
        thirdArg = third;
    }

    /**
     * The parameter order is (first, third, second, index), so callers pass the callback before
     * the second value. Swapping them makes the casts in invoke fail.
     */
    public ScreenContentLambda(Object first, Function1 third, Object second, int index) {
        caseIndex = index;
        firstArg = first;
        thirdArg = third;
        secondArg = second;
    }
}
