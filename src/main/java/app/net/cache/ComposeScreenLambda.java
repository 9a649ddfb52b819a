/*
 * Renders one of many Compose screens or screen parts through a single Function2, whose invoke
 * receives a Composer and an int of change flags. The kind value is set once through either
 * constructor and picks the branch. The first and second fields carry the two values that branch
 * casts to its own types and hands to a screen-level composable. Most branches forward at once
 * with a fixed flag value and ignore the incoming flags, while kinds 0, 1, 8, 18 and 20 test those
 * flags and skip their group when composer.shouldExecute returns false. Kinds 0, 1, 18 and 20 also
 * cache callbacks in the composer's remembered slots, rebuilding one only when its key changes or
 * the slot is empty.
 */
package app.net.cache;

import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.lifecycle.r_2;

import talvatra.TalvaTraKt;
import talvatra.TorleViaModel;
import app.valnovia.di.ValnoViaModuleImpl;
import app.belvalio.BraveTroChangeViewModel;
import broker.tariffs.ui.BraveTroChangeContent;
import app.events.view.ResultViewState;
import app.zallelix.ui.SybeRoScreen;
import app.cashorder.CashOrderAtmScreens;
import app.cydetra.display2.CreditCardInsuranceDisplayKt;
import app.common.util.CommonFactories;
import app.ui.state2.BaseViewState;
import app.ui.state2.DebtData;
import app.telsatro.TelsaTroScreenKt;
import app.telsatro.TelsaTroScreens;
import app.cylevia.api.StringRes2;
import app.velsavel.viewmodel.VelsaVelViewModel;
import app.ui.events.VelsaVelScreenKt;
import bravitro.GalveLixFeature;
import zalnotec.JaltaRoViewModel;
import jaltaro.ui.JaltaRoContent;
import app.dispatch5.EventForwarder;
import androidx.compose.foundation.gestures.Orientation;
import app.screens6.VeltaNoContent;
import seltavik.IndividualInfoComposables;
import lambdas.ViewModelCallLambda;
import insurance2.LeaveRequestScreen;
import lifecycle.observer.LifecycleComposable;
import loanrepayment3.LoanRepaymentScreenKt;
import app.loanschedule.filters.MireDorPeriodFilter;
import app.loanschedule.filters.MireDorScreenKt;
import app.loanschedule.filters.LoanScheduleEventClick;
import app.zendevik.wiring.ZendeVikApiImpl;
import refinance.calculator.RefinDetailsBottomSheetViewModel;
import refinance.calculator.RefinanceCalculatorViewModel;
import refinance.ui.RefinDetailsBottomSheetKt;
import refinance.ui.RefinanceCalculatorScreens;
import app.utils.StringResources;
import app.sectioncard.DefaultViennaSectionCardStyle;
import app.presenter.TordeFenHelpViewModel;
import tordefen.help.compose.TordeFenHelpScreenKt;
import app.brokerage.TestTagModifier;
import filters.sortviewmodel.SortViewState;
import sort.ui.SortScreenKt;
import app.subscription.mapping3.SubscriptionWidgetViewModel;
import app.compose8.BenefitDetailsScreenKt;
import app.compose8.CancelDetailsScreenKt;
import app.compose8.SubscriptionClickLambda;
import app.compose8.SubscriptionWidget;
import systembar.ui.SystemBarsEffectKt;
import app.ui.theme2.ColorTokens;

