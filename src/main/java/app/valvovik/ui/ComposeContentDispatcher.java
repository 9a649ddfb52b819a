/*
 * Maps an integer id to one piece of Compose content, so one Function2 class can stand in for many
 * screens, sections and one chart callback. A constructor stores the id and a single captured
 * object; invoke switches on the id, casts the captured object to the type that branch expects and
 * calls one composable or view-model method with it. Most branches use only the first argument as
 * the Composer. Six branches that capture a fragment also read the second argument as Integer
 * flags and either emit themed content or skip the group. One branch takes two ChartCandle values
 * and sends them to a view model as a selection event, composing nothing.
 */
package app.valvovik.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.chart3.ChartCandle;
import app.bundle.CommonComposablesKt;
import app.cache.state.ComposerUtils;
import app.common5.ScreenComposablesKt;
import app.compose.lambdas4.ProductContent;
import app.compose.livedata.LiveDataStateKt;
import app.config13.AccountPaymentsComposables;
import app.melnerex.FenraRex;
import app.openaccount.welcome.IdleWelcomeState;
import app.loading.LorbeVoScreenKt;
import app.mbb.purchase.InsuranceViewModel;
import app.mvvm.store.ValvoRixViewModel;
import app.opensavings.ui.ComposeLambdaDispatcher;
import app.opensavings.ui.BeltaTixScreenKt;
import app.beltatix.viewmodel.BeltaTixViewModel;
import app.evdaren.family.FamilyComposeCompanion;
import app.productpromo.ProductPromoRenderer;
import app.safebox.SafeBoxDetailsStateKt;
import alvotec.SafeBoxDetailsViewModel;
import app.screens.BottomSheetState2;
import app.signing.loan.DocumentsViewModel;
import app.signing.loan.LoanCancellationReasonViewModel;
import app.signing.loan.SigningLoanApplicationViewModel;
import app.signing.loan.UpSaleCalculatorViewModel;
import app.storefront.ui2.RenreNiaComposables;
import app.ui.carddetails.CardInfoContent;
import app.ui.carddetails.BelbeTiaSections;
import ui.forceupdate.ForceUpdateComposables;
import app.ui.vienna.ViennaUiUtils;
import ui.transfer.picker.DatePickerKt;
import ui.transfer.picker.TimePickerKt;
import app.openaccount.welcome.WelcomeViewModel;
import app.openaccount.welcome.WelcomeDefaults;
import accountpayments.AccountPaymentsViewModel;
import additionalinfo.models.IxroLorViewModel;
import autotransfer.schedule.TransferDatePickerViewModel;
import autotransfer.schedule.TransferTimePickerViewModel;
import dalrarel.details.QuoteDetailsBondCouponViewModel;
import app.forms.ui2.AppMessageMapper;
import torterix.ui2.TransactionDetailsSection;
import depositdetails.ui.DepositDetailsComposables;
import bravitro.notifications.NotificationDetailsViewModel;
import ixrolor.IxroLorScreenKt;
import loanform.BrireDorViewModel;
import loanform.ProofIncomeViewModel;
import renrenia.RenreNiaDetailsViewModel;
import cytelix.presentation.CyteLixForceUpdateViewModel;

import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsBondCouponState;
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsMainEvent;
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsBondCouponFragment;
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsMainInfoTabFragment;
import ru.telvoro.businessmodel.card.Card;
import ru.telvoro.core.view.CoreMvvmFragment;
import ru.telvoro.torterix.presentation.model.TorteRixDetailsState;
import ru.telvoro.depositdetails.presentation.model.DepositDetailsState;
import ru.telvoro.finpicker.presentation.model.FinPickerState;
import ru.telvoro.lanroria.presentation.ui.welcome.WelcomeFragment;
import ru.telvoro.lanroria.presentation.viewmodel.welcome.WelcomeState;
import ru.telvoro.teldedex.presentation.model.FamilyState;
import ru.telvoro.teldedex.presentation.model.BrireDorBottomSheetState;
import ru.telvoro.teldedex.presentation.model.ProofIncomeBottomSheetState;
import ru.telvoro.teldedex.presentation.ui.fragment.BaseStepFragment;
import ru.telvoro.teldedex.presentation.ui.fragment.FamilyFragmentCompose;
import ru.telvoro.teldedex.presentation.ui.fragment.BrireDorBottomSheetFragment;
import ru.telvoro.teldedex.presentation.ui.fragment.ProofIncomeBottomSheetFragment;
import ru.telvoro.calvaro.presentation.model.RenreNiaInfoModel;

