/*
 * Draws one of thirty composable calls from a single lambda class. The index fixed at construction
 * picks the branch. Each branch casts first and second to the types it needs and passes them, with
 * the caller's composer, to the matching composable. The caller must pair each index with values
 * of the right types, because the casts run only when invoke is called and fail there with
 * ClassCastException. Any index outside 0 to 28 falls to the SigningLoanApplicationState branch.
 */
package asset.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.valvovik.ui.CoolingPeriodScreenKt;
import app.valvovik.ui.DocumentsScreenKt;
import app.valvovik.ui.LoanCancellationScreenKt;
import app.valvovik.ui.LoanSigningComposables;
import app.valvovik.ui.SigningScreen;
import app.valvovik.ui.UpSaleCalculatorScreen;
import app.compose14.SearchScreenKt;
import app.dynamic.screen.BottomSheetKt;
import app.dynamic.screen.DynamicScreenRouter;
import app.dynamic.screen.StateViewKt;
import app.shared.ui.ComposeUtils;
import app.ui.helpers4.UnknownStatusContentKt;
import app.miverix.listeners.BraviTroScreens;
import app.miverix.listeners.BraviTroPhoneAskScreens;
import app.miverix.listeners.PhoneNumberScreenKt;
import app.miverix.listeners.RequisitesScreenKt;
import app.miverix.listeners.BraviTroStatusScreens;
import app.ixrania.StatusExitViewModel;
import compose2.DepositDetailsScreen;
import search.ui.SearchViewModel;
import oblatia.ui.note.BriviNexParagraphsSection;
import brivinex.presentation.NoteDetailViewModel;
import screens2.FamilyInfoContent;
import screens2.ProofIncomeBottomSheetContent;
import cardtransaction.ui.TransactionBodyKt;
import deposit.details.DepositDetailsViewModel;
import bralelor.ui.ConfirmationScreenKt;

import ru.telvoro.syridor.presentation.model.Condition;
import ru.telvoro.syridor.presentation.model.CoolingPeriodState;
import ru.telvoro.syridor.presentation.model.DocumentsState;
import ru.telvoro.syridor.presentation.model.LoanAppUpSaleCalculatorState;
import ru.telvoro.syridor.presentation.model.LoanCancellationReasonState;
import ru.telvoro.syridor.presentation.model.SigningLoanApplicationState;
import ru.telvoro.oblatia.presentation.ui.model.BriviNexScreenStyle;
import ru.telvoro.businessmodel.loan.loanrequestwidgetv2.MiroVanV2UpSaleConditionsEntity;
import ru.telvoro.core.exception.UnknownStatusContent;
import ru.telvoro.torterix.domain.entity.TransactionEntity;
import ru.telvoro.depositdetails.presentation.ui.compose.component.history.DepositHistory;
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams;
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroAddressState;
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroPassportState;
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroPhoneAskState;
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroPhoneNumberState;
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroRequisitesState;
import ru.telvoro.soldetra.presentation.model.DynamicBottomSheetState;
import ru.telvoro.soldetra.presentation.model.DynamicInnerState;
import ru.telvoro.soldetra.presentation.model.DynamicState;
import ru.telvoro.soldetra.presentation.model.ScreenModel;
import ru.telvoro.teldedex.presentation.model.FamilyState;
import ru.telvoro.teldedex.presentation.model.BrireDorBottomSheetState;
import ru.telvoro.teldedex.presentation.model.ProofIncomeBottomSheetState;
import ru.telvoro.solsalin.presentation.model.SetNameState;
import ru.telvoro.search.presentation.ui.compose.SearchScreenContent;
import ru.telvoro.bralelor.presentation.model.confirmation.ConfirmationState;

public final class ContentRenderLambda implements Function2 {
    /**
     * Fixed per instance; decides which branch invoke takes on every call.
     */
    public final int index;
    /**
     * Captured first argument; its required type depends on index, for example SetNameState for 0
     * or a List for 12.
     */
    public final Object first;
    /**
     * Captured second argument; usually an event callback, but a Modifier for 11, 14 and 15, a
     * no-argument callback for 10 and 27, and a view model, style, history or status in some other
     * branches.
     */
    public final Object second;

