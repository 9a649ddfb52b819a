/*
 * Renders one of many Compose screens or widgets from a single Function2 object. invoke receives
 * the Composer and an Integer, and the selector chosen at construction picks one of 29 numbered
 * cases or the default. That case casts the three stored Object fields and forwards them to a
 * composable. Four constructors fill the fields in different orders, so which field holds a
 * modifier, a state or a callback depends on the case, not on the field names. Most cases call one
 * composable directly, while cases 3, 7, 10 and 27 decide whether to skip, remember callbacks in
 * the Composer's slots, or emit a layout node with children.
 */
package account.composables;

import app.bundle.BundleFactory;
import app.data.ModifierDefaults;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;

import app.brokerage.TestTagModifier;


import app.compose.screens4.ScreenContentLambda2;

import app.animation3.AnimatedVisibilityHost;
import animation.EnterAnimation;
import animation.ExitAnimation;
import app.animation3.TransitionSpecs;

import app.compose7.AnimatedSpecModifier;

import app.cache.state.ComposableLambda;
import app.cache.state.ComposerUtils;

import app.actions.SwitchedAction;

import app.utils.StringResources;
import app.cylalia.resources.StringIds;
import app.strategy.contract.StateData2;
import app.util.ext.GeneralUtils;
import app.ui.compose12.UiHelpers;
import app.intents.IntentExtras;
import retry.RetryController;
import app.cardless.ui.AppealsScreens;
import app.cardless.ui.CardlessEventInvoker;
import app.cardless.ui2.CurrencySaleScreens;
import app.ui.content2.BannersContent;
import app.transactions.ui.HistoryRequestsUi;
import app.gift.ui.GiftWidgetKt;
import app.gift.ui.ReceivedGiftComposables;
import navbar.NavBarHeaderKt;

import accountdetails.widgets.AccountActionsWidgetKt;
import accountdetails.widgets.PriviVoTipKt;
import accountdetails.widgets.AccountBalanceWidgetKt;
import accountdetails.widgets.AccountCardsComposables;
import accountdetails.widgets.AccountNavBarV3WidgetKt;
import accountdetails.widgets.MainActionsWidgetContentKt;
import accountdetails.widgets.MilesV3WidgetKt;
import accountdetails.widgets.OpenCardV3WidgetKt;

import talvatra.TalvaTraKt;
import talvatra.TorleViaModel;

import gartero.ui.util.StateUpdate;

import qrscanner.ui.QrScannerComposables;

import restructuring.ui.ButtonClickedListener;
import restructuring.ui.RestructuringDialogsKt;
import restructuring.ui.RestructuringFlowKt;
import restructuring.ui.RestructuringSheetKt;
import restructuring.ui.SimpleSelectSheetKt;
import restructuring.ui.StatusScreenKt;
import restructuring.ui.SummaryScreenKt;

import ui.signinfo.ClickHandler;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.accountdetailsv2.presentation.model.widgets.accountActionsWidget.AccountActionsWidgetState;
import ru.telvoro.accountdetailsv2.presentation.model.widgets.priviVoWidget.PriviVoWidgetState;
import ru.telvoro.accountdetailsv2.presentation.model.widgets.accountNavBarV3Widget.AccountNavBarV3WidgetState;
import ru.telvoro.accountdetailsv2.presentation.model.widgets.balanceWidget.AccountBalanceWidgetState;
import ru.telvoro.accountdetailsv2.presentation.model.widgets.cardV3Widget.AccountCardsV3WidgetState;
import ru.telvoro.accountdetailsv2.presentation.model.widgets.cardV3Widget.CardModel;
import ru.telvoro.accountdetailsv2.presentation.model.widgets.mainActionsWidget.AccountMainActionsWidgetState;
import ru.telvoro.accountdetailsv2.presentation.model.widgets.milesV3Widget.AccountMilesV3WidgetState;
import ru.telvoro.accountdetailsv2.presentation.model.widgets.openCardV3Widget.AccountOpenCardV3WidgetState;
import ru.telvoro.accounttransfers.BannersActions;
import ru.telvoro.accounttransfers.presentation.model.topup.RalbeLioState;
import ru.telvoro.appeals.presentation.model.AppealModel;
import ru.telvoro.appeals.presentation.state.AppealsState;
import ru.telvoro.bottomnavbar.presentation.ui.fragment.BottomNavBarFragment;
import ru.telvoro.cardless.presentation.model.currencysale.CardlessCurrencySaleState;
import ru.telvoro.cardless.presentation.ui.compose.CurrencySaleScreenContent;
import ru.telvoro.brarelin.presentation.model.HistoryRequestsState;
import ru.telvoro.elvaria.presentation.model.RestructuringAssistantState;
import ru.telvoro.elvaria.presentation.model.RestructuringFlowModel;
import ru.telvoro.elvaria.presentation.model.RestructuringFooterModel;
import ru.telvoro.elvaria.presentation.model.RestructuringItemModel;
import ru.telvoro.qualelix.domain.entity.AvailableGiftEntity;
import ru.telvoro.qualelix.domain.entity.ReceivedGiftEntity;
import ru.telvoro.qrscanner.presentation.model.QrDetectUrlLinkState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;