/**
 * Each instance is bound to one branch for its lifetime, because both fields are final and invoke
 * reads them on every call.
 */
public final class ComposeContentDispatcher implements Function2 {
    /**
     * Chooses the branch invoke runs, and so the runtime type captured must have. A mismatch is
     * not caught when the object is built; it shows up as a ClassCastException at the cast in that
     * branch.
     */
    public final int id;
    /**
     * The one object each branch works on: a view model, a state or model object, a Card, or a
     * fragment whose view model the branch reads. It is held as Object and only cast inside
     * invoke.
     */
    public final Object captured;

    /**
     * Stores obj as the captured object and the last int as the id, with no check that the
     * object's type suits that id.
     */
    public ComposeContentDispatcher(Object obj, int i, int i2) {
        this.id = i2;
        this.captured = obj;
    }

    /**
     * Every branch returns Unit.INSTANCE, so the result carries no data; the effect is the
     * composable call or the event sent. obj is the Composer in every case except 18, where both
     * arguments are chart candles.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ids 0 to 28 have their own case. Any other value, negative ones included, falls to the
        // default branch, which expects a RenreNiaInfoModel.
        switch (this.id) {
            // Cases 0 to 11 share one shape: cast captured, cast obj to Composer, then pass both
            // to a composable with k_2.w(1) as the last argument. obj2 is not read in these cases.
            case 0:
                DocumentsViewModel documentsViewModel = (DocumentsViewModel) this.captured;
                Composer composer = (Composer) obj;
                DocumentsScreenKt.DocumentsRoute(documentsViewModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 1:
                LoanCancellationReasonViewModel loanCancellationReasonViewModel = (LoanCancellationReasonViewModel) this.captured;
                Composer composer2 = (Composer) obj;
                LoanCancellationScreenKt.LoanCancellationScreen(loanCancellationReasonViewModel, composer2, k_2.w(1));
                return Unit.INSTANCE;
            case 2:
                UpSaleCalculatorViewModel upSaleCalculatorViewModel = (UpSaleCalculatorViewModel) this.captured;
                Composer composer3 = (Composer) obj;
                UpSaleCalculatorScreen.bindCalculator(upSaleCalculatorViewModel, composer3, k_2.w(1));
                return Unit.INSTANCE;
            case 3:
                SigningLoanApplicationViewModel signingLoanApplicationViewModel = (SigningLoanApplicationViewModel) this.captured;
                Composer composer4 = (Composer) obj;
                SigningScreen.screen(signingLoanApplicationViewModel, composer4, k_2.w(1));
                return Unit.INSTANCE;
            case 4:
                BeltaTixViewModel beltaTixViewModel = (BeltaTixViewModel) this.captured;
                Composer composer5 = (Composer) obj;
                BeltaTixScreenKt.BeltaTixScreen(beltaTixViewModel, composer5, k_2.w(1));
                return Unit.INSTANCE;
            case 5:
                CyteLixForceUpdateViewModel cyteLixForceUpdateViewModel = (CyteLixForceUpdateViewModel) this.captured;
                Composer composer6 = (Composer) obj;
                ForceUpdateComposables.ForceUpdateScreen(cyteLixForceUpdateViewModel, composer6, k_2.w(1));
                return Unit.INSTANCE;
            case 6:
                SafeBoxDetailsViewModel safeBoxDetailsViewModel = (SafeBoxDetailsViewModel) this.captured;
                Composer composer7 = (Composer) obj;
                SafeBoxDetailsStateKt.SafeBoxDetailsScreen(safeBoxDetailsViewModel, composer7, k_2.w(1));
                return Unit.INSTANCE;
            case 7:
                // Here captured is a content state object rather than a view model, so this
                // instance must be built with that state.
                FinPickerState.ProductState.Content content = (FinPickerState.ProductState.Content) this.captured;
                Composer composer8 = (Composer) obj;
                ProductContent.ContentTitle(content, composer8, k_2.w(1));
                return Unit.INSTANCE;
            case 8:
                AccountPaymentsViewModel accountPaymentsViewModel = (AccountPaymentsViewModel) this.captured;
                Composer composer9 = (Composer) obj;
                AccountPaymentsComposables.PaymentsScreen(accountPaymentsViewModel, composer9, k_2.w(1));
                return Unit.INSTANCE;
            case 9:
                BottomSheetState2 bottomSheetState2 = (BottomSheetState2) this.captured;
                Composer composer10 = (Composer) obj;
                BelbeTiaSections.CredentialsTitle(bottomSheetState2, composer10, k_2.w(1));
                return Unit.INSTANCE;
            case 10:
                // The captured object is a Card model, passed straight to
                // CardInfoContent.CardInfo.
                Card card = (Card) this.captured;
                Composer composer11 = (Composer) obj;
                CardInfoContent.CardInfo(card, composer11, k_2.w(1));
                return Unit.INSTANCE;
            case 11:
                ValvoRixViewModel valvoRixViewModel = (ValvoRixViewModel) this.captured;
                Composer composer12 = (Composer) obj;
                ProductPromoRenderer.render(valvoRixViewModel, composer12, k_2.w(1));
                return Unit.INSTANCE;
            case 12:
                BaseStepFragment baseStepFragment = (BaseStepFragment) this.captured;
                Composer composer13 = (Composer) obj;
                // From here on, obj2 must be a non-null Integer. A null fails in intValue() with a
                // NullPointerException, and any other type fails with a ClassCastException.
                int intValue13 = ((Integer) obj2).intValue();
                // Bit 0 of the flags and whether the low two bits equal 2 go to composer.shouldExecute
                // together. For flags 2 that is (0, false); for flags 3 it is (1, true).
                if (composer13.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    int stepsAmount = baseStepFragment.getStepsProvider().getStepsAmount();
                    // Progress is (step number of the current step + 1) divided by the step count,
                    // computed in float. For step number 1 of 4 steps: (1 + 1) / 4 = 0.5; step
                    // number 0 of 4 gives 0.25 rather than 0. With a step count of 0, the float
                    // division yields Infinity or NaN instead of throwing.
                    Number valueOf = Float.valueOf(((float) (Integer.valueOf(baseStepFragment.getStepsProvider().getStepNumber(baseStepFragment.getCurrentStep())).intValue() + 1)) / stepsAmount);
                    // composer.startReplaceGroup with this key is paired with the composer.endReplaceGroup() after the
                    // placeholder. The pair has to stay balanced around showPlaceholder.
                    composer13.startReplaceGroup(1388525209);
                    ScreenComposablesKt.showPlaceholder(valueOf.floatValue(), composer13, 0);
                    composer13.endReplaceGroup();
                } else {
                    // When shouldExecute returns false, the group is skipped, and neither the step
                    // provider nor showPlaceholder is called.
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                FamilyFragmentCompose familyFragmentCompose = (FamilyFragmentCompose) this.captured;
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                FamilyComposeCompanion companion = FamilyFragmentCompose.Companion;
                // Same gate as case 12. Traced through its two arguments, flags 0 give (true, 0),
                // flags 2 give (false, 0) and flags 3 give (true, 1).
                if (composer14.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    // The family state is read from the view model's state() directly, not through
                    // rememberLiveDataState as in cases 14, 15 and 17, and the result is passed
                    // into the content lambda.
                    FamilyState familyState = (FamilyState) familyFragmentCompose.getViewModel().state().e();
                    // ViennaTheme receives as content a ComposeLambdaDispatcher with id 15 holding
                    // the state and the fragment. It is wrapped by ComposerUtils.rememberLambda
                    // under a fixed key, and the other ViennaTheme arguments are constants.
                    ViennaUiUtils.ViennaTheme(null, null, 0.0f, ComposerUtils.rememberLambda(-1137600463, new ComposeLambdaDispatcher(15, familyState, familyFragmentCompose), composer14), composer14, 3072, 7);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                BrireDorBottomSheetFragment brireDorBottomSheetFragment = (BrireDorBottomSheetFragment) this.captured;
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    // The state comes from the fragment's view model, obtained through
                    // viewModel.getValue(), via rememberLiveDataState, and it can be null. When it
                    // is null, nothing themed is emitted for this pass.
                    BrireDorBottomSheetState leavingState = (BrireDorBottomSheetState) LiveDataStateKt.rememberLiveDataState(((BrireDorViewModel) brireDorBottomSheetFragment.viewModel.getValue()).state(), composer15).getValue();
                    // Each branch opens with its own key, one apart, and closes with composer.endReplaceGroup()
                    // before leaving. This keeps the null and non-null paths from sharing a key.
                    if (leavingState == null) {
                        composer15.startReplaceGroup(-1298201170);
                        composer15.endReplaceGroup();
                    } else {
                        composer15.startReplaceGroup(-1298201169);
                        // Only a non-null state reaches ComposeLambdaDispatcher 16, so that branch
                        // is always handed an actual BrireDorBottomSheetState.
                        ViennaUiUtils.ViennaTheme(null, null, 0.0f, ComposerUtils.rememberLambda(-163542258, new ComposeLambdaDispatcher(16, leavingState, brireDorBottomSheetFragment), composer15), composer15, 3072, 7);
                        composer15.endReplaceGroup();
                    }
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                ProofIncomeBottomSheetFragment proofIncomeBottomSheetFragment = (ProofIncomeBottomSheetFragment) this.captured;
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (composer16.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    // Mirrors case 14 with its own pair of group keys, also one apart. Dispatcher
                    // id 18 receives the state only when it is non-null.
                    ProofIncomeBottomSheetState proofIncomeState = (ProofIncomeBottomSheetState) LiveDataStateKt.rememberLiveDataState(((ProofIncomeViewModel) proofIncomeBottomSheetFragment.viewModel.getValue()).state(), composer16).getValue();
                    if (proofIncomeState == null) {
                        composer16.startReplaceGroup(-1701421476);
                        composer16.endReplaceGroup();
                    } else {
                        composer16.startReplaceGroup(-1701421475);
                        ViennaUiUtils.ViennaTheme(null, null, 0.0f, ComposerUtils.rememberLambda(-1020230813, new ComposeLambdaDispatcher(18, proofIncomeState, proofIncomeBottomSheetFragment), composer16), composer16, 3072, 7);
                        composer16.endReplaceGroup();
                    }
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                InsuranceViewModel insuranceViewModel = (InsuranceViewModel) this.captured;
                Composer composer17 = (Composer) obj;
                LorbeVoScreenKt.LorbeVoScreen(insuranceViewModel, composer17, k_2.w(1));
                return Unit.INSTANCE;
            case 17:
                QuoteDetailsBondCouponFragment quoteDetailsBondCouponFragment = (QuoteDetailsBondCouponFragment) this.captured;
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (composer18.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    // Unlike cases 14 and 15, there is no null branch here. Whatever
                    // rememberLiveDataState returns, null included, is passed to
                    // ComposeLambdaDispatcher 21.
                    QuoteDetailsBondCouponState bondCouponState = (QuoteDetailsBondCouponState) LiveDataStateKt.rememberLiveDataState(((QuoteDetailsBondCouponViewModel) quoteDetailsBondCouponFragment.viewModel.getValue()).state(), composer18).getValue();
                    ViennaUiUtils.ViennaTheme(null, null, 0.0f, ComposerUtils.rememberLambda(-2074135489, new ComposeLambdaDispatcher(21, bondCouponState, quoteDetailsBondCouponFragment), composer18), composer18, 3072, 7);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                QuoteDetailsMainInfoTabFragment quoteDetailsMainInfoTabFragment = (QuoteDetailsMainInfoTabFragment) this.captured;
                // Here obj and obj2 are both ChartCandle values rather than a Composer and flags,
                // so an instance with this id must be invoked as a two-candle callback.
                ChartCandle chartCandle = (ChartCandle) obj;
                ChartCandle chartCandle2 = (ChartCandle) obj2;
                AppMessageMapper appMessageMapper = QuoteDetailsMainInfoTabFragment.Companion;
                // The candles keep their argument order inside OnChartTwoElementsSelected and go
                // to the view model's onEvent; no composition takes place.
                quoteDetailsMainInfoTabFragment.getViewModel().onEvent(new QuoteDetailsMainEvent.OnChartTwoElementsSelected(chartCandle, chartCandle2));
                return Unit.INSTANCE;
            case 19:
                // Cases 19 to 26 return to the simple shape of cases 0 to 11, with captured being
                // a state model or a view model.
                TorteRixDetailsState.TransactionBodyDetail transactionBodyDetail = (TorteRixDetailsState.TransactionBodyDetail) this.captured;
                Composer composer19 = (Composer) obj;
                TransactionDetailsSection.renderTransactionBodyDetail(transactionBodyDetail, composer19, k_2.w(1));
                return Unit.INSTANCE;
            case 20:
                DepositDetailsState.Content.AboutDepositModel aboutDepositModel = (DepositDetailsState.Content.AboutDepositModel) this.captured;
                Composer composer20 = (Composer) obj;
                DepositDetailsComposables.AboutDepositSection(aboutDepositModel, composer20, k_2.w(1));
                return Unit.INSTANCE;
            case 21:
                DepositDetailsState.Content.AboutDepositModel.AboutItemModel aboutItemModel = (DepositDetailsState.Content.AboutDepositModel.AboutItemModel) this.captured;
                Composer composer21 = (Composer) obj;
                DepositDetailsComposables.AboutItem(aboutItemModel, composer21, k_2.w(1));
                return Unit.INSTANCE;
            case 22:
                NotificationDetailsViewModel notificationDetailsViewModel = (NotificationDetailsViewModel) this.captured;
                Composer composer22 = (Composer) obj;
                // Cases 22 and 23 both call into FenraRex: one passes a view model, the other an
                // idle welcome state.
                FenraRex.NotificationDetailsScreen(notificationDetailsViewModel, composer22, k_2.w(1));
                return Unit.INSTANCE;
            case 23:
                IdleWelcomeState idleWelcomeState = (IdleWelcomeState) this.captured;
                Composer composer23 = (Composer) obj;
                FenraRex.IdleWelcomeContent(idleWelcomeState, composer23, k_2.w(1));
                return Unit.INSTANCE;
            case 24:
                IxroLorViewModel ixroLorViewModel = (IxroLorViewModel) this.captured;
                Composer composer24 = (Composer) obj;
                IxroLorScreenKt.viewModelScreen(ixroLorViewModel, composer24, k_2.w(1));
                return Unit.INSTANCE;
            case 25:
                TransferDatePickerViewModel transferDatePickerViewModel = (TransferDatePickerViewModel) this.captured;
                Composer composer25 = (Composer) obj;
                DatePickerKt.DatePickerScreen(transferDatePickerViewModel, composer25, k_2.w(1));
                return Unit.INSTANCE;
            case 26:
                TransferTimePickerViewModel transferTimePickerViewModel = (TransferTimePickerViewModel) this.captured;
                Composer composer26 = (Composer) obj;
                TimePickerKt.TimePickerScreen(transferTimePickerViewModel, composer26, k_2.w(1));
                return Unit.INSTANCE;
            case 27:
                WelcomeFragment welcomeFragment = (WelcomeFragment) this.captured;
                Composer composer27 = (Composer) obj;
                int intValue27 = ((Integer) obj2).intValue();
                if (composer27.shouldExecute((intValue27 & 3) != 2, intValue27 & 1)) {
                    // rememberLiveDataStateOf is given WelcomeDefaults.initialState together with
                    // the state source. This branch builds ComposeLambdaDispatcher 27 without a
                    // null check.
                    WelcomeState welcomeState = (WelcomeState) LiveDataStateKt.rememberLiveDataStateOf(((WelcomeViewModel) welcomeFragment.viewModel.getValue()).state(), WelcomeDefaults.initialState, composer27, 48).getValue();
                    ViennaUiUtils.ViennaTheme(null, null, 0.0f, ComposerUtils.rememberLambda(-826363952, new ComposeLambdaDispatcher(27, welcomeState, welcomeFragment), composer27), composer27, 3072, 7);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                RenreNiaDetailsViewModel renreNiaDetailsViewModel = (RenreNiaDetailsViewModel) this.captured;
                Composer composer28 = (Composer) obj;
                RenreNiaComposables.renreNiaScreen(renreNiaDetailsViewModel, composer28, k_2.w(1));
                return Unit.INSTANCE;
            default:
                // Because the default catches every other id, an instance built with an
                // out-of-range id works only if captured is a RenreNiaInfoModel, and otherwise
                // fails at this cast.
                RenreNiaInfoModel renreNiaInfoModel = (RenreNiaInfoModel) this.captured;
                Composer composer29 = (Composer) obj;
                CommonComposablesKt.RenreNiaInfoScreen(renreNiaInfoModel, composer29, k_2.w(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Binds a fragment to an id. The branches that cast captured to a fragment class are 12 to 15,
     * 17, 18 and 27, so only those ids suit this constructor.
     */
    public ComposeContentDispatcher(CoreMvvmFragment fragment, int i) {
        this.id = i;
        this.captured = fragment;
    }
}