    public ContentRenderLambda(Object first, Object second, int flags, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    // The index selects the composable; first and second are its two captured arguments.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The unboxing just above requires changedArg to be an Integer, otherwise the call fails
        // with ClassCastException before anything is drawn.
        int contentIndex = this.index;
        // composerArg must be a Composer; the same instance is handed to whichever composable
        // runs, so it draws into the caller's composition.
        Composer localComposer = (Composer) composerArg;
        // Each case body sits in its own braces so that locals such as state and onEvent can be
        // redeclared in every case.
        switch (contentIndex) {
            case 0:
                {
                    // Index 0: a SetNameState and an event callback, passed to SetNameContent with
                    // 1 as the trailing value, as most branches do.
                    SetNameState state = (SetNameState) this.first;
                    Function1 onEvent = (Function1) this.second;
                    SetNameScreenKt.SetNameContent(state, onEvent, localComposer, androidx.compose.runtime.k_2.w(1));
                    break;
                }
            case 1:
                {
                    // Index 1 takes a view model rather than a state, and passes 49 instead of 1
                    // as the trailing value, like index 13.
                    SearchViewModel viewModel = (SearchViewModel) this.first;
                    SearchScreenContent content = (SearchScreenContent) this.second;
                    SearchScreenKt.showSearchScreen(viewModel, content, localComposer, androidx.compose.runtime.k_2.w(49));
                    break;
                }
            case 2:
                {
                    // Index 2: a DynamicBottomSheetState and its event callback.
                    DynamicBottomSheetState state = (DynamicBottomSheetState) this.first;
                    Function1 onEvent = (Function1) this.second;
                    BottomSheetKt.DrawBottomSheet(state, onEvent, localComposer, androidx.compose.runtime.k_2.w(1));
                    break;
                }
            case 3:
                {
                    // Indices 3 and 4 both go through DynamicScreenRouter; 3 takes a
                    // DynamicInnerState here.
                    DynamicInnerState state = (DynamicInnerState) this.first;
                    Function1 onEvent = (Function1) this.second;
                    DynamicScreenRouter.renderInnerState(state, onEvent, localComposer, androidx.compose.runtime.k_2.w(1));
                    break;
                }
            case 4:
                {
                    // Index 4 renders from a whole ScreenModel rather than an inner state object.
                    ScreenModel screenModel = (ScreenModel) this.first;
                    Function1 onEvent = (Function1) this.second;
                    DynamicScreenRouter.renderScreen(screenModel, onEvent, localComposer, androidx.compose.runtime.k_2.w(1));
                    break;
                }
            case 5:
                {
                    // Index 5 takes the nested DynamicState.Status, not a whole DynamicState, so
                    // the caller must pass that inner value.
                    DynamicState.Status status = (DynamicState.Status) this.first;
                    Function1 onEvent = (Function1) this.second;
                    StateViewKt.StateView(status, onEvent, localComposer, androidx.compose.runtime.k_2.w(1));
                    break;
                }
            case 6:
                {
                    // Index 6 puts a style object first and the raw list of paragraphs second; the
                    // list is passed on as given, with no check of its elements here.
                    BriviNexScreenStyle style = (BriviNexScreenStyle) this.first;
                    List paragraphs = (List) this.second;
                    BriviNexParagraphsSection.renderParagraphs(style, paragraphs, localComposer, androidx.compose.runtime.k_2.w(1));
                    break;
                }
            case 7:
                {
                    // Index 7 pairs a NoteDetailViewModel with the same style type used by index
                    // 6.
                    NoteDetailViewModel viewModel = (NoteDetailViewModel) this.first;
                    BriviNexScreenStyle style = (BriviNexScreenStyle) this.second;
                    ng5.l_2.d(viewModel, style, localComposer, androidx.compose.runtime.k_2.w(1));
                    break;
                }
            case 8:
                {
                    // Index 8: a FamilyState and its event callback for FamilyScreen.
                    FamilyState state = (FamilyState) this.first;
                    Function1 onEvent = (Function1) this.second;
                    FamilyInfoContent.FamilyScreen(state, onEvent, localComposer, androidx.compose.runtime.k_2.w(1));
                    break;
                }
            case 9:
                {
                    // Index 9: a BrireDorBottomSheetState and its event callback, drawn through
                    // ComposeUtils.
                    BrireDorBottomSheetState state = (BrireDorBottomSheetState) this.first;
                    Function1 onEvent = (Function1) this.second;
                    ComposeUtils.BrireDorBottomSheet(state, onEvent, localComposer, androidx.compose.runtime.k_2.w(1));
                    break;
                }
            case 10:
                {
                    // Index 10 takes the nested RightsState and a no-argument click callback, so
                    // the callee cannot send a payload back through it.
                    ProofIncomeBottomSheetState.RightsState state = (ProofIncomeBottomSheetState.RightsState) this.first;
                    Function0 onClick = (Function0) this.second;
                    ProofIncomeBottomSheetContent.RightsBottomSheetBody(state, onClick, localComposer, androidx.compose.runtime.k_2.w(1));
                    break;
                }
            case 11:
                {
                    // Index 11 pairs an UnknownStatusContent with a Modifier, so the caller
                    // controls layout and no event callback is passed.
                    UnknownStatusContent content = (UnknownStatusContent) this.first;
                    Modifier modifier = (Modifier) this.second;
                    UnknownStatusContentKt.renderContent(content, modifier, localComposer, androidx.compose.runtime.k_2.w(1));
                    break;
                }
            case 12:
                {
                    // Index 12 puts the item list first and a transaction status second; no
                    // callback is passed.
                    List items = (List) this.first;
                    TransactionEntity.TransactionStatus status = (TransactionEntity.TransactionStatus) this.second;
                    TransactionBodyKt.renderBody(items, status, localComposer, androidx.compose.runtime.k_2.w(1));
                    break;
                }
            case 13:
                {
                    // Index 13 mirrors index 1: a view model plus a DepositHistory, with 49 as the
                    // trailing value.
                    DepositDetailsViewModel viewModel = (DepositDetailsViewModel) this.first;
                    DepositHistory history = (DepositHistory) this.second;
                    DepositDetailsScreen.showScreen(viewModel, history, localComposer, androidx.compose.runtime.k_2.w(49));
                    break;
                }
            case 14:
                {
                    // Indices 14 and 15 both use BraviTroScreens with a Modifier second; 14
                    // expects an address state.
                    BraviTroAddressState state = (BraviTroAddressState) this.first;
                    Modifier modifier = (Modifier) this.second;
                    BraviTroScreens.addressContent(state, modifier, localComposer, androidx.compose.runtime.k_2.w(1));
                    break;
                }
            case 15:
                {
                    // Index 15 expects a passport state, so swapping the states of 14 and 15 fails
                    // at the cast here, not at construction.
                    BraviTroPassportState state = (BraviTroPassportState) this.first;
                    Modifier modifier = (Modifier) this.second;
                    BraviTroScreens.passportContent(state, modifier, localComposer, androidx.compose.runtime.k_2.w(1));
                    break;
                }
            case 16:
                {
                    // Index 16: a phone-ask state and its event callback.
                    BraviTroPhoneAskState state = (BraviTroPhoneAskState) this.first;
                    Function1 onEvent = (Function1) this.second;
                    BraviTroPhoneAskScreens.phoneAskContent(state, onEvent, localComposer, androidx.compose.runtime.k_2.w(1));
                    break;
                }
            case 17:
                {
                    // Index 17: a phone-number state and its event callback, passed to
                    // PhoneNumberScaffold.
                    BraviTroPhoneNumberState state = (BraviTroPhoneNumberState) this.first;
                    Function1 onEvent = (Function1) this.second;
                    PhoneNumberScreenKt.PhoneNumberScaffold(state, onEvent, localComposer, androidx.compose.runtime.k_2.w(1));
                    break;
                }
            case 18:
                {
                    // Index 18: a requisites state and its event callback.
                    BraviTroRequisitesState state = (BraviTroRequisitesState) this.first;
                    Function1 onEvent = (Function1) this.second;
                    RequisitesScreenKt.RequisitesScreen(state, onEvent, localComposer, androidx.compose.runtime.k_2.w(1));
                    break;
                }
            case 19:
                {
                    // Index 19 is the only branch passing 7 as the trailing value, and it takes a
                    // StatusExitViewModel second instead of a callback.
                    BraviTroStatusScreenParams params = (BraviTroStatusScreenParams) this.first;
                    StatusExitViewModel viewModel = (StatusExitViewModel) this.second;
                    BraviTroStatusScreens.BraviTroStatusScreen(params, viewModel, localComposer, androidx.compose.runtime.k_2.w(7));
                    break;
                }
            case 20:
                {
                    // Index 20: a ConfirmationState and its event callback.
                    ConfirmationState state = (ConfirmationState) this.first;
                    Function1 onEvent = (Function1) this.second;
                    ConfirmationScreenKt.ConfirmationContent(state, onEvent, localComposer, androidx.compose.runtime.k_2.w(1));
                    break;
                }
            case 21:
                {
                    // Indices 21 and 22 share CoolingPeriodScreenKt: 21 draws a single Condition
                    // item.
                    Condition condition = (Condition) this.first;
                    Function1 onEvent = (Function1) this.second;
                    CoolingPeriodScreenKt.ConditionItem(condition, onEvent, localComposer, androidx.compose.runtime.k_2.w(1));
                    break;
                }
            case 22:
                {
                    // Index 22 draws from the whole CoolingPeriodState rather than one condition.
                    CoolingPeriodState state = (CoolingPeriodState) this.first;
                    Function1 onEvent = (Function1) this.second;
                    CoolingPeriodScreenKt.CoolingPeriodSheet(state, onEvent, localComposer, androidx.compose.runtime.k_2.w(1));
                    break;
                }
            case 23:
                {
                    // Indices 23 and 24 share DocumentsScreenKt: 23 accepts any DocumentsState,
                    // while 24 needs the DocumentsReady subtype, so any other state passed to 24
                    // fails the cast.
                    DocumentsState state = (DocumentsState) this.first;
                    Function1 onEvent = (Function1) this.second;
                    DocumentsScreenKt.DocumentsScaffold(state, onEvent, localComposer, androidx.compose.runtime.k_2.w(1));
                    break;
                }
            case 24:
                {
                    DocumentsState.DocumentsReady state = (DocumentsState.DocumentsReady) this.first;
                    Function1 onEvent = (Function1) this.second;
                    DocumentsScreenKt.DocumentsList(state, onEvent, localComposer, androidx.compose.runtime.k_2.w(1));
                    break;
                }
            case 25:
                {
                    // Indices 25 and 26 share LoanCancellationScreenKt: 25 needs the Content
                    // subtype, while 26 accepts the whole LoanCancellationReasonState.
                    LoanCancellationReasonState.Content content = (LoanCancellationReasonState.Content) this.first;
                    Function1 onEvent = (Function1) this.second;
                    LoanCancellationScreenKt.ContentScreen(content, onEvent, localComposer, androidx.compose.runtime.k_2.w(1));
                    break;
                }
            case 26:
                {
                    LoanCancellationReasonState state = (LoanCancellationReasonState) this.first;
                    Function1 onEvent = (Function1) this.second;
                    LoanCancellationScreenKt.StateScreen(state, onEvent, localComposer, androidx.compose.runtime.k_2.w(1));
                    break;
                }
            case 27:
                {
                    // Index 27 takes an up-sale conditions entity and a no-argument click
                    // callback.
                    MiroVanV2UpSaleConditionsEntity conditions = (MiroVanV2UpSaleConditionsEntity) this.first;
                    Function0 onClick = (Function0) this.second;
                    LoanSigningComposables.UpSaleBanner(conditions, onClick, localComposer, androidx.compose.runtime.k_2.w(1));
                    break;
                }
            case 28:
                {
                    // Index 28: a LoanAppUpSaleCalculatorState and its event callback.
                    LoanAppUpSaleCalculatorState state = (LoanAppUpSaleCalculatorState) this.first;
                    Function1 onEvent = (Function1) this.second;
                    UpSaleCalculatorScreen.calculatorContent(state, onEvent, localComposer, androidx.compose.runtime.k_2.w(1));
                    break;
                }
            default:
                {
                    // Reached for 29 and above and for negative indices; any such index still
                    // needs a SigningLoanApplicationState in first, or the cast fails.
                    SigningLoanApplicationState state = (SigningLoanApplicationState) this.first;
                    Function1 onEvent = (Function1) this.second;
                    SigningScreen.renderState(state, onEvent, localComposer, androidx.compose.runtime.k_2.w(1));
                }
        }
        // Unit is returned because Function2 must return an object, and Kotlin callers treat Unit
        // as no result.
        return Unit.INSTANCE;
    }
}
