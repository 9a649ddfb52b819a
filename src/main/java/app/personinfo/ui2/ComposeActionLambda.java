/*
 * Rebuilds one composable screen or widget from two captured values when a Composer and an int are
 * passed to invoke, picking the branch by caseIndex. Most branches cast firstArg and secondArg to
 * the types that branch expects, pass them with the Composer and k_2.w(1) to one composable
 * function, and return Unit.INSTANCE. Two branches do the composing inline and read p2 as change
 * flags. Case 24 builds a layout node for a budget widget with up to two action buttons. Case 28
 * shows one card delivery button. The captured types must match the chosen index, or the first
 * cast in that branch throws ClassCastException.
 */
package app.personinfo.ui2;

import app.data.ModifierDefaults;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.b;
import androidx.compose.ui.j_2;

import app.brokerage.TestTagModifier;

import app.bundle.BundleFactory;

import app.personinfo.state.AddEmailFromDigitalProfileState;
import app.personinfo.state.AddEmailFromIxberixState;
import app.personinfo.state.EmailVerificationViewState;
import app.personinfo.state.ExpiredEmailVerificationState;

import app.state4.ChooseAccountState;
import app.state4.RequisitesState;
import app.state4.TransferBalanceState;

import app.ui.compose.EventClickAction2;
import app.ui.compose12.UiHelpers;

import app.utils.StringResources;

import app.budget.BudgetStringIds;
import app.budget.ui2.AddCategoryContent;
import app.budget.ui2.BudgetDetailsComponents;
import app.budget.ui2.EventDispatchAction;

import app.elverio.ui.CashbackOfferScreenKt;
import app.elverio.ui.QuabeBexScreen;
import app.elverio.ui.QuabeBexScreenKt;

import app.ralmeto.ui.JalnoRixScreens;
import app.ralmeto.ui.RequisitesScreens;
import app.ralmeto.ui.TransferBalanceScreenKt;

import app.compose.label.DigestScreenKt;

import app.dynamictext.DynamicUiScreens;

import app.map.resources.CardDeliveryStrings;

import app.outline.ForecastWidgetKt;
import app.outline.IiaGarneNixWidgetKt;

import carddelivery.state.PickAddressStateContent;

import torterix.presentation.viewmodel.TorteRixDatePickerViewModel;

import datepicker.CardTransactionDatePicker;

import torlevia.TorleViaDefaults;

import feedback.ui4.CommentScreens;
import feedback.ui4.FeedbackUi;
import feedback.ui4.PelbeZoScreenKt;
import feedback.ui4.PelbeZoScreensKt;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import imagesource.ImageSource2;

import openbusiness.error.AccountOpenedScreenKt;

import numbers.BigDecimalUtils;

import ru.telvoro.budget.domain.entity.AverageExpensesEntity;
import ru.telvoro.budget.presentation.model.addcategory.AddCategoryState;
import ru.telvoro.budget.presentation.model.budgetdetails.BudgetDetailsState;
import ru.telvoro.budget.presentation.model.budgetwidget.BudgetWidgetState;
import ru.telvoro.carddelivery.presentation.ui.fragment.ChooseDeliveryFragment;
import ru.telvoro.carddelivery.presentation.ui.fragment.PickAddressFragment;
import ru.telvoro.quabebex.presentation.model.CashbackOfferState;
import ru.telvoro.quabebex.presentation.model.CategoryModel;
import ru.telvoro.quabebex.presentation.model.QuabeBexModel;
import ru.telvoro.soldetra.presentation.model.DynamicState;
import ru.telvoro.lanroria.presentation.model.status.AccountOpenedScreenModel;
import ru.telvoro.personinfo.presentation.model.SuccessContactsModel;
import ru.telvoro.personinfo.presentation.state.EmailVerificationState;
import ru.telvoro.pelbezo.presentation.model.ChatPelbeZoState;
import ru.telvoro.pelbezo.presentation.model.CommentState;
import ru.telvoro.pelbezo.presentation.model.FeedbackState;
import ru.telvoro.pelbezo.presentation.model.PelbeZoState;
import ru.telvoro.privilege.presentation.model.digest.DigestViewState;
import ru.telvoro.calvaro.presentation.model.RenreNiaDataState;
import ru.telvoro.calvaro.presentation.model.IiaGarneNixDataState;