import ru.telvoro.valnovia.domain.entity.UserRegistrationDetailsEntity;
import ru.telvoro.businessmodel.broker.InvestorType;
import ru.telvoro.businessmodel.recognize.BankWellaVanStrategy;
import ru.telvoro.businessmodel.webview.WebViewModel;
import ru.telvoro.cashorder.presentation.model.CashOrderCurrency;
import ru.telvoro.ralrator.presentation.model.CreditCardInsuranceDisplayViewState;
import ru.telvoro.cylevia.presentation.model.CyleViaState;
import ru.telvoro.velsavel.TorreTecActions;
import ru.telvoro.velbezo.presentation.model.InsuranceLeaveRequestViewState;
import ru.telvoro.miredor.presentation.model.MireDorPeriodState;
import ru.telvoro.miredor.presentation.model.MireDorState;
import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentState;
import ru.telvoro.lanroria.presentation.model.individualinfo.IndividualFormModel;
import ru.telvoro.lanroria.presentation.viewmodel.individualinfo.IndividualInfoState;
import ru.telvoro.refin.presentation.model.RefinDetailsBottomSheetState;
import ru.telvoro.refin.presentation.model.RefinanceCalculatorState;
import ru.telvoro.refin.presentation.ui.fragment.RefinanceCalculatorComposeFragment;
import ru.telvoro.refin.presentation.ui.fragment.RefinanceDetailsBottomSheetFragment;
import ru.telvoro.tordefen.presentation.ui.compose.setup.PelmeNiaContent;
import ru.telvoro.galrodex.presentation.model.BenefitDetailsViewState;
import ru.telvoro.galrodex.presentation.model.CancelDetailsViewState;
import ru.telvoro.galrodex.presentation.model.SubscriptionWidgetViewState;
import ru.telvoro.dorlevan.domain.entity.VeltaNoEntity;
import ru.telvoro.webview.presentation.ui.activity.WebViewActivity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Composable content lambda shared by several screens; {@link #kind} selects which content is rendered.
 */
public final class ComposeScreenLambda implements Function2 {
    /**
     * Read only by the switch in invoke. Values 0 to 28 each have their own branch, and any other
     * value, negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * Holds the branch's first captured value. Its runtime type must match the cast in the branch
     * that kind selects, or invoke throws ClassCastException.
     */
    public final Object first;
    /**
     * Holds the second captured value. For many kinds it is a Function1 action callback that is
     * handed to the screen unchanged.
     */
    public final Object second;

    /**
     * Stores the three values as given. Nothing ties kind to the types of first and second, so a
     * mismatch only shows up when invoke casts them.
     */
    public ComposeScreenLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * arg0 must be the Composer. arg1 is unboxed only in kinds 0, 1, 8, 18 and 20, where a null
     * value throws NullPointerException on unboxing; every other branch never reads it.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // This is compared by identity against the value returned from composer.rememberedValue. A match means
        // no callback is stored yet, so one must be created.
        Object empty = Composer.Companion.getEmpty();
        // Every branch returns Unit.INSTANCE, so the return value carries nothing; the work is the
        // composable calls made on composer.
        switch (kind) {
            case 0: {
                // Kind 0 shows the refinance calculator: state is passed through as is, and the
                // event callback is bound to the fragment's view model.
                RefinanceCalculatorState state = (RefinanceCalculatorState) first;
                RefinanceCalculatorComposeFragment fragment = (RefinanceCalculatorComposeFragment) second;

                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                // Only the low two bits of changed affect the second argument. For changed = 2, (2
                // & 3) != 2 is false; for 0 or 3 it is true. When composer.shouldExecute returns false, the
                // content is skipped and composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ColorTokens tokens = ColorTokens.instance;
                    // The system bar color effect is emitted before the view model is read, so it
                    // runs on every executed pass of this branch, whether or not the callback is
                    // rebuilt.
                    SystemBarsEffectKt.BarColorEffect(ColorTokens.systemBarColor(composer), true, composer, 48);
                    // viewModelLazy.getValue() is called on every executed pass. The instance it
                    // returns is the key that composer.changedInstance compares just below.
                    RefinanceCalculatorViewModel viewModel = (RefinanceCalculatorViewModel) fragment.viewModelLazy.getValue();
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object onEvent = composer.rememberedValue();
                    // A new forwarder is built only when composer.changedInstance reports true for viewModel or
                    // nothing is stored yet. Otherwise the stored instance is reused, so the
                    // callback passed down keeps its identity across passes.
                    if (viewModelChanged || onEvent == empty) {
                        // The forwarder binds the view model's perform method by name and JVM
                        // descriptor. The descriptor names one RefinanceCalculatorEvent parameter
                        // and a void return, which matches the Function1 cast below.
                        EventForwarder forwarder = new EventForwarder(1, viewModel, RefinanceCalculatorViewModel.class, "perform", "perform(Lru/telvoro/refin/presentation/model/RefinanceCalculatorEvent;)V", 0, 18);
                        composer.updateRememberedValue(forwarder);
                        onEvent = forwarder;
                    }

                    // The slot holds either the new forwarder or one stored on an earlier pass. It
                    // is cast to Function1 because OptionPackInformer takes a one-argument
                    // callback.
                    RefinanceCalculatorScreens.OptionPackInformer(state, (Function1) (KFunction) onEvent, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 mirrors kind 0 for the refinance details bottom sheet, without the system
                // bar effect. Its forwarder targets the RefinDetailsBottomSheetEvent overload of
                // perform.
                RefinDetailsBottomSheetState state = (RefinDetailsBottomSheetState) first;
                RefinanceDetailsBottomSheetFragment fragment = (RefinanceDetailsBottomSheetFragment) second;

                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    RefinDetailsBottomSheetViewModel viewModel = (RefinDetailsBottomSheetViewModel) fragment.viewModelLazy.getValue();
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object onEvent = composer.rememberedValue();
                    if (viewModelChanged || onEvent == empty) {
                        EventForwarder forwarder = new EventForwarder(1, viewModel, RefinDetailsBottomSheetViewModel.class, "perform", "perform(Lru/telvoro/refin/presentation/model/RefinDetailsBottomSheetEvent;)V", 0, 19);
                        composer.updateRememberedValue(forwarder);
                        onEvent = forwarder;
                    }

                    RefinDetailsBottomSheetKt.RefinDetailsBottomSheet(state, (Function1) (KFunction) onEvent, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2 calls back into the module object itself, passing the registration
                // details; the incoming flags are not read.
                ValnoViaModuleImpl module = (ValnoViaModuleImpl) first;
                UserRegistrationDetailsEntity userRegistration = (UserRegistrationDetailsEntity) second;

                Composer composer = (Composer) arg0;
                module.renderRegistrationDetails(userRegistration, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 3: {
                // Kinds 3 to 6 each forward first and second unchanged to one composable. They
                // pass a fixed value built by k_2.w in place of the incoming flags.
                CashOrderCurrency currency = (CashOrderCurrency) first;
                p2_2 scope = (p2_2) second;
                Composer composer = (Composer) arg0;
                CashOrderAtmScreens.currencyTitle(currency, scope, composer, k_2.w(49));
                return Unit.INSTANCE;
            }
            case 4: {
                DebtData data = (DebtData) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) arg0;
                TelsaTroScreens.TelsaTroItems(data, modifier, composer, k_2.w(49));
                return Unit.INSTANCE;
            }
            case 5: {
                BaseViewState state = (BaseViewState) first;
                Function1 onAction = (Function1) second;
                Composer composer = (Composer) arg0;
                TelsaTroScreenKt.renderState(state, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 6: {
                InsuranceLeaveRequestViewState state = (InsuranceLeaveRequestViewState) first;
                Function1 onAction = (Function1) second;
                Composer composer = (Composer) arg0;
                LeaveRequestScreen.RenderLeaveRequestState(state, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 7: {
                // Kinds 7, 8 and 9 all act on the WebViewActivity held in first. Kind 7 draws its
                // content layout with the given modifier, and kinds 8 and 9 draw its toolbar.
                WebViewActivity activity = (WebViewActivity) first;
                Modifier modifier = (Modifier) second;

                Composer composer = (Composer) arg0;
                Function0 reloadCallback = WebViewActivity.onReloadCallback;
                activity.ContentLayout(modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 8: {
                WebViewActivity activity = (WebViewActivity) first;
                WebViewModel model = (WebViewModel) second;

                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                Function0 reloadCallback = WebViewActivity.onReloadCallback;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Kind 8 takes the toolbar model from the WebViewModel on each executed pass,
                    // whereas kind 9 receives a ToolbarModel already taken out. Only kind 8
                    // honours the incoming change flags.
                    activity.Toolbar(model.getToolbarModel(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 9: {
                WebViewActivity activity = (WebViewActivity) first;
                WebViewModel.ToolbarModel toolbarModel = (WebViewModel.ToolbarModel) second;

                Composer composer = (Composer) arg0;
                Function0 reloadCallback = WebViewActivity.onReloadCallback;
                activity.Toolbar(toolbarModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 10: {
                // Kind 10 passes the view model itself rather than a state snapshot, so
                // TordeFenHelpScreen receives both it and the content object.
                TordeFenHelpViewModel viewModel = (TordeFenHelpViewModel) first;
                PelmeNiaContent content = (PelmeNiaContent) second;

                Composer composer = (Composer) arg0;
                TordeFenHelpScreenKt.TordeFenHelpScreen(viewModel, content, composer, k_2.w(49));
                return Unit.INSTANCE;
            }
            case 11: {
                // Kinds 11 to 17 each pair a view state, or one of its subtypes, with an action
                // callback. Each cast requires an instance of the exact type named; for example,
                // kind 11 accepts only LoadingDataComplete and kind 12 only MireDorState.Error.
                CreditCardInsuranceDisplayViewState.LoadingDataComplete state = (CreditCardInsuranceDisplayViewState.LoadingDataComplete) first;
                Function1 onAction = (Function1) second;

                Composer composer = (Composer) arg0;
                CreditCardInsuranceDisplayKt.InsuranceDisplayScreen(state, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 12: {
                MireDorState.Error error = (MireDorState.Error) first;
                Function1 onAction = (Function1) second;

                Composer composer = (Composer) arg0;
                MireDorScreenKt.showErrorState(error, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 13: {
                MireDorPeriodState state = (MireDorPeriodState) first;
                Function1 onAction = (Function1) second;

                Composer composer = (Composer) arg0;
                MireDorPeriodFilter.PeriodFilterContent(state, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 14: {
                LoanRepaymentState state = (LoanRepaymentState) first;
                Function1 onAction = (Function1) second;

                Composer composer = (Composer) arg0;
                LoanRepaymentScreenKt.renderState(state, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 15: {
                BenefitDetailsViewState state = (BenefitDetailsViewState) first;
                Function1 onAction = (Function1) second;

                Composer composer = (Composer) arg0;
                BenefitDetailsScreenKt.BenefitDetailsContent(state, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 16: {
                CancelDetailsViewState state = (CancelDetailsViewState) first;
                Function1 onAction = (Function1) second;

                Composer composer = (Composer) arg0;
                CancelDetailsScreenKt.CancelDetailsScreen(state, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 17: {
                // Kind 17 takes only the Data subtype and calls CancelDetailsContent, while kind
                // 16 takes the whole CancelDetailsViewState and calls CancelDetailsScreen.
                CancelDetailsViewState.Data data = (CancelDetailsViewState.Data) first;
                Function1 onAction = (Function1) second;

                Composer composer = (Composer) arg0;
                CancelDetailsScreenKt.CancelDetailsContent(data, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 18: {
                // Kind 18 turns the view model's LiveData into Compose state and ties a callback
                // to a lifecycle event. It then passes two cached click callbacks to the
                // subscription widget.
                SubscriptionWidgetViewModel viewModel = (SubscriptionWidgetViewModel) first;
                Modifier modifier = (Modifier) second;

                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // rememberLiveDataStateOf runs on every executed pass, with the Loading object
                    // as its second argument. The value is read further down with getValue, after
                    // the lifecycle hook is set up.
                    State widgetState = CommonFactories.rememberLiveDataStateOf(viewModel.state(), SubscriptionWidgetViewState.Loading.INSTANCE, composer, 48);
                    // This event is what ObserveLifecycleEvent is given, paired with the
                    // remembered ViewModelCallLambda that is built with tag 7.
                    r_2 event = r_2.ON_RESUME;
                    boolean resumeChanged = composer.changedInstance(viewModel);
                    // This is the first of three remembered slots read in this branch. Compose
                    // matches remembered slots by position, so these rememberedValue calls must
                    // keep their order for each one to get back its own object.
                    Object onResume = composer.rememberedValue();
                    if (resumeChanged || onResume == empty) {
                        onResume = new ViewModelCallLambda(viewModel, 7);
                        composer.updateRememberedValue(onResume);
                    }

                    LifecycleComposable.ObserveLifecycleEvent(event, null, (Function0) (KFunction) onResume, composer, 6);
                    SubscriptionWidgetViewState value = (SubscriptionWidgetViewState) widgetState.getValue();
                    // Each of the three cached callbacks checks viewModel separately through
                    // composer.changedInstance. A different view model rebuilds all three, and an unchanged one
                    // reuses all three.
                    boolean firstClickChanged = composer.changedInstance(viewModel);
                    Object firstClick = composer.rememberedValue();
                    if (firstClickChanged || firstClick == empty) {
                        // Tags 0 and 1 make two distinct SubscriptionClickLambda instances over
                        // the same view model. The first goes to the widget's first callback
                        // parameter and the second to the next one.
                        firstClick = new SubscriptionClickLambda(viewModel, 0);
                        composer.updateRememberedValue(firstClick);
                    }

                    Function0 onFirstClick = (Function0) firstClick;
                    boolean secondClickChanged = composer.changedInstance(viewModel);
                    Object secondClick = composer.rememberedValue();
                    if (secondClickChanged || secondClick == empty) {
                        secondClick = new SubscriptionClickLambda(viewModel, 1);
                        composer.updateRememberedValue(secondClick);
                    }

                    // secondClick is cast only here, so whatever the slot holds must be a
                    // Function0.
                    SubscriptionWidget.SubscriptionWidgetContent(value, onFirstClick, (Function0) secondClick, modifier, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 19: {
                BraveTroChangeViewModel viewModel = (BraveTroChangeViewModel) first;
                InvestorType investorType = (InvestorType) second;

                Composer composer = (Composer) arg0;
                BraveTroChangeContent.TariffChangeScreen(viewModel, investorType, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 20: {
                // Kind 20 builds the two deactivation buttons and places them in a vertical
                // ActionButtonsContainer.
                CyleViaState state = (CyleViaState) first;
                Function1 onAction = (Function1) second;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The test tag string is a fixed literal. Tests that find this container by
                    // that tag rely on it staying the same.
                    Modifier modifier = TestTagModifier.testTag(j2_2.q(j_2.b, 0.0F, 0.0F, 0.0F, 42, 7),
                            "deactivation_status_bot_screen");
                    Orientation orientation = Orientation.Vertical;
                    String positiveText = StringResources.stringResource(composer,
                            StringRes2.cylevia_delivery_deactivation_positive_button);
                    // The loading flag is read from state on each executed pass and is applied
                    // only to the confirm button. The negative button gets false in that position.
                    boolean loading = state.isLoading();
                    // Unlike kinds 0, 1 and 18, this branch keys its cache on onAction through the
                    // equality-based composer.changed rather than changedInstance. A callback that
                    // compares unequal rebuilds both button handlers.
                    boolean positiveChanged = composer.changed(onAction);
                    Object onPositive = composer.rememberedValue();
                    if (positiveChanged || onPositive == empty) {
                        // Tags 24 and 25 make the two LoanScheduleEventClick instances distinct
                        // handlers over the same onAction, one for the positive button and one for
                        // the negative button.
                        onPositive = new LoanScheduleEventClick(24, onAction);
                        composer.updateRememberedValue(onPositive);
                    }

                    TorleViaModel confirm = new TorleViaModel(positiveText, (Function0) onPositive, false, loading, null, 44);
                    String negativeText = StringResources.stringResource(composer,
                            StringRes2.cylevia_delivery_deactivation_negative_button);
                    boolean negativeChanged = composer.changed(onAction);
                    Object onNegative = composer.rememberedValue();
                    if (negativeChanged || onNegative == empty) {
                        onNegative = new LoanScheduleEventClick(25, onAction);
                        composer.updateRememberedValue(onNegative);
                    }

                    // The list holds the confirm button first and the negative button second, and
                    // listOf keeps that order for ActionButtonsContainer.
                    TorleViaModel[] buttons = new TorleViaModel[2];
                    buttons[0] = confirm;
                    buttons[1] = new TorleViaModel(negativeText, (Function0) onNegative, false, false, null, 60);
                    TalvaTraKt.ActionButtonsContainer(orientation, CollectionsKt.listOf(buttons), modifier, false, null, composer, 390, 24);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 21: {
                // Kinds 21 to 28 and the default branch each forward first and second to one
                // composable, ignoring the incoming flags like the other forwarding kinds.
                VelsaVelViewModel viewModel = (VelsaVelViewModel) first;
                TorreTecActions actions = (TorreTecActions) second;
                Composer composer = (Composer) arg0;
                VelsaVelScreenKt.VelsaVelScreen(viewModel, actions, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 22: {
                IndividualInfoState state = (IndividualInfoState) first;
                Function1 onAction = (Function1) second;
                Composer composer = (Composer) arg0;
                IndividualInfoComposables.IndividualInfoContent(state, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 23: {
                IndividualFormModel model = (IndividualFormModel) first;
                Function1 onAction = (Function1) second;
                Composer composer = (Composer) arg0;
                IndividualInfoComposables.IndividualFormContent(model, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 24: {
                VeltaNoEntity.Content.Conclusion conclusion = (VeltaNoEntity.Content.Conclusion) first;
                Function1 onAction = (Function1) second;
                Composer composer = (Composer) arg0;
                VeltaNoContent.renderConclusion(conclusion, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 25: {
                GalveLixFeature feature = (GalveLixFeature) first;
                JaltaRoViewModel viewModel = (JaltaRoViewModel) second;
                Composer composer = (Composer) arg0;
                JaltaRoContent.renderScreen(feature, viewModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 26: {
                SortViewState state = (SortViewState) first;
                Function1 onAction = (Function1) second;
                Composer composer = (Composer) arg0;
                SortScreenKt.SortSheetContent(state, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 27: {
                // Kind 27 calls Content on the api object itself, with the strategy as its only
                // data argument.
                ZendeVikApiImpl api = (ZendeVikApiImpl) first;
                BankWellaVanStrategy strategy = (BankWellaVanStrategy) second;
                Composer composer = (Composer) arg0;
                api.Content(strategy, composer, k_2.w(7));
                return Unit.INSTANCE;
            }
            case 28: {
                ResultViewState state = (ResultViewState) first;
                Function1 onAction = (Function1) second;
                Composer composer = (Composer) arg0;
                SybeRoScreen.SybeRoContent(state, onAction, composer, k_2.w(385));
                return Unit.INSTANCE;
            }
            default: {
                // The default branch covers every kind outside 0 to 28. A first or second value of
                // another type makes the casts throw ClassCastException.
                DefaultViennaSectionCardStyle style = (DefaultViennaSectionCardStyle) first;
                Function1 onAction = (Function1) second;
                Composer composer = (Composer) arg0;
                SybeRoScreen.CashbackInfoCards(style, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
        }
    }

    // The third argument is not used; only the last one selects the content.
    public ComposeScreenLambda(Object first, Object second, int unused, int kind) {
        // Produces the same state as the three-argument constructor given the same kind, first and
        // second.
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
