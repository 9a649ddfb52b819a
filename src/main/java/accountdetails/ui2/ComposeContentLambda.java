/*
 * Holds two captured objects and a selector so that one class can stand in for thirty different
 * composable content callbacks. invoke receives a Composer and an int, casts f$0 and f$1 to the
 * types its case expects, calls one composable function with them, and always returns
 * Unit.INSTANCE. Most cases forward straight to the callee with k_2.w(1) as the last argument.
 * Cases 4, 7, 18 and 22 first ask the composer whether to run, and call skipToGroupEnd if not.
 * Cases 4 and 18 also keep a callback in the composer's remembered slot, and rebuild it only when
 * its input changes or the slot is empty.
 */
package accountdetails.ui2;

import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.datastore.preferences.protobuf.q1_2;

import com.bumptech.glide.d_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import app.cache.state.l_2;
import app.cache.state.q_2;

import app.accountdetails.AccountDetailsViewModel;
import app.bridge2.EventDispatchReference;
import app.callbacks3.DiagramDetailsViewModel;
import app.chat.ui.DiagramDetailsScreen;
import app.chat.ui.DonutChartKt;
import app.ui.lambda.BondFullCardContent;
import app.calviria.ui.CalviRiaScreenKt;
import app.brarelin.di.BrareLinIds;
import app.bravitro.history.TransactionHistoryScreenKt;
import app.transactions.ui.BackButtonKt;
import app.delivery.state.DeliveryMethodFilterState;
import app.compose.adapters.DeliveryFilterComposables;
import app.compose.adapters.SearchAddressScreenKt;
import app.carddelivery.mapping2.PointSelectionViewModel;
import app.map.clusters.ClusteredMapLayer;
import app.compose.support.ComposeSupportHelpers;
import app.compose.zaldemex.InstantIncreaseComposables;
import app.beltaren.compose.BeltaRenComposables;
import app.dispute.mapping.TransactionNotFoundEventHandler;
import app.talbenia.ui.TalbeNiaStatusScreenKt2;
import app.cashorder.mapper.ConditionsAtmMapper;
import cashorder.atm.CashOrderAtmViewModel;
import cashorder.presentation.ui.CashOrderConditions;
import alrazo.stepper.style.ActivityStatus;
import alrazo.stepper.style.Step2;
import alrazo.stepper.style.ViennaStepperKt;
import brasavo.card.BrasaVoCardKt;
import brasavo.card.BrasaVoCardKt2;
import a2a.otherbankconfirm.OtherZenroVikViewState;
import renvinor.ui2.EventClickLambda;
import renvinor.ui2.WithdrawalScreens;
import valladex.CylaFenRoPortfolioComponentImpl;
import brarelin.datepicker.TransactionHistoryListViewModel;

import ru.telvoro.fennolia.presentation.model.screenerfullcard.BrivoLioFullCardState;
import ru.telvoro.jalraria.presentation.model.card.BrasaVoCardState;
import ru.telvoro.renvinor.domain.entity.WithdrawTranslations;
import ru.telvoro.carddeliveryv2.domain.model.AddressEntity;
import ru.telvoro.carddeliveryv2.presentation.model.FilterModel;
import ru.telvoro.carddeliveryv2.presentation.state.SearchAddressState;
import ru.telvoro.brimemex.CashbackBannerActions;
import ru.telvoro.brimemex.presentation.model.NextStatementModel;
import ru.telvoro.calviria.presentation.model.CalviRiaRequisitesState;
import ru.telvoro.calviria.presentation.model.CalviRiaState;
import ru.telvoro.brarelin.presentation.model.transactionslist.BrareLinListState;
import ru.telvoro.brarelin.presentation.ui.compose.transactionslist.TransactionItemContent;
import ru.telvoro.talbenia.presentation.model.TalbeNiaStatusScreenParams;
import ru.telvoro.locationmap.presentation.model.CameraPositionState;
import ru.telvoro.eldalin.presentation.model.EldaLinState;
import ru.telvoro.eldalin.presentation.ui.fragment.EldaLinFragment;
import ru.telvoro.zenlator.presentation.model.diagram.DiagramDetailsState;
import ru.telvoro.zenlator.presentation.model.diagram.DonutChartStyle;
import ru.telvoro.zaldemex.presentation.model.instantincrease.InstantIncreaseState;
import ru.telvoro.solmelin.presentation.model.receiver.BeltaRenState;
import ru.telvoro.uiv2.compose.mapbottomsheet.OnStateChangeCallback;
import ru.telvoro.alrazo.compose.widget.stepper.ViennaStepperSize;