// Shared composable lambda; the selector picks which content is rendered.
public final class ComposeContentLambda implements Function2 {
    /**
     * Set once in a constructor. Values 0 to 28 pick their own case in invoke, and every other
     * value, 29 included, falls to the default case that renders the currency sale success
     * content.
     */
    public final int selector;
    /**
     * Despite its name, this holds whatever the chosen case casts it to. It is a Modifier in many
     * cases, a Function1 in cases 2 to 6, 9, 23, 25, 27, 28 and the default, a StatusItemModel in
     * 7, a Function2 in 8, a State in 10, PaddingValues in 21 and a RetryController in 26.
     */
    public final Object modifier;
    /**
     * Usually the state or model to render, but case 2 reads an Integer from it, cases 10 and 27 a
     * State, and case 23 a BannersActions.
     */
    public final Object content;
    /**
     * Usually a click or event callback, but case 2 reads a List from it, cases 3 to 6 and 9 an
     * AnimatedSpecModifier, case 10 a BottomNavBarFragment, case 23 a RalbeLioState, case 27 a
     * possibly null StateData2, and case 28 and the default a CurrencySaleScreenContent.
     */
    public final Object callback;

    /**
     * Builds the object used for the ArrestTip widget. The selector is set to 15 whatever the int
     * argument is, and the three arguments land in exactly the fields case 15 reads.
     */
    public ComposeContentLambda(Modifier modifier, PriviVoWidgetState.Content content, Function0 function0, int i) {
        this.selector = 15;
        this.modifier = modifier;
        this.content = content;
        this.callback = function0;
    }

