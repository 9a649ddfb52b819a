/*
 * Packs one composable call into a Kotlin two-argument function. A constructor stores two
 * arguments, a changed mask and a classId. invoke(composer, int) then switches on classId, casts
 * the stored arguments to the types that branch needs, and calls the matching composable with
 * them. The composer arrives as p1, and only branch 16 reads p2. Each branch casts without
 * checking, so the stored argument types must fit the classId chosen.
 */
package app.authsettings.ui;

import alralix.AlraLixComposables;
import ralbelio.RalbeLioState;
import accounttopupui.RalbeLioKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.AnnotatedString;

import app.forms.ui.AppraisalReportScreens;

import app.amountinput2.TransferCardsScreen;

import app.authsettings.flow.CardsForAuthViewModel;

import bribetor.ClosingFormState;
import obvozo.ui.ClosingScreenKt;

import calviria.presentation.CalviRiaRequisitesViewModel;
import app.calviria.ui.CalviRiaRequisitesContent;
import calviria.ui3.CalviRiaComposables;

import app.ui.compose7.TrackingBannerComposables;

import exchangerate.widget.ExchangeRateScreenKt;
import exchangerate.widget.ExchangeRateWidgets;
import exchangerate.widget.ExchangeRatesWidgetKt;
import exchangerate.presentation.ExchangeRateWidgetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import labels.OpenLabelKt;

import loanrequest.MiroVanModel;
import app.loanrequest.ui.MiroVanKt;

import app.map.filters.SearchResultsScreen;

import veltezo.DalraRixViewModel;
import dalrarix.DalraRixWidgetKt;

import premium.components.CopyComponentKt;

import app.producthistory.TransactionHistoryApiImpl;

import ratesmodel.RateValue;

import ru.telvoro.accountrequisitesv2.presentation.model.AlraLixState;
import ru.telvoro.addressv2.presentation.model.MapSearchResult;
import ru.telvoro.addressv2.presentation.model.MapSearchResultState;
import ru.telvoro.c2cv2.presentation.model.cards.CardsState;
import ru.telvoro.carddeliverytracking.presentation.model.StatusModel;
import ru.telvoro.brarera.presentation.viewmodel.close.ClosingState;
import ru.telvoro.core.utils.lce.simple.SimpleLce;
import ru.telvoro.calviria.presentation.model.CalviRiaRequisitesState;
import ru.telvoro.calviria.presentation.model.CalviRiaState;
import ru.telvoro.exchangerateV2.presentation.model.ScopeRatesModel;
import ru.telvoro.sybeza.presentation.model.credittermservices.ServiceAppraisalReportState;
import ru.telvoro.prideno.presentation.model.transfer.TransferViewState;
import ru.telvoro.premiumcommon.domain.entity.ComponentEntity;
import ru.telvoro.zenlator.presentation.model.DeltaModel;
import ru.telvoro.zaldemex.presentation.model.amountinput.AmountInputState;
import ru.telvoro.zaldemex.presentation.model.zaldemex.ZaldeMexContentState;

import gi4.PririNixApiImpl;

import app.chart2.SavingsDeltaComposablesKt;

import titles.TitledComponent;

import app.compose.zaldemex.AmountInputComposables;
import app.compose.zaldemex.ZaldeMexComposables;

import app.transfer.ui2.TransferScreenContentImpl;
import app.transfer.ui2.TransferScreenKt;

public final class ComposableContentWrapper implements Function2 {
    // Selects which composable invoke() calls.
    public final int classId;
    /**
     * Held as Object and cast inside each branch; a value whose type does not match the branch
     * chosen by classId fails with ClassCastException only when invoke runs, not at construction.
     */
    public final Object firstArg;
    /**
     * In most branches this is the state, view model or receiver, and firstArg is the Modifier,
     * callback or extra value passed next to it.
     */
    public final Object secondArg;
    /**
     * Mask captured from the original call; every branch except 16 passes it again with bit 0 set
     * through updateChangedFlags, and branch 16 forwards only its bit 3.
     */
    public final int changedFlags;