/**
 * The fields have no fixed type, so nothing checks at construction that the captured pair fits the
 * selector; a mismatch only shows up as a ClassCastException once invoke runs that case.
 */
public final class ComposeContentLambda implements Function2{
    public final int $r8$classId;
    /**
     * f$0 is cast first in every case; in cases 12, 15 and 16 it is the object whose method is
     * called rather than an argument.
     */
    public final Object f$0;
    public final Object f$1;

    public ComposeContentLambda(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case casts obj2 to Integer and unboxes it. A null second argument therefore throws
        // NullPointerException, and a non-Integer throws ClassCastException, before anything is
        // drawn.
        switch (this.$r8$classId) {
            case 0:
                // f$0 must be an ArrayList, not just any List, or this cast throws; the element
                // type is not checked here.
                ArrayList arrayList = (ArrayList) this.f$0;
                AccountDetailsViewModel accountDetailsViewModel = (AccountDetailsViewModel) this.f$1;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AccountTabsKt.AccountTabs(arrayList, accountDetailsViewModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            // Case 1 pairs CashbackBannerActions with the view model; swapping the two objects at
            // construction would fail the first cast.
            case 1:
                CashbackBannerActions cashbackBannerActions = (CashbackBannerActions) this.f$0;
                AccountDetailsViewModel accountDetailsViewModel2 = (AccountDetailsViewModel) this.f$1;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CashbackBannerKt.CashbackBanner(cashbackBannerActions, accountDetailsViewModel2, composer2, k_2.w(1));
                return Unit.INSTANCE;
            case 2:
                Modifier modifier = (Modifier) this.f$0;
                NextStatementModel nextStatementModel = (NextStatementModel) this.f$1;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                NextStatementScreen.Card(modifier, nextStatementModel, composer3, k_2.w(1));
                return Unit.INSTANCE;
            // Case 3 draws already loaded diagram content; case 4 below builds the whole diagram
            // details screen from a live State instead.
            case 3:
                DiagramDetailsState.Content content = (DiagramDetailsState.Content) this.f$0;
                Function1 function1 = (Function1) this.f$1;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                DiagramDetailsScreen.DiagramContent(content, function1, composer4, k_2.w(1));
                return Unit.INSTANCE;
            case 4:
                DiagramDetailsViewModel diagramDetailsViewModel = (DiagramDetailsViewModel) this.f$0;
                State state = (State) this.f$1;
                Composer composer5 = (Composer) obj;
                // The low two bits decide the first argument. For example, 2 & 3 = 2 gives false,
                // so the composer may skip, while 0 or 3 give true; intValue & 1 passes the lowest
                // bit along.
                int intValue = ((Integer) obj2).intValue();
                if (composer5.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The State is read only inside the running branch, so each run takes its
                    // current value rather than one fixed when this callback was built.
                    DiagramDetailsState diagramDetailsState = (DiagramDetailsState) state.getValue();
                    boolean J = composer5.changedInstance(diagramDetailsViewModel);
                    // A new EventDispatchReference is built and passed to B only when J is true
                    // for the view model or H returned Composer.Companion.getEmpty(). Otherwise the object from H is passed
                    // on unchanged.
                    Object H = composer5.rememberedValue();
                    if (J || H == Composer.Companion.getEmpty()) {
                        H = new EventDispatchReference(diagramDetailsViewModel, 17);
                        // Storing the new callback is what lets the next run reuse it; without
                        // this call every run would find the empty marker and build another.
                        composer5.updateRememberedValue(H);
                    }
                    // The remembered value is cast through KFunction to Function1, so whatever
                    // sits in this slot must implement both or the casts throw. The last argument
                    // here is 0, not k_2.w(1).
                    DiagramDetailsScreen.DiagramDetails(diagramDetailsState, (Function1) ((KFunction) H), composer5, 0);
                } else {
                    // When skipping, nothing is drawn and the remembered callback stays as it was.
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 5 draws the donut chart skeleton from layout and style alone; no data object is
            // captured.
            case 5:
                Modifier modifier2 = (Modifier) this.f$0;
                DonutChartStyle donutChartStyle = (DonutChartStyle) this.f$1;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                DonutChartKt.DonutChartSkeleton(modifier2, donutChartStyle, composer6, k_2.w(1));
                return Unit.INSTANCE;
            // Case 6 draws one stepper step indicator from a Step2 at a given ViennaStepperSize.
            case 6:
                Step2 step2 = (Step2) this.f$0;
                ViennaStepperSize viennaStepperSize = (ViennaStepperSize) this.f$1;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                ViennaStepperKt.StepIndicator(step2, viennaStepperSize, composer7, k_2.w(1));
                return Unit.INSTANCE;
            case 7:
                ActivityStatus activityStatus = (ActivityStatus) this.f$0;
                l_2 composableLambda = (l_2) this.f$1;
                Composer composer8 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The captured l_2 is not called directly here. It is wrapped in a v0_2 built
                    // with 18, that wrapper goes to q_2.d with the composer, and k_2.a receives
                    // the result after the status value from StepStatusLocal.a, with 56 as its
                    // last argument.
                    k_2.a(ViennaStepperKt.StepStatusLocal.a(activityStatus), q_2.d(-319052630, new v0_2(composableLambda, 18), composer8), composer8, 56);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cases 8 to 11 each pair a state with a Function1 callback, and the callback reaches
            // the callee unchanged, so events raised there go to whatever function the creator
            // captured.
            case 8:
                BrivoLioFullCardState brivoLioFullCardState = (BrivoLioFullCardState) this.f$0;
                Function1 function12 = (Function1) this.f$1;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                BondFullCardContent.BondFullCardScreen(brivoLioFullCardState, function12, composer9, k_2.w(1));
                return Unit.INSTANCE;
            // Cases 9 and 10 expect nested types of BrasaVoCardState, the card content and its
            // other section info; a top-level BrasaVoCardState in f$0 would fail the cast.
            case 9:
                BrasaVoCardState.BrasaVoCardContent brasaVoCardContent = (BrasaVoCardState.BrasaVoCardContent) this.f$0;
                Function1 function13 = (Function1) this.f$1;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                BrasaVoCardKt.CardContent(brasaVoCardContent, function13, composer10, k_2.w(1));
                return Unit.INSTANCE;
            case 10:
                BrasaVoCardState.BrasaVoCardContent.OtherSectionInfo otherSectionInfo = (BrasaVoCardState.BrasaVoCardContent.OtherSectionInfo) this.f$0;
                Function1 function14 = (Function1) this.f$1;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                BrasaVoCardKt2.OtherSection(otherSectionInfo, function14, composer11, k_2.w(1));
                return Unit.INSTANCE;
            case 11:
                OtherZenroVikViewState otherZenroVikViewState = (OtherZenroVikViewState) this.f$0;
                Function1 function15 = (Function1) this.f$1;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                d_2.i(otherZenroVikViewState, function15, composer12, k_2.w(1));
                return Unit.INSTANCE;
            // Case 12 calls a member of the captured EldaLinFragment, so this callback holds a
            // reference to that fragment for as long as the callback itself is kept.
            case 12:
                EldaLinFragment eldaLinFragment = (EldaLinFragment) this.f$0;
                EldaLinState eldaLinState = (EldaLinState) this.f$1;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                eldaLinFragment.ScreenContent(eldaLinState, composer13, k_2.w(1));
                return Unit.INSTANCE;
            // Case 13 needs the header state and the Front variant of the requisites state;
            // passing the outer CalviRiaState or another requisites variant fails the casts.
            case 13:
                CalviRiaState.CalviRiaHeaderState calviRiaHeaderState = (CalviRiaState.CalviRiaHeaderState) this.f$0;
                CalviRiaRequisitesState.Front front = (CalviRiaRequisitesState.Front) this.f$1;
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                CalviRiaScreenKt.CalviRiaContent(calviRiaHeaderState, front, composer14, k_2.w(1));
                return Unit.INSTANCE;
            // Case 14 captures a Function0 rather than a Function1, so the tips section's callback
            // takes no argument.
            case 14:
                WithdrawTranslations withdrawTranslations = (WithdrawTranslations) this.f$0;
                Function0 function0 = (Function0) this.f$1;
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                WithdrawalScreens.OpenAccountTipsSection(withdrawTranslations, function0, composer15, k_2.w(1));
                return Unit.INSTANCE;
            // Case 15 has the same shape as case 12: the captured h1.FieldStateComposables
            // receives the call and f$1 is its only argument.
            case 15:
                h1.FieldStateComposables fieldStateComposables = (h1.FieldStateComposables) this.f$0;
                h1.FieldState2 fieldState2 = (h1.FieldState2) this.f$1;
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                fieldStateComposables.Content(fieldState2, composer16, k_2.w(1));
                return Unit.INSTANCE;
            // Case 16 also calls a member, here of the portfolio component, and passes k_2.w(7)
            // where most cases pass k_2.w(1).
            case 16:
                CylaFenRoPortfolioComponentImpl cylaFenRoPortfolioComponentImpl = (CylaFenRoPortfolioComponentImpl) this.f$0;
                p2_2 layoutValue = (p2_2) this.f$1;
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                cylaFenRoPortfolioComponentImpl.Content(layoutValue, composer17, k_2.w(7));
                return Unit.INSTANCE;
            // Case 17 passes k_2.w(49) as its last argument, again unlike the k_2.w(1) used by
            // most cases.
            case 17:
                TransactionHistoryListViewModel transactionHistoryListViewModel = (TransactionHistoryListViewModel) this.f$0;
                TransactionItemContent transactionItemContent = (TransactionItemContent) this.f$1;
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                TransactionHistoryScreenKt.TransactionHistoryScreen(transactionHistoryListViewModel, transactionItemContent, composer18, k_2.w(49));
                return Unit.INSTANCE;
            case 18:
                BrareLinListState brareLinListState = (BrareLinListState) this.f$0;
                Function1 function16 = (Function1) this.f$1;
                Composer composer19 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer19.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // The title id and the subtitle are both read on every run that executes, the
                    // subtitle from the captured list state.
                    int brarelin_history = BrareLinIds.brarelin_history;
                    String navBarSubtitle = brareLinListState.getNavBarSubtitle();
                    // This uses changed on the function, where case 4 uses changedInstance on the
                    // view model.
                    boolean changed = composer19.changed(function16);
                    Object remembered = composer19.rememberedValue();
                    // The click lambda wrapping function16 is rebuilt and passed to B only when q
                    // reports true for function16 or H returned Composer.Companion.getEmpty().
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // EventClickLambda is built from 8 and function16, then cast to Function0
                        // for BackButton, so it must be usable as a no-argument callback.
                        remembered = new EventClickLambda(8, function16);
                        composer19.updateRememberedValue(remembered);
                    }
                    // BackButton gets the fixed int 5 and two trailing zeros; no k_2.w value is
                    // passed in this case.
                    BackButtonKt.BackButton(brarelin_history, 5, navBarSubtitle, (Function0) remembered, composer19, 0, 0);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cases 19 and 20 both go through DeliveryFilterComposables: one draws the whole
            // filter content, the other a single FilterModel item, each with its own Function1.
            case 19:
                DeliveryMethodFilterState deliveryMethodFilterState = (DeliveryMethodFilterState) this.f$0;
                Function1 function17 = (Function1) this.f$1;
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                DeliveryFilterComposables.DeliveryFilterContent(deliveryMethodFilterState, function17, composer20, k_2.w(1));
                return Unit.INSTANCE;
            case 20:
                FilterModel filterModel = (FilterModel) this.f$0;
                Function1 function18 = (Function1) this.f$1;
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                DeliveryFilterComposables.FilterItem(filterModel, function18, composer21, k_2.w(1));
                return Unit.INSTANCE;
            case 21:
                PointSelectionViewModel pointSelectionViewModel = (PointSelectionViewModel) this.f$0;
                OnStateChangeCallback onStateChangeCallback = (OnStateChangeCallback) this.f$1;
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                q1_2.l(pointSelectionViewModel, onStateChangeCallback, composer22, k_2.w(1));
                return Unit.INSTANCE;
            case 22:
                CameraPositionState cameraPositionState = (CameraPositionState) this.f$0;
                ClusteredMapLayer clusteredMapLayer = (ClusteredMapLayer) this.f$1;
                Composer composer23 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                // Unlike case 4, nothing is remembered here; the skip check alone decides whether
                // MapContainer runs.
                if (composer23.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // MapContainer gets null for its first two arguments and the fixed ints 3072
                    // and 3; the camera state and the cluster layer are the only captured data.
                    ComposeSupportHelpers.MapContainer(null, null, cameraPositionState, clusteredMapLayer, composer23, 3072, 3);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cases 23 to 25 all feed SearchAddressScreenKt: one address, the full search state,
            // and a raw ArrayList of addresses, each paired with a Function1.
            case 23:
                AddressEntity addressEntity = (AddressEntity) this.f$0;
                Function1 function19 = (Function1) this.f$1;
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                SearchAddressScreenKt.AddressItem(addressEntity, function19, composer24, k_2.w(1));
                return Unit.INSTANCE;
            case 24:
                SearchAddressState searchAddressState = (SearchAddressState) this.f$0;
                Function1 function110 = (Function1) this.f$1;
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).intValue();
                SearchAddressScreenKt.SearchAddressContent(searchAddressState, function110, composer25, k_2.w(1));
                return Unit.INSTANCE;
            case 25:
                ArrayList arrayList2 = (ArrayList) this.f$0;
                Function1 function111 = (Function1) this.f$1;
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                SearchAddressScreenKt.AddressList(arrayList2, function111, composer26, k_2.w(1));
                return Unit.INSTANCE;
            // Cases 26 and 27 follow the same state-plus-callback shape, for the instant increase
            // body and for beltaRenContent.
            case 26:
                InstantIncreaseState instantIncreaseState = (InstantIncreaseState) this.f$0;
                Function1 function112 = (Function1) this.f$1;
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).intValue();
                InstantIncreaseComposables.InstantIncreaseBody(instantIncreaseState, function112, composer27, k_2.w(1));
                return Unit.INSTANCE;
            case 27:
                BeltaRenState beltaRenState = (BeltaRenState) this.f$0;
                Function1 function113 = (Function1) this.f$1;
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).intValue();
                BeltaRenComposables.beltaRenContent(beltaRenState, function113, composer28, k_2.w(1));
                return Unit.INSTANCE;
            // Case 28 passes a TransactionNotFoundEventHandler as the second argument where its
            // neighbours pass a plain Function1.
            case 28:
                TalbeNiaStatusScreenParams talbeNiaStatusScreenParams = (TalbeNiaStatusScreenParams) this.f$0;
                TransactionNotFoundEventHandler transactionNotFoundEventHandler = (TransactionNotFoundEventHandler) this.f$1;
                Composer composer29 = (Composer) obj;
                ((Integer) obj2).intValue();
                TalbeNiaStatusScreenKt2.TalbeNiaStatusScreen(talbeNiaStatusScreenParams, transactionNotFoundEventHandler, composer29, k_2.w(1));
                return Unit.INSTANCE;
            // Every selector outside 0 to 28, negative ones included, lands here. If f$0 and f$1
            // are not the ATM view model and mapper, the casts throw ClassCastException.
            default:
                CashOrderAtmViewModel cashOrderAtmViewModel = (CashOrderAtmViewModel) this.f$0;
                ConditionsAtmMapper conditionsAtmMapper = (ConditionsAtmMapper) this.f$1;
                Composer composer30 = (Composer) obj;
                ((Integer) obj2).intValue();
                CashOrderConditions.Conditions(cashOrderAtmViewModel, conditionsAtmMapper, composer30, k_2.w(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor takes the two objects first and reads the selector from its last argument,
     * i2.
     */
    public ComposeContentLambda(Object obj, Object obj2, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$1 = obj2;
    }
}