import subscriptions.ui.EventAction;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ComposeActionLambda implements Function2 {
    /**
     * Selects the branch in invoke. Any value other than 0 to 28 falls through to the default
     * branch, which treats firstArg as a PickAddressFragment.
     */
    public final int caseIndex;

    // Captured values; most cases below pass them through to the wrapped composable function.
    public final Object firstArg;
    /**
     * Most branches hold state in firstArg and a callback in secondArg. Case 5 is the other way
     * round, with the back callback in firstArg. Cases 16, 21, 22 and 28 hold a title, a Modifier
     * or a MutableState here instead of a callback.
     */
    public final Object secondArg;


    /**
     * Stores all three values as given; the caller picks caseIndex to match the types of firstArg
     * and secondArg.
     */
    public ComposeActionLambda(int caseIndex, Object firstArg, Object secondArg){
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
    /**
     * Always builds the case 25 lambda. The model goes into firstArg and onAction into secondArg,
     * so the branch reads them in the opposite order to this parameter list; changedFlags is not
     * stored.
     */
    public ComposeActionLambda(Function1 onAction, AccountOpenedScreenModel state, int changedFlags){

        caseIndex = 25;
        secondArg= onAction;
        firstArg = state;
    }
    /**
     * Same result as the three-argument constructor, with caseIndex passed last; the int j is not
     * kept.
     */
    public ComposeActionLambda(Object firstArg, Object secondArg, int j, int caseIndex){
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }


    /**
     * p1 is always cast to Composer. p2 is read only by cases 24 and 28; every other branch
     * ignores it. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each case calls one composable again with the captured arguments.
        switch (this.caseIndex) {
            // Cases 0 to 4 are the person info and email verification screens. Each passes the
            // captured state and its action handler, in that order.
            case 0: {
                AddEmailFromIxberixState state = (AddEmailFromIxberixState) this.firstArg;
                Function1 actionHandler = (Function1) this.secondArg;
                Composer composer = (Composer) p1;
                PersonInfoScreens.ContentScreen(state, actionHandler, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 1: {
                ExpiredEmailVerificationState state = (ExpiredEmailVerificationState) this.firstArg;
                Function1 actionHandler = (Function1) this.secondArg;
                Composer composer = (Composer) p1;
                EmailVerificationComposables.ExpiredEmailVerificationContent(state, actionHandler, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 2: {
                EmailVerificationState state = (EmailVerificationState) this.firstArg;
                Function1 actionHandler = (Function1) this.secondArg;
                Composer composer = (Composer) p1;
                EmailVerificationComposables.EmailVerificationContent(state, actionHandler, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 3: {
                EmailVerificationViewState state = (EmailVerificationViewState) this.firstArg;
                Function1 actionHandler = (Function1) this.secondArg;
                Composer composer = (Composer) p1;
                EmailVerificationComposables.EmailVerificationViewContent(state, actionHandler, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 4: {
                AddEmailFromDigitalProfileState state = (AddEmailFromDigitalProfileState) this.firstArg;
                Function1 actionHandler = (Function1) this.secondArg;
                Composer composer = (Composer) p1;
                EmailVerificationComposables.AddEmailFromDigitalProfileContent(state, actionHandler, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            // Here the callback comes first and the model second, matching the parameter order of
            // SuccessContactsContent.
            case 5: {
                Function0 onBack = (Function0) this.firstArg;
                SuccessContactsModel state = (SuccessContactsModel) this.secondArg;
                Composer composer = (Composer) p1;
                EmailVerificationComposables.SuccessContactsContent(onBack, state, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 6: {
                CategoryModel state = (CategoryModel) this.firstArg;
                Function1 actionHandler = (Function1) this.secondArg;
                Composer composer = (Composer) p1;
                QuabeBexScreenKt.CategoryContent(state, actionHandler, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 7: {
                CashbackOfferState.Content state = (CashbackOfferState.Content) this.firstArg;
                Function1 actionHandler = (Function1) this.secondArg;
                Composer composer = (Composer) p1;
                CashbackOfferScreenKt.CashbackOfferContent(state, actionHandler, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 8: {
                QuabeBexModel state = (QuabeBexModel) this.firstArg;
                Function1 actionHandler = (Function1) this.secondArg;
                Composer composer = (Composer) p1;
                QuabeBexScreen.QuabeBexContent(state, actionHandler, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 9: {
                ChooseAccountState state = (ChooseAccountState) this.firstArg;
                Function1 actionHandler = (Function1) this.secondArg;
                Composer composer = (Composer) p1;
                JalnoRixScreens.ChooseAccountContent(state, actionHandler, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 10: {
                RequisitesState state = (RequisitesState) this.firstArg;
                Function1 actionHandler = (Function1) this.secondArg;
                Composer composer = (Composer) p1;
                RequisitesScreens.RequisitesContent(state, actionHandler, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 11: {
                TransferBalanceState state = (TransferBalanceState) this.firstArg;
                Function1 actionHandler = (Function1) this.secondArg;
                Composer composer = (Composer) p1;
                TransferBalanceScreenKt.TransferBalanceContent(state, actionHandler, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 12: {
                ChatPelbeZoState state = (ChatPelbeZoState) this.firstArg;
                Function1 actionHandler = (Function1) this.secondArg;
                Composer composer = (Composer) p1;
                PelbeZoScreensKt.ChatPelbeZoContent(state, actionHandler, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 13: {
                CommentState commentState = (CommentState) this.firstArg;
                Function1 actionHandler = (Function1) this.secondArg;
                Composer composer = (Composer) p1;
                CommentScreens.CommentContent(commentState, actionHandler, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 14: {
                FeedbackState.Content content = (FeedbackState.Content) this.firstArg;
                Function1 actionHandler = (Function1) this.secondArg;
                Composer composer = (Composer) p1;
                FeedbackUi.FeedbackContent(content, actionHandler, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 15: {
                FeedbackState state = (FeedbackState) this.firstArg;
                Function1 actionHandler = (Function1) this.secondArg;
                Composer composer = (Composer) p1;
                FeedbackUi.FeedbackScreen(state, actionHandler, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            // The second value is a plain title String rather than a handler, so no events flow
            // out of this branch.
            case 16: {
                ImageSource2 imageSource = (ImageSource2) this.firstArg;
                String title = (String) this.secondArg;
                Composer composer = (Composer) p1;
                PelbeZoScreenKt.ImageWithTitle(imageSource, title, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 17: {
                PelbeZoState state = (PelbeZoState) this.firstArg;
                Function1 actionHandler = (Function1) this.secondArg;
                Composer composer = (Composer) p1;
                PelbeZoScreenKt.PelbeZoContent(state, actionHandler, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 18: {
                PelbeZoState.ScreenState.NoBackupManagerContentState state = (PelbeZoState.ScreenState.NoBackupManagerContentState) this.firstArg;
                Function1 actionHandler = (Function1) this.secondArg;
                Composer composer = (Composer) p1;
                PelbeZoScreenKt.NoBackupManagerContent(state, actionHandler, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 19: {
                DynamicState state = (DynamicState) this.firstArg;
                Function1 actionHandler = (Function1) this.secondArg;
                Composer composer = (Composer) p1;
                DynamicUiScreens.DynamicContent(state, actionHandler, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 20: {
                DigestViewState state = (DigestViewState) this.firstArg;
                Function1 actionHandler = (Function1) this.secondArg;
                Composer composer = (Composer) p1;
                DigestScreenKt.DigestContent(state, actionHandler, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            // The view model and a Modifier are passed on as captured; nothing is rebuilt here.
            case 21: {
                TorteRixDatePickerViewModel viewModel = (TorteRixDatePickerViewModel) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                Composer composer = (Composer) p1;
                CardTransactionDatePicker.DatePickerContent(viewModel, modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 22: {
                AddCategoryState.Content.SelectableCategory state = (AddCategoryState.Content.SelectableCategory) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                Composer composer = (Composer) p1;
                AddCategoryContent.SelectableCategoryItem(state, modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 23: {
                BudgetDetailsState state = (BudgetDetailsState) this.firstArg;
                Function1 actionHandler = (Function1) this.secondArg;
                Composer composer = (Composer) p1;
                BudgetDetailsComponents.BudgetDetailsContent(state, actionHandler, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            // The widget is composed inline rather than forwarded. A column-like node is always
            // emitted, a create-budget button is added only for the NoBudget state with expense
            // data, and a second button is added only when the state has a story id.
            case 24: {
                BudgetWidgetState state = (BudgetWidgetState) this.firstArg;
                Function1 actionHandler = (Function1) this.secondArg;
                Composer composer = (Composer) p1;
                // p2 carries the change flags. For example, p2 = 6 gives 6 & 3 = 2, so
                // shouldExecute gets false and 0; p2 = 1 gives true and 1.
                int intValue = ((Number) p2).intValue();

                // The value from composer.a() is held so the two early returns below can hand it
                // to composer.f before leaving.
                int marker = composer.a();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MeasurePolicy policy = z_2.a(i_2.c, b.m, composer, 0);
                    // Long.hashCode folds the 64-bit key into an int by XOR of its halves. A key
                    // with high half 1 and low half 2 gives 1 ^ 2 = 3.
                    int layoutCacheId = Long.hashCode(composer.getCompositeKeyHashCode());
                    // The local map is read before the node starts, so the node gets the values in
                    // scope at this point.
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier companion = j_2.b;
                    Modifier modifier = BundleFactory.materializeModifier(composer, companion);

                    var factory = ModifierDefaults.defaultLayoutScope;
                    // Without an applier no node can be emitted; k_2.j() is called and the branch
                    // ends by throwing, so startReusableNode is never reached.
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    // On first composition a new node is made from the factory. On recomposition
                    // the existing node at this slot is reused, so the node is not rebuilt.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    // These five calls give the node its measure policy, local map, cache id and
                    // modifier. They must follow createNode or useNode, because they act on the
                    // node just started.
                    k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                    k_2.i(composer, layoutCacheId, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer, modifier, ModifierDefaults.defaultLookaheadScope);

                    // This group wraps all conditional children, so each branch below keeps the
                    // slot layout stable.
                    composer.startReplaceGroup(2123701459);
                    // Only the NoBudget state gets the create button; every other state goes to
                    // the empty group below.
                    boolean isNoBudget = state instanceof BudgetWidgetState.NoBudget;
                    Object emptyValue = Composer.Companion.getEmpty();
                    if (isNoBudget) {
                        composer.startReplaceGroup(2123703752);
                        AverageExpensesEntity expenses = ((BudgetWidgetState.NoBudget) state).getExpenses();
                        // Without expense data the rest of the column is skipped
                        if (expenses == null) {
                            composer.f(marker);
                            return Unit.INSTANCE;
                        }
                        BigDecimal totalExpense = expenses.getTotalExpense();
                        // A missing total ends the branch early, as missing expenses do.
                        if (totalExpense == null) {
                            composer.f(marker);
                            return Unit.INSTANCE;
                        }
                        // The button text depends on the total. A total of 150.00, for which
                        // isPositive is true, picks budget_widget_no_budget_button; when
                        // isPositive returns false, budget_widget_no_budget_ntb_button is used.
                        int buttonTextId = BigDecimalUtils.isPositive(totalExpense) ? BudgetStringIds.budget_widget_no_budget_button
                                : BudgetStringIds.budget_widget_no_budget_ntb_button;
                        // The test tag lets UI tests locate this button by the string given.
                        Modifier createButtonModifier = j2_2.o(b3_2.d(TestTagModifier.testTag(companion, "budget_widget_create_budget_button"), 1f), 0f, 6, 1);
                        String buttonText = StringResources.stringResource(composer, buttonTextId);
                        // The action is rebuilt only when actionHandler has changed or the stored
                        // slot still holds Composer.Companion.getEmpty(). Otherwise the stored EventDispatchAction is
                        // reused.
                        boolean handlerChanged = composer.changed(actionHandler);
                        Object createAction = composer.rememberedValue();
                        if (handlerChanged || createAction == emptyValue) {
                            // The remembered action wraps the handler with the fixed index 12, so
                            // a click dispatches through EventDispatchAction.
                            createAction = new EventDispatchAction(12, actionHandler);
                            composer.updateRememberedValue(createAction);
                        }
                        UiHelpers.ActionButton(buttonText, (Function0) createAction, createButtonModifier, false, false, false, null, null, null, composer, 384, 1016);
                        composer.endReplaceGroup();
                    } else {
                        // An empty group with its own key stands in when there is no create
                        // button, so both branches open and close exactly one group.
                        composer.startReplaceGroup(2124556159);
                        composer.endReplaceGroup();
                    }
                    // With no story id the explanation button is left out, and an empty group
                    // takes its place.
                    String storyId = state.getStoryIdOrNull();
                    if (storyId == null) {
                        composer.startReplaceGroup(2124622095);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2124622096);
                        String suggestion = StringResources.stringResource(composer, BudgetStringIds.budget_widget_how_everything_work_button);
                        // The non-short-circuit | makes both changed calls run every time, so the
                        // composer records both the handler and the story id even when the first
                        // one reports a change.
                        boolean changed = composer.changed(actionHandler) | composer.changed(storyId);
                        Object storyAction = composer.rememberedValue();
                        if (changed || storyAction == emptyValue) {
                            // The action captures both the handler and the story id, so a new id
                            // must rebuild it; that is why both are compared above.
                            storyAction = new EventClickAction2(actionHandler, storyId, 21);
                            composer.updateRememberedValue(storyAction);
                        }
                        // Unlike the create button, this one passes explicit colors from
                        // TorleViaDefaults.
                        UiHelpers.ActionButton(suggestion, (Function0) storyAction,
                                j2_2.o(b3_2.d(TestTagModifier.testTag(companion, "budget_widget_how_everything_work_button"), 1f), 0f, 6, 1),
                                false, false, false, null, TorleViaDefaults.buttonColors(null, 0L, composer, 0, 7), null, composer, 384, 760);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer replace group first and then the node, in the reverse order
                    // of opening.
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    // When shouldExecute returns false, the whole widget group is skipped and the
                    // previous output is kept.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Built only by the dedicated constructor. The model sits in firstArg and the callback
            // in secondArg, while AccountOpenedContent takes the callback first.
            case 25: {
                Function1 onAction = (Function1) this.secondArg;
                AccountOpenedScreenModel model = (AccountOpenedScreenModel) this.firstArg;
                Composer composer = (Composer) p1;
                AccountOpenedScreenKt.AccountOpenedContent(onAction, model, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 26: {
                // Cases 26 and 27 forward widget data states with their handlers, like the screen
                // branches above.
                RenreNiaDataState state = (RenreNiaDataState) this.firstArg;
                Function1 actionHandler = (Function1) this.secondArg;
                Composer composer = (Composer) p1;
                ForecastWidgetKt.RenreNiaContent(state, actionHandler, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 27: {
                IiaGarneNixDataState state = (IiaGarneNixDataState) this.firstArg;
                Function1 actionHandler = (Function1) this.secondArg;
                Composer composer = (Composer) p1;
                IiaGarneNixWidgetKt.IiaGarneNixContent(state, actionHandler, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            // Shows a single delivery button inline. The fragment and the MutableState are
            // captured for the click action.
            case 28: {
                ChooseDeliveryFragment fragment = (ChooseDeliveryFragment) this.firstArg;
                MutableState showTransferAlert = (MutableState) this.secondArg;
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();

                // Uses the same flag test as case 24; skipped groups keep their last output.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    String buttonText = StringResources.stringResource(composer, CardDeliveryStrings.card_delivery_credit_card_delivery_button);
                    // Only the fragment instance is compared. The stored EventAction is rebuilt
                    // when the fragment changes or the slot is still empty, and otherwise it is
                    // reused with the state it captured first.
                    boolean it = composer.changedInstance(fragment);
                    Object cachedLambda = composer.rememberedValue();

                    if (it || cachedLambda == Composer.Companion.getEmpty()) {
                        cachedLambda = new EventAction(27, fragment, showTransferAlert);
                        composer.updateRememberedValue(cachedLambda);
                    }

                    // Padding of 16f is applied on top of a full-width modifier built from j_2.b.
                    final Modifier modifier = j2_2.o(b3_2.d(j_2.b, 1f), 16f, 0f, 2);

                    UiHelpers.ActionButton(buttonText, (Function0) cachedLambda, modifier, false, false, false, null, null, null, composer, 384, 1016);
                }
                return Unit.INSTANCE;
            }
            // Reached for index 29 and for any other unmatched value. The fragment composes its
            // own content from the captured state.
            default: {
                PickAddressFragment fragment = (PickAddressFragment) this.firstArg;
                PickAddressStateContent state = (PickAddressStateContent) this.secondArg;
                Composer composer = (Composer) p1;
                fragment.content(state, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
        }
    }
}