    /**
     * Takes the Composer as obj and an Integer as obj2, whose low bits cases 3, 7, 10 and 27 test,
     * and returns Unit.INSTANCE from every case. A field whose type does not match the chosen
     * selector shows up here as a ClassCastException from the casts.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            // The direct cases cast obj2 to Integer and call getClass on it only so that bad input
            // fails at once: a non-Integer throws ClassCastException and null throws
            // NullPointerException. The number itself is then ignored, and a value built from a
            // constant is passed in its place.
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ArrestWidgetKt.ArrestWidget((ru.telvoro.ralbevan.presentation.model.PriviVoWidgetState) this.content, (Function0) this.callback, (Modifier) this.modifier, composer, k_2.w(385));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ArrestWidgetKt.ArrestWidgetContent((ru.telvoro.ralbevan.presentation.model.PriviVoWidgetState.Content) this.content, (Function0) this.callback, (Modifier) this.modifier, composer2, k_2.w(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The argument order differs from most cases: the constant-based value and the
                // Composer come first, then the Integer from content, the List from callback and
                // the Function1 from modifier.
                IntentExtras.SelectionList(k_2.w(1), composer3, (Integer) this.content, (List) this.callback, (Function1) this.modifier);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits of the flags decide whether the body runs. With flags 6, 6 & 3
                // is 2, so false is passed; with 7 it is 3, so true is passed, and bit 0 goes as
                // the second argument. When shouldExecute returns false, the else branch calls
                // skipToGroupEnd so the earlier output is kept.
                if (composer4.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    RestructuringAssistantState state = (RestructuringAssistantState) this.content;
                    // Each state subtype gets its own replace group with a distinct key. Switching
                    // from, say, DateInput to Summary therefore replaces the group's content
                    // instead of reusing slots laid out for another composable.
                    if (state instanceof RestructuringAssistantState.DateInput) {
                        composer4.startReplaceGroup(763525995);
                        RestructuringFlowKt.showDateInputSheet(((RestructuringAssistantState.DateInput) state).getModel(), (AnimatedSpecModifier) this.callback, (Function1) this.modifier, composer4, 64);
                        composer4.endReplaceGroup();
                    } else if (state instanceof RestructuringAssistantState.Input) {
                        composer4.startReplaceGroup(763533511);
                        RestructuringSheetKt.RestructuringSheet(((RestructuringAssistantState.Input) state).getModel(), (AnimatedSpecModifier) this.callback, (Function1) this.modifier, composer4, 64);
                        composer4.endReplaceGroup();
                    } else if (state instanceof RestructuringAssistantState.Loading) {
                        composer4.startReplaceGroup(763540784);
                        RestructuringDialogsKt.LoadingDialog(composer4, 0);
                        composer4.endReplaceGroup();
                    } else if (state instanceof RestructuringAssistantState.SimpleSelect) {
                        composer4.startReplaceGroup(763543694);
                        SimpleSelectSheetKt.SimpleSelectSheet(((RestructuringAssistantState.SimpleSelect) state).getModel(), (AnimatedSpecModifier) this.callback, (Function1) this.modifier, composer4, 64);
                        composer4.endReplaceGroup();
                    } else if (state instanceof RestructuringAssistantState.Summary) {
                        composer4.startReplaceGroup(763551369);
                        SummaryScreenKt.SummaryScreen(((RestructuringAssistantState.Summary) state).getModel(), (AnimatedSpecModifier) this.callback, (Function1) this.modifier, composer4, 64);
                        composer4.endReplaceGroup();
                    } else {
                        // Status is the last subtype handled. Any other state reaches
                        // GeneralUtils.noWhenBranch, whose result is thrown, so an unhandled state
                        // fails during composition instead of silently rendering nothing.
                        if (!(state instanceof RestructuringAssistantState.Status)) {
                            throw GeneralUtils.noWhenBranch(composer4, 763524886);
                        }
                        composer4.startReplaceGroup(763559034);
                        // Unlike the other branches, this one does not forward function1 directly
                        // but wraps it in two remembered handlers. Their two rememberedValue reads
                        // use consecutive slots, so the order of the ClickHandler block and the
                        // ButtonClickedListener block must stay the same from one composition to
                        // the next.
                        RestructuringFlowModel.StatusModel model = ((RestructuringAssistantState.Status) state).getModel();
                        Function1 function1 = (Function1) this.modifier;
                        boolean changed = composer4.changed(function1);
                        Object remembered = composer4.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // Both handlers wrap the same function1. Each is rebuilt only when q
                        // reports function1 changed or the stored value is Composer.Companion.getEmpty(), and otherwise the
                        // earlier instance is passed to StatusContent again.
                        if (changed || remembered == empty) {
                            remembered = new ClickHandler(18, function1);
                            composer4.updateRememberedValue(remembered);
                        }
                        Function0 function0 = (Function0) remembered;
                        boolean changed1 = composer4.changed(function1);
                        Object remembered2 = composer4.rememberedValue();
                        if (changed1 || remembered2 == empty) {
                            remembered2 = new ButtonClickedListener(function1);
                            composer4.updateRememberedValue(remembered2);
                        }
                        // Passes 0 as the last argument. Case 8 calls the same StatusContent with
                        // the handlers taken straight from the fields instead of remembered ones.
                        StatusScreenKt.StatusContent(model, function0, (Function2) remembered2, composer4, 0);
                        composer4.endReplaceGroup();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Cases 4, 5, 6 and 9 call directly the sheets that case 3 chooses between, taking
                // a model that is already unwrapped in content.
                RestructuringFlowKt.showDateInputSheet((RestructuringFlowModel.DateInputModel) this.content, (AnimatedSpecModifier) this.callback, (Function1) this.modifier, composer5, k_2.w(65));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                RestructuringSheetKt.RestructuringSheet((RestructuringFlowModel.InputModel) this.content, (AnimatedSpecModifier) this.callback, (Function1) this.modifier, composer6, k_2.w(65));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                SimpleSelectSheetKt.SimpleSelectSheet((RestructuringFlowModel.SimpleSelectModel) this.content, (AnimatedSpecModifier) this.callback, (Function1) this.modifier, composer7, k_2.w(65));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    RestructuringFooterModel model2 = (RestructuringFooterModel) this.content;
                    Function2 function2 = (Function2) this.callback;
                    RestructuringItemModel.StatusItemModel statusItemModel = (RestructuringItemModel.StatusItemModel) this.modifier;
                    // getButton() is read with no null check, so model2 must carry a button
                    // whenever this case is composed.
                    String text = model2.getButton().getText();
                    boolean changed2 = composer8.changed(function2) | composer8.changed(statusItemModel) | composer8.changed(model2);
                    Object remembered3 = composer8.rememberedValue();
                    // The action is rebuilt only when one of the three inputs is reported changed
                    // or the stored value is Composer.Companion.getEmpty(). Otherwise the previous SwitchedAction is reused,
                    // so the button keeps the same callback instance.
                    if (changed2 || remembered3 == Composer.Companion.getEmpty()) {
                        remembered3 = new SwitchedAction(function2, statusItemModel, model2, 17);
                        composer8.updateRememberedValue(remembered3);
                    }
                    Function0 function02 = (Function0) remembered3;
                    // Tags the button with "restructuring_status_button_tag" so UI tests can find
                    // it. The button invokes the remembered SwitchedAction, not function2 itself.
                    TalvaTraKt.TextTalvaTra(new TorleViaModel(text, function02, false, false, null, 60), TestTagModifier.testTag(j_2.b, "restructuring_status_button_tag"), false, null, null, composer8, 48, 28);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                StatusScreenKt.StatusContent((RestructuringFlowModel.StatusModel) this.content, (Function0) this.callback, (Function2) this.modifier, composer9, k_2.w(1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                SummaryScreenKt.SummaryScreen((RestructuringFlowModel.SummaryModel) this.content, (AnimatedSpecModifier) this.callback, (Function1) this.modifier, composer10, k_2.w(65));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    State hiddenState = (State) this.content;
                    BottomNavBarFragment fragment = (BottomNavBarFragment) this.callback;
                    State navBarState = (State) this.modifier;
                    // Gathers the inputs for one layout node before opening it: the measure
                    // policy, the composite key hash, the current CompositionLocalMap and the
                    // modifier materialized against this composer.
                    MeasurePolicy measurePolicy = z_2.a(i_2.d, androidx.compose.ui.b.m, composer11, 6);
                    int keyHash = Long.hashCode(composer11.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer11.getCurrentCompositionLocalMap();
                    Modifier materialized = BundleFactory.materializeModifier(composer11, j_2.b);
                    ComposeUiNode.Companion.getClass();
                    var factory = ModifierDefaults.defaultLayoutScope;
                    // A missing applier ends composition here with a throw, so no node is ever
                    // opened without one.
                    if (composer11.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    // startReusableNode opens the node. On first composition, getInserting is true
                    // and createNode builds it from factory; on later compositions useNode keeps
                    // the existing node. Every path past this point must reach endNode at the
                    // bottom of the branch.
                    composer11.startReusableNode();
                    if (composer11.getInserting()) {
                        composer11.createNode(factory);
                    } else {
                        composer11.useNode();
                    }
                    // The five setters run after the node is chosen and before any child is
                    // emitted. They push the measure policy, the locals, the key hash and the
                    // materialized modifier onto the current node.
                    k_2.t(composer11, measurePolicy, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer11, localMap, ModifierDefaults.defaultPlacementScope);
                    k_2.i(composer11, keyHash, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer11, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer11, materialized, ModifierDefaults.defaultLookaheadScope);
                    // The first child is the header, which is emitted on every composition that
                    // reaches this branch.
                    NavBarHeaderKt.NavBarHeader(null, composer11, 0);
                    // The nav bar content is visible when hiddenState holds false. A true value
                    // hides it through AnimatedVisibilityHost using the exit spec built on the
                    // next lines.
                    boolean visible = !((Boolean) hiddenState.getValue());
                    EnterAnimation enter = TransitionSpecs.defaultEnter(null, 15);
                    ExitAnimation exit = TransitionSpecs.defaultExit(null, 15);
                    // The content lambda is remembered under key 669241729. It wraps the fragment
                    // and navBarState in ScreenContentLambda2 with selector 24.
                    ComposableLambda navBarContent = ComposerUtils.rememberContent(669241729, new ScreenContentLambda2(24, fragment, navBarState), composer11);
                    // Called on ColumnScopeInstance with the visibility flag, both transition
                    // specs and the remembered content. The two integers passed last are
                    // constants.
                    AnimatedVisibilityHost.animatedVisibility(ColumnScopeInstance.INSTANCE, visible, null, enter, exit, null, navBarContent, composer11, 1600518, 18);
                    // Closes the node opened by startReusableNode, after both children have been
                    // emitted.
                    composer11.endNode();
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                GiftWidgetKt.GiftWidget((AvailableGiftEntity) this.content, (Function0) this.callback, (Modifier) this.modifier, composer12, k_2.w(1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                ReceivedGiftComposables.ReceivedGiftButton((ReceivedGiftEntity) this.content, (Function0) this.callback, (Modifier) this.modifier, composer13, k_2.w(1));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                QrScannerComposables.showUrlLinkContent((QrDetectUrlLinkState) this.content, (Function1) this.callback, (Modifier) this.modifier, composer14, k_2.w(1));
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                AccountActionsWidgetKt.accountActionsWidget((AccountActionsWidgetState) this.content, (Modifier) this.modifier, (Function1) this.callback, composer15, k_2.w(1));
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).getClass();
                // This is the only target here that takes the Modifier first. The first
                // constructor fills exactly the three fields read in this case.
                PriviVoTipKt.ArrestTip((Modifier) this.modifier, (PriviVoWidgetState.Content) this.content, (Function0) this.callback, composer16, k_2.w(1));
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).getClass();
                AccountBalanceWidgetKt.BalanceWidget((AccountBalanceWidgetState) this.content, (Modifier) this.modifier, (p2_2) this.callback, composer17, k_2.w(385));
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).getClass();
                AccountCardsComposables.CardItem((CardModel) this.content, (Function1) this.callback, (Modifier) this.modifier, composer18, k_2.w(1));
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).getClass();
                AccountCardsComposables.AccountCardsWidget((AccountCardsV3WidgetState) this.content, (Modifier) this.modifier, (Function1) this.callback, composer19, k_2.w(1));
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).getClass();
                // As in case 2, the constant-based value and the Composer come first, here
                // followed by modifier, callback and content.
                MainActionsWidgetContentKt.MainActionsContent(k_2.w(1), composer20, (Modifier) this.modifier, (Function1) this.callback, (AccountMainActionsWidgetState.Content) this.content);
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).getClass();
                MilesV3WidgetKt.MilesV3Widget((AccountMilesV3WidgetState) this.content, (Function0) this.callback, (Modifier) this.modifier, composer21, k_2.w(1));
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here modifier holds PaddingValues, not a Modifier, so the object must be built
                // with that type in the third field.
                AccountNavBarV3WidgetKt.AccountNavBarV3Widget((AccountNavBarV3WidgetState) this.content, (Function0) this.callback, (PaddingValues) this.modifier, composer22, k_2.w(1));
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).getClass();
                OpenCardV3WidgetKt.openCardV3Widget((AccountOpenCardV3WidgetState) this.content, (Function0) this.callback, (Modifier) this.modifier, composer23, k_2.w(1));
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here content holds the actions object and callback holds the state, the reverse
                // of most cases.
                BannersContent.Banners((BannersActions) this.content, (RalbeLioState) this.callback, (Function1) this.modifier, composer24, k_2.w(1));
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).getClass();
                HistoryRequestsUi.HistoryBody((HistoryRequestsState) this.content, (Function1) this.callback, (Modifier) this.modifier, composer25, k_2.w(1));
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).getClass();
                AppealsScreens.AppealCard((AppealModel) this.content, (Function0) this.callback, (Function1) this.modifier, composer26, k_2.w(1));
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here modifier carries the RetryController handed to AppealsContent.
                AppealsScreens.AppealsContent((AppealsState) this.content, (Function1) this.callback, (RetryController) this.modifier, composer27, k_2.w(513));
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer28.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // The StateUpdate is read from the State twice, here and again for isIdle.
                    // While stateLce reports an error, nothing is drawn.
                    if (!((StateUpdate) ((State) this.content).getValue()).stateLce.isError()) {
                        composer28.startReplaceGroup(-1111675827);
                        // The button modifier ends with the test tag
                        // "tm_dissolve_confirm_button_tag", applied after the size and padding
                        // calls.
                        Modifier buttonModifier = TestTagModifier.testTag(j2_2.o(b3_2.d(j_2.b, 1.0f), 16, 0.0f, 2), "tm_dissolve_confirm_button_tag");
                        String buttonText = StringResources.getString(composer28, StringIds.rcstrategyoperations_tm_dissolve_button_next);
                        boolean isIdle = ((StateUpdate) ((State) this.content).getValue()).stateLce.isIdle();
                        StateData2 stateData2 = (StateData2) this.callback;
                        // A null StateData2 is allowed and is treated as not loading.
                        boolean isNextButtonLoading = stateData2 != null ? stateData2.isNextButtonLoading : false;
                        Function1 function13 = (Function1) this.modifier;
                        boolean changed3 = composer28.changed(function13);
                        Object remembered4 = composer28.rememberedValue();
                        // CardlessEventInvoker with selector 17 wraps function13. It is kept
                        // across recompositions until function13 is reported changed or the slot
                        // holds Composer.Companion.getEmpty().
                        if (changed3 || remembered4 == Composer.Companion.getEmpty()) {
                            remembered4 = new CardlessEventInvoker(17, function13);
                            composer28.updateRememberedValue(remembered4);
                        }
                        UiHelpers.TorleVia(buttonText, (Function0) remembered4, buttonModifier, isIdle, false, isNextButtonLoading, null, null, null, composer28, 384, 936);
                        composer28.endReplaceGroup();
                    } else {
                        // The error branch still opens and closes a replace group, with its own
                        // key. This keeps a group at this position whichever way the error check
                        // goes, so flipping between error and non-error swaps the group cleanly.
                        composer28.startReplaceGroup(-1111129545);
                        composer28.endReplaceGroup();
                    }
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Case 28 and the default both read callback as a CurrencySaleScreenContent and
                // pass a value built from 49 as the last argument.
                CurrencySaleScreens.CurrencySaleScreen((CardlessCurrencySaleState) this.content, (CurrencySaleScreenContent) this.callback, (Function1) this.modifier, composer29, k_2.w(49));
                return Unit.INSTANCE;
            default:
                Composer composer30 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Reached for selector 29 and for any value above 28 or below 0. content must hold
                // a Success state, or the cast fails.
                CurrencySaleScreens.SuccessContent((CardlessCurrencySaleState.Success) this.content, (CurrencySaleScreenContent) this.callback, (Function1) this.modifier, composer30, k_2.w(49));
                return Unit.INSTANCE;
        }
    }

    /**
     * Uses the second int as the selector; the first int is not stored. obj goes to content, the
     * Modifier to modifier and obj2 to callback.
     */
    public ComposeContentLambda(Object obj, Modifier modifier, Object obj2, int i, int i2) {
        this.selector = i2;
        this.content = obj;
        this.modifier = modifier;
        this.callback = obj2;
    }

    /**
     * The int is used as the selector directly, and the three objects fill content, callback and
     * modifier in that order.
     */
    public ComposeContentLambda(Object obj, Object obj2, Object obj3, int i) {
        this.selector = i;
        this.content = obj;
        this.callback = obj2;
        this.modifier = obj3;
    }

    /**
     * Fills the fields in the same order as the four-argument constructor, but takes the selector
     * from i2 and does not store i.
     */
    public ComposeContentLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.selector = i2;
        this.content = obj;
        this.callback = obj2;
        this.modifier = obj3;
    }
}