    /**
     * Typed constructor that fixes branch 14; it is the only constructor that takes firstArg
     * before secondArg, matching the Modifier then AnnotatedString order OpenLabel later receives.
     */
    public ComposableContentWrapper(Modifier firstArg, AnnotatedString secondArg, int changedFlags) {
        classId = 14;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    /**
     * p1 must be the Composer or the cast fails. p2 is the caller's changed int and is ignored by
     * every branch but 16. Arguments come from final fields, so each invocation calls the
     * composable with the same objects.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // classId never changes after construction; ids 0 to 28 have their own branch and any
        // other value drops to the default DeliveryStatus branch.
        switch (this.classId) {
            case 0:
                {
                    CardsForAuthViewModel secondArg = (CardsForAuthViewModel) this.secondArg;
                    Modifier firstArg = (Modifier) this.firstArg;
                    Composer composer = (Composer) p1;
                    // The mask step used by most branches works like this: changedFlags 6 becomes
                    // 6 | 1 = 7 before updateChangedFlags processes it, and changedFlags 7 stays
                    // 7.
                    CardsForAuthScreenKt.CardsForAuthWidget(secondArg, firstArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    RateValue secondArg = (RateValue) this.secondArg;
                    RateValue firstArg = (RateValue) this.firstArg;
                    Composer composer = (Composer) p1;
                    // Both fields are RateValue, so swapped arguments still pass the casts but
                    // reach RatesComparison in the other order; the typed RateValue constructor
                    // stores them exactly as given.
                    ExchangeRateWidgets.RatesComparison(secondArg, firstArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ScopeRatesModel secondArg = (ScopeRatesModel) this.secondArg;
                    Function1 firstArg = (Function1) this.firstArg;
                    Composer composer = (Composer) p1;
                    // Here firstArg is a one-argument callback, not a Modifier, so the general
                    // constructor must be given a Function1 for id 2.
                    ExchangeRateScreenKt.ScopeRates(secondArg, firstArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ExchangeRateWidgetViewModel secondArg = (ExchangeRateWidgetViewModel) this.secondArg;
                    Modifier firstArg = (Modifier) this.firstArg;
                    Composer composer = (Composer) p1;
                    ExchangeRatesWidgetKt.ExchangeRatesWidget(secondArg, firstArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    TransferScreenContentImpl secondArg = (TransferScreenContentImpl) this.secondArg;
                    Modifier firstArg = (Modifier) this.firstArg;
                    Composer composer = (Composer) p1;
                    // Content is called on the stored TransferScreenContentImpl itself: secondArg
                    // is the receiver and firstArg its Modifier argument; branch 15 follows the
                    // same shape with Widget.
                    secondArg.Content(firstArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    TransferViewState.StatusState secondArg = (TransferViewState.StatusState) this.secondArg;
                    Function0 firstArg = (Function0) this.firstArg;
                    Composer composer = (Composer) p1;
                    // TransferStatus takes a no-argument Function0 callback, unlike the Function1
                    // callbacks of branches 6 to 10.
                    TransferScreenKt.TransferStatus(secondArg, firstArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    MiroVanModel secondArg = (MiroVanModel) this.secondArg;
                    Function1 firstArg = (Function1) this.firstArg;
                    Composer composer = (Composer) p1;
                    MiroVanKt.MiroVan(secondArg, firstArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    SimpleLce secondArg = (SimpleLce) this.secondArg;
                    Function1 firstArg = (Function1) this.firstArg;
                    Composer composer = (Composer) p1;
                    // SavingsContent gets the raw SimpleLce, while branch 8 hands a DeltaModel to
                    // SavingsDelta; both come from SavingsDeltaComposablesKt with a Function1
                    // callback.
                    SavingsDeltaComposablesKt.SavingsContent(secondArg, firstArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    DeltaModel secondArg = (DeltaModel) this.secondArg;
                    Function1 firstArg = (Function1) this.firstArg;
                    Composer composer = (Composer) p1;
                    SavingsDeltaComposablesKt.SavingsDelta(secondArg, firstArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ClosingState secondArg = (ClosingState) this.secondArg;
                    Function1 firstArg = (Function1) this.firstArg;
                    Composer composer = (Composer) p1;
                    // Branches 9 and 10 have typed constructors that set classId themselves, so
                    // those callers cannot pair the closing state types with the wrong id.
                    ClosingScreenKt.ClosingScreen(secondArg, firstArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ClosingFormState secondArg = (ClosingFormState) this.secondArg;
                    Function1 firstArg = (Function1) this.firstArg;
                    Composer composer = (Composer) p1;
                    ClosingScreenKt.ClosingForm(secondArg, firstArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    DalraRixViewModel secondArg = (DalraRixViewModel) this.secondArg;
                    Modifier firstArg = (Modifier) this.firstArg;
                    Composer composer = (Composer) p1;
                    DalraRixWidgetKt.DalraRixWidget(secondArg, firstArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    CalviRiaRequisitesViewModel secondArg = (CalviRiaRequisitesViewModel) this.secondArg;
                    CalviRiaState.CalviRiaHeaderState firstArg = (CalviRiaState.CalviRiaHeaderState) this.firstArg;
                    Composer composer = (Composer) p1;
                    // The view model goes first and the header state second; the header state is
                    // held in firstArg, not secondArg.
                    CalviRiaComposables.CalviRiaHeader(secondArg, firstArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    TitledComponent secondArg = (TitledComponent) this.secondArg;
                    String firstArg = (String) this.firstArg;
                    Composer composer = (Composer) p1;
                    // Title is called on the stored TitledComponent with the String as its
                    // argument; the typed TitledComponent constructor fixes this id.
                    secondArg.Title(firstArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    Modifier firstArg = (Modifier) this.firstArg;
                    AnnotatedString secondArg = (AnnotatedString) this.secondArg;
                    Composer composer = (Composer) p1;
                    // OpenLabel takes the mask and composer before the Modifier and the text, the
                    // reverse of the argument order in the other branches.
                    OpenLabelKt.OpenLabel(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer, firstArg, secondArg);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    TransactionHistoryApiImpl secondArg = (TransactionHistoryApiImpl) this.secondArg;
                    Modifier firstArg = (Modifier) this.firstArg;
                    Composer composer = (Composer) p1;
                    secondArg.Widget(firstArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    // secondArg is a three-argument content lambda; firstArg goes to it uncast, so
                    // for this id firstArg may be of any type.
                    Function3 secondArg = (Function3) this.secondArg;
                    Composer composer = (Composer) p1;
                    // A null p2 fails unboxing here. As an example, p2 = 2 gives (2 & 3) == 2, so
                    // shouldExecute receives false and bit 0 clear; p2 = 3 gives true and bit 0
                    // set.
                    int intValue = (Integer) p2;
                    // Runs the content only when the composer says it must be executed.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Only bit 3 of the captured mask is forwarded, without
                        // updateChangedFlags: changedFlags 14 sends 8, while changedFlags 6 sends
                        // 0.
                        Integer flags = changedFlags & 8;
                        secondArg.invoke(this.firstArg, composer, flags);
                    } else {
                        // When execution is not needed, skipToGroupEnd moves the composer past the
                        // rest of the group so the content from earlier composition stays in
                        // place.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    ServiceAppraisalReportState secondArg = (ServiceAppraisalReportState) this.secondArg;
                    Function1 firstArg = (Function1) this.firstArg;
                    Composer composer = (Composer) p1;
                    // Same state-plus-Function1 shape as branches 6 to 10; no typed constructor
                    // exists for id 17, so it must come through the general constructor.
                    AppraisalReportScreens.AppraisalReport(secondArg, firstArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    // secondArg is the receiver of CalnoRo, with the Modifier as its argument.
                    PririNixApiImpl secondArg = (PririNixApiImpl) this.secondArg;
                    Modifier firstArg = (Modifier) this.firstArg;
                    Composer composer = (Composer) p1;
                    secondArg.CalnoRo(firstArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    ComponentEntity.CopyComponentEntity secondArg = (ComponentEntity.CopyComponentEntity) this.secondArg;
                    Function1 firstArg = (Function1) this.firstArg;
                    Composer composer = (Composer) p1;
                    // The state is the nested CopyComponentEntity class, so a different
                    // ComponentEntity subtype in secondArg fails the cast.
                    CopyComponentKt.CopyComponent(secondArg, firstArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    // Same callback shape as the neighbouring branches, but the state type is the
                    // nested Back class. A broader CalviRiaRequisitesState fails the cast.
                    CalviRiaRequisitesState.Back secondArg = (CalviRiaRequisitesState.Back) this.secondArg;
                    Function1 firstArg = (Function1) this.firstArg;
                    Composer composer = (Composer) p1;
                    CalviRiaRequisitesContent.RequisitesBack(secondArg, firstArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    RalbeLioState secondArg = (RalbeLioState) this.secondArg;
                    Modifier firstArg = (Modifier) this.firstArg;
                    Composer composer = (Composer) p1;
                    // RalbeLio receives a Modifier rather than a callback, so id 21 expects a
                    // Modifier in firstArg.
                    RalbeLioKt.RalbeLio(secondArg, firstArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    AlraLixState secondArg = (AlraLixState) this.secondArg;
                    Function1 firstArg = (Function1) this.firstArg;
                    Composer composer = (Composer) p1;
                    // firstArg is a Function1 callback for AlraLix, paired with an AlraLixState in
                    // secondArg.
                    AlraLixComposables.AlraLix(secondArg, firstArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    AmountInputState secondArg = (AmountInputState) this.secondArg;
                    Function1 firstArg = (Function1) this.firstArg;
                    Composer composer = (Composer) p1;
                    // Branches 23 and 24 both need a Function1 in firstArg; branch 24 also needs
                    // the nested LimitPeriodTypeItemState rather than the enclosing
                    // ZaldeMexContentState.
                    AmountInputComposables.AmountInput(secondArg, firstArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    ZaldeMexContentState.LimitPeriodTypeItemState secondArg = (ZaldeMexContentState.LimitPeriodTypeItemState) this.secondArg;
                    Function1 firstArg = (Function1) this.firstArg;
                    Composer composer = (Composer) p1;
                    ZaldeMexComposables.LimitPeriodTypeItem(secondArg, firstArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    CardsState.CardNumberState secondArg = (CardsState.CardNumberState) this.secondArg;
                    Function1 firstArg = (Function1) this.firstArg;
                    Composer composer = (Composer) p1;
                    // The state must be the nested CardNumberState; a broader CardsState in
                    // secondArg fails the cast.
                    TransferCardsScreen.CardNumber(secondArg, firstArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    MapSearchResultState.Success secondArg = (MapSearchResultState.Success) this.secondArg;
                    Function1 firstArg = (Function1) this.firstArg;
                    Composer composer = (Composer) p1;
                    // Branches 26 to 28 all render through SearchResultsScreen: 26 needs the
                    // Success subtype, 27 a single MapSearchResult item, and 28 the whole
                    // MapSearchResultState.
                    SearchResultsScreen.SearchResultsSuccess(secondArg, firstArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    MapSearchResult secondArg = (MapSearchResult) this.secondArg;
                    Function1 firstArg = (Function1) this.firstArg;
                    Composer composer = (Composer) p1;
                    SearchResultsScreen.SearchResultItem(secondArg, firstArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    MapSearchResultState secondArg = (MapSearchResultState) this.secondArg;
                    Function1 firstArg = (Function1) this.firstArg;
                    Composer composer = (Composer) p1;
                    SearchResultsScreen.SearchResults(secondArg, firstArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached by any classId outside 0 to 28, negatives included, so an unintended
                    // id ends up here and has its fields cast as StatusModel and Function0.
                    StatusModel secondArg = (StatusModel) this.secondArg;
                    Function0 firstArg = (Function0) this.firstArg;
                    Composer composer = (Composer) p1;
                    TrackingBannerComposables.DeliveryStatus(secondArg, firstArg, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Typed constructor that fixes branch 13; like every constructor after the first, it lists
     * secondArg before firstArg.
     */
    public ComposableContentWrapper(TitledComponent secondArg, String firstArg, int changedFlags) {
        classId = 13;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.changedFlags = changedFlags;
    }

    /**
     * General constructor for ids without a typed one; classId is stored as given with no range
     * check, and nothing here checks that the argument types suit the branch it selects.
     */
    public ComposableContentWrapper(Object secondArg, Object firstArg, int changedFlags, int classId) {
        this.classId = classId;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Typed constructor that fixes branch 10 for a ClosingFormState and its Function1 callback.
     */
    public ComposableContentWrapper(ClosingFormState secondArg, Function1 firstArg, int changedFlags) {
        classId = 10;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Typed constructor that fixes branch 9 for a ClosingState and its Function1 callback.
     */
    public ComposableContentWrapper(ClosingState secondArg, Function1 firstArg, int changedFlags) {
        classId = 9;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Typed constructor that fixes branch 1; both parameters are RateValue, so argument order is
     * the only thing telling them apart.
     */
    public ComposableContentWrapper(RateValue secondArg, RateValue firstArg, int changedFlags) {
        classId = 1;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.changedFlags = changedFlags;
    }
}
