/*
 * Wraps one of twenty-nine possible composable calls as a function taking a Composer and a
 * changed-flags integer, and the stored kind selects which call invoke makes. Two untyped slots,
 * first and second, hold the call's arguments, and each case casts them to the types its
 * composable expects. Typed constructors fix kind themselves. The two generic constructors take
 * kind from the caller, so the caller must pair each kind with arguments of the matching types. A
 * mismatch only shows up as a ClassCastException when invoke runs. Most cases ignore the caller's
 * integer and pass the stored flags ORed with 1 through k_2.w.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import collections.StableList;
import depositdetails.history.DepositHistoryImpl;
import app.garronia.ui.OnboardingScreen;
import app.meldalia.MeldaliaWidgetKt;
import app.meldalia.GroupMeldaLiaKt;
import meldalia.replenishment.MeldaLiaWidgetViewModel;
import meldalia.replenishment.GroupMeldaLiaViewModel;
import teldara.upgrade.TeldaRaWidgetViewModel;
import teldara.ui.TeldaRaWidgetKt;
import qualetra.OptionsDetailsCardComposables;
import app.bravanix.compose.VellaRaScreenKt;
import bravanix.viewmodel.StateData2;
import app.compose.actions.WalkInCalculatorKt;
import app.ui.compose3.RalleVanComposablesKt;
import compose.components.IconContainerModel;
import app.ui.binding7.UiUtils;
import app.compose.wrappers2.ProductListContent;
import torterix.presentation.viewmodel.TorteRixWidgetViewModel;
import torterix.ui.TorteRixHistoryKt;
import completedata.ui.CompleteDataFormScreenKt;
import fenlelio.compose.RequestTaxWelteZaKt;
import app.ui.wrappers.QualeTraSections;
import lounges.ui.HistoryScreenKt;
import lounges.ui.VisitHistoryCells;
import app.bottomsheet.SpecialOffersComposables;
import app.compose.lambdas2.BottomButtonComposables;
import app.compose.lambdas2.LawyersConditionsComposables;
import app.compose.lambdas2.RepositActiveHeaderKt;
import app.compose.lambdas2.RepositActiveHeader;
import app.sheets2.SheetComponents;
import app.sheets2.CreditTermComponents;
import app.sheets2.SelfEmployedOccupationKt;
import app.ucard.AppealsComposables;
import androidx.compose.ui.geometry.Rect;

import ru.telvoro.valnovia.presentation.viewmodel.complete.form.CompleteDataFormViewModel;
import ru.telvoro.gartero.presentation.model.BottomButtonModel;
import ru.telvoro.gartero.presentation.model.LawyersConditionsModel;
import ru.telvoro.gartero.presentation.model.RepositHeaderState;
import ru.telvoro.garronia.presentation.model.onboarding.OnboardingState;
import ru.telvoro.qualetra.presentation.model.calculation.OptionsDetailsCardModel;
import ru.telvoro.qualetra.presentation.model.info.QualeTraViewState;
import ru.telvoro.fenlelio.presentation.model.RequestTaxCertificateState;
import ru.telvoro.mainv2.presentation.model.ProductCellTitleModel;
import ru.telvoro.talsara.presentation.model.state.DocScannerState;
import ru.telvoro.privinia.presentation.model.WalkInV2State;
import ru.telvoro.sybeza.presentation.model.credittermservices.CreditTermServicesBottomState;
import ru.telvoro.sybeza.presentation.model.rallevan.AdditionalExpenseModel;
import ru.telvoro.sybeza.presentation.model.occupation.SelfEmployedOccupationBottomState;
import ru.telvoro.telbetec.domain.entity.LoungeEntity;
import ru.telvoro.telbetec.presentation.model.HistoryState;
import ru.telvoro.specialoffers.presentation.model.SpecialOffersState;

public final class ComposeContentLambda4 implements Function2 {
    // Selects which composable invoke() calls.
    public final int kind;
    /**
     * Its meaning depends on kind. For most kinds it holds changed bits that get 1 ORed in. For
     * kind 8 it is an item index, for kind 27 a leading int argument, and for kinds 13, 18 and 20
     * a trailing int passed as is.
     */
    public final int flags;
    /**
     * Kind 1 stores its state here and the Modifier in second, while kind 16 stores padding here.
     */
    public final Object first;
    public final Object second;

    /**
     * The extra parameter is dropped. The list and callback feed case 27's bottom sheet, and flags
     * becomes its first argument.
     */
    public ComposeContentLambda4(int flags, int extra, List list, Function0 function) {
        this.kind = 27;
        this.flags = flags;
        this.first = list;
        this.second = function;
    }

    public ComposeContentLambda4(TorteRixWidgetViewModel viewModel, String text, int flags) {
        this.kind = 15;
        this.first = viewModel;
        this.second = text;
        this.flags = flags;
    }

    public ComposeContentLambda4(p2_2 padding, CompleteDataFormViewModel viewModel, int flags) {
        this.kind = 16;
        this.first = padding;
        this.second = viewModel;
        this.flags = flags;
    }

    /**
     * The index goes into flags because case 8 forwards flags as the item position to the
     * provider.
     */
    public ComposeContentLambda4(int index, LazyLayoutItemProvider itemProvider, Object key) {
        this.kind = 8;
        this.first = itemProvider;
        this.flags = index;
        this.second = key;
    }

    /**
     * The slot order here matches case 1, which reads the Modifier from second and the scanner
     * state from first.
     */
    public ComposeContentLambda4(Modifier modifier, DocScannerState docScannerState, int flags) {
        this.kind = 1;
        this.second = modifier;
        this.first = docScannerState;
        this.flags = flags;
    }

    /**
     * Kind comes from the caller. For example, kind 2 needs a DepositHistoryImpl in first and a
     * Modifier in second, or invoke throws on the cast.
     */
    public ComposeContentLambda4(Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            // Cases written in this form unbox the caller's integer only to discard it. The result
            // is always Unit.INSTANCE.
            case 0:
                ((Integer) changedArg).intValue();
                // Passing flags ORed with 1 means the changed bits used come from the stored
                // value, never from the argument.
                ApplicationStatusScreensKt.ActionButtons((StableList) this.first, (Modifier) this.second, composer, k_2.w(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedArg).intValue();
                DocScannerScreenKt.ScannerScaffold((Modifier) this.second, (DocScannerState) this.first, composer, k_2.w(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) changedArg).intValue();
                ((DepositHistoryImpl) this.first).Content((Modifier) this.second, composer, k_2.w(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) changedArg).intValue();
                OnboardingScreen.showState((OnboardingState) this.first, (Function1) this.second, composer, k_2.w(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) changedArg).intValue();
                OnboardingScreen.showContent((OnboardingState.Content) this.first, (Function1) this.second, composer, k_2.w(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) changedArg).intValue();
                MeldaliaWidgetKt.bindViewModel((MeldaLiaWidgetViewModel) this.first, (Modifier) this.second, composer, k_2.w(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) changedArg).intValue();
                GroupMeldaLiaKt.GroupScreen((GroupMeldaLiaViewModel) this.first, (String) this.second, composer, k_2.w(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) changedArg).intValue();
                TeldaRaWidgetKt.TeldaRaWidget((TeldaRaWidgetViewModel) this.first, (Modifier) this.second, composer, k_2.w(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                // This case is the only one that acts on the caller's integer.
                int intValue = ((Integer) changedArg).intValue();
                // The first argument is true unless the two low bits equal 2. For example, 2 gives
                // false and may skip, while 3 or 0 gives true. When shouldExecute returns false,
                // the group is skipped rather than recomposed.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ((LazyLayoutItemProvider) this.first).h(this.flags, this.second, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                ((Integer) changedArg).intValue();
                OptionsDetailsCardComposables.DetailsCard((OptionsDetailsCardModel) this.first, (Modifier) this.second, composer, k_2.w(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                ((Integer) changedArg).intValue();
                VellaRaScreenKt.payButton((StateData2) this.first, (Function1) this.second, composer, k_2.w(this.flags | 1));
                return Unit.INSTANCE;
            case 11:
                ((Integer) changedArg).intValue();
                WalkInCalculatorKt.surfaceContainer((WalkInV2State) this.first, (Function1) this.second, composer, k_2.w(this.flags | 1));
                return Unit.INSTANCE;
            case 12:
                ((Integer) changedArg).intValue();
                RalleVanComposablesKt.AdditionalExpenseContent((AdditionalExpenseModel) this.first, (Function1) this.second, composer, k_2.w(this.flags | 1));
                return Unit.INSTANCE;
            case 13:
                ((Integer) changedArg).intValue();
                // Here the changed value is the constant 9 through k_2.w, and the stored flags go
                // as a separate trailing argument.
                UiUtils.ContainerCell((IconContainerModel) this.first, (Modifier) this.second, composer, k_2.w(9), this.flags);
                return Unit.INSTANCE;
            case 14:
                ((Integer) changedArg).intValue();
                ProductListContent.ProductCellTitle((ProductCellTitleModel) this.first, (Function1) this.second, composer, k_2.w(this.flags | 1));
                return Unit.INSTANCE;
            case 15:
                ((Integer) changedArg).intValue();
                TorteRixHistoryKt.TransactionHistoryScreen((TorteRixWidgetViewModel) this.first, (String) this.second, composer, k_2.w(this.flags | 1));
                return Unit.INSTANCE;
            case 16:
                ((Integer) changedArg).intValue();
                CompleteDataFormScreenKt.CompleteDataFormScreen((p2_2) this.first, (CompleteDataFormViewModel) this.second, composer, k_2.w(this.flags | 1));
                return Unit.INSTANCE;
            case 17:
                ((Integer) changedArg).intValue();
                RequestTaxWelteZaKt.RequestTaxCertificateContent((RequestTaxCertificateState) this.first, (Function1) this.second, composer, k_2.w(this.flags | 1));
                return Unit.INSTANCE;
            case 18:
                ((Integer) changedArg).intValue();
                // The same split pattern as kind 13, but with 1 as the constant changed value.
                QualeTraSections.ContentBody((QualeTraViewState.Content) this.first, (Function1) this.second, composer, k_2.w(1), this.flags);
                return Unit.INSTANCE;
            case 19:
                ((Integer) changedArg).intValue();
                HistoryScreenKt.HistoryContent((HistoryState) this.first, (Function1) this.second, composer, k_2.w(this.flags | 1));
                return Unit.INSTANCE;
            case 20:
                ((Integer) changedArg).intValue();
                // The visit and click callback are forwarded with a constant changed value of 1
                // and flags as a trailing argument.
                VisitHistoryCells.VisitByStatus((LoungeEntity.HistoryEntity.VisitEntity) this.first, (Function0) this.second, composer, k_2.w(1), this.flags);
                return Unit.INSTANCE;
            case 21:
                ((Integer) changedArg).intValue();
                SpecialOffersComposables.SpecialOffersContent((SpecialOffersState) this.first, (Function1) this.second, composer, k_2.w(this.flags | 1));
                return Unit.INSTANCE;
            case 22:
                ((Integer) changedArg).intValue();
                BottomButtonComposables.renderDisableButton((BottomButtonModel.DisableButton) this.first, (Function1) this.second, composer, k_2.w(this.flags | 1));
                return Unit.INSTANCE;
            case 23:
                ((Integer) changedArg).intValue();
                LawyersConditionsComposables.renderLawyersConditions((LawyersConditionsModel) this.first, (Function1) this.second, composer, k_2.w(this.flags | 1));
                return Unit.INSTANCE;
            case 24:
                ((Integer) changedArg).intValue();
                RepositActiveHeaderKt.renderActiveState((RepositHeaderState.Active) this.first, (Function1) this.second, composer, k_2.w(this.flags | 1));
                return Unit.INSTANCE;
            case 25:
                ((Integer) changedArg).intValue();
                RepositActiveHeader.RenderActiveSum((RepositHeaderState.ActiveWithSum) this.first, (Function0) this.second, composer, k_2.w(this.flags | 1));
                return Unit.INSTANCE;
            case 26:
                ((Integer) changedArg).intValue();
                CreditTermComponents.creditTermServicesContent((CreditTermServicesBottomState) this.first, (Function1) this.second, composer, k_2.w(this.flags | 1));
                return Unit.INSTANCE;
            case 27:
                ((Integer) changedArg).getClass();
                // Flags is the leading int argument here, not changed bits, so nothing is ORed
                // into it.
                SheetComponents.stepsBottomSheet(this.flags, (List) this.first, (Function0) this.second, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 28:
                ((Integer) changedArg).intValue();
                SelfEmployedOccupationKt.OccupationBottomSheet((SelfEmployedOccupationBottomState) this.first, (Function1) this.second, composer, k_2.w(this.flags | 1));
                return Unit.INSTANCE;
            // Every kind outside 0 to 28 lands here, so an unexpected kind is not rejected. It is
            // treated as an appeal tooltip and expects a Function0 in first and a Rect in
            // second.
            default:
                ((Integer) changedArg).intValue();
                AppealsComposables.appealTooltip((Function0) this.first, (Rect) this.second, composer, k_2.w(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The extra parameter is ignored. This matches the four-argument generic constructor except
     * for that leading int.
     */
    public ComposeContentLambda4(Object first, Object second, int extra, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Kind 21 routes invoke to SpecialOffersContent with this state and callback.
     */
    public ComposeContentLambda4(SpecialOffersState specialOffersState, Function1 function, int flags) {
        this.kind = 21;
        this.first = specialOffersState;
        this.second = function;
        this.flags = flags;
    }
}
