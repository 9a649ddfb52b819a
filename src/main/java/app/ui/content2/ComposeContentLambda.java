/*
 * Calls one of many composable functions again with arguments it captured earlier, in the shape of
 * a Compose recomposition callback: a Function2 taking a Composer and an Integer. Each instance
 * holds a case number, three argument slots and a set of changed bits. invoke casts the slots to
 * the types the chosen composable expects and calls it with the flags passed through
 * RecomposeScopeImplKt.updateChangedFlags after bit 0 is set. The constructors only fill the five
 * fields, so the case number must match what the slots hold, or the casts in invoke throw
 * ClassCastException. Every branch returns Unit.INSTANCE.
 */
package app.ui.content2;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.auth.state.CardsForAuthViewState;
import app.chart2.ChartControls;
import app.cardless.ui.AppealDetailsScreen;
import app.cardless.ui.AppealsScreens;
import app.cardless.ui2.CardlessChooseOperationScreenKt;
import app.cardless.ui2.CardlessDepositScreens;
import app.compose7.CollapseController;
import app.compose7.ScaffoldLayoutKt;
import app.coroutine.tasks.StoriesApiImpl;
import app.coroutine.tasks.StoriesApiImpl2;
import app.goal.widget.GoalsWidgetKt;
import app.gift.ui2.BalanceHistoryScreenKt;
import app.gift.ui2.MainInfoScreen;
import app.gift.ui2.RestartCycleTaskCompletedKt;
import app.authsettings.ui.CardsForAuthScreenKt;
import app.strategy.ui.OperationItemKt;
import app.bralavel.ui.VellaVioScreens;
import app.ui.installments.InstallmentScreenKt;
import accountdetails.widgets2.AccountDetailsWidgets;
import meldalia.MeldaLiaScreensKt;
import obvozo.ui.ClosingScreenKt;
import calviria.ui3.CalviRiaComposables;
import retry.RetryController;
import exchangerate.widget.ExchangeRateWidgets;
import exchangerate.widget.ExchangeRatesWidgetKt;
import feedback.ui3.FeedbackWidgetKt;
import brasavo.ui.BrasaVoPointsHintScreen;
import kyc.impl.KycApiImpl;
import text.selection.BitmapFactory2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;

import ru.telvoro.accounttransfers.presentation.model.topup.BankItemModel;
import ru.telvoro.appeals.presentation.model.AppealDetailsModel;
import ru.telvoro.meldalia.MeldaLiaApi;
import ru.telvoro.meldalia.presentation.model.MeldaLiaParams;
import ru.telvoro.jalraria.presentation.model.hint.BrasaVoPointsHintState;
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType;
import ru.telvoro.cardless.presentation.model.chooseoperation.CardlessChooseOperationState;
import ru.telvoro.cardless.presentation.model.deposit.CardlessDepositState;
import ru.telvoro.brarera.presentation.model.InfoScreenModel;
import ru.telvoro.brarera.presentation.model.close.ClosingResultScreenModel;
import ru.telvoro.core.utils.lce.simple.SimpleLce;
import ru.telvoro.calviria.presentation.model.CalviRiaRequisitesState;
import ru.telvoro.calviria.presentation.model.CalviRiaState;
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRatesWidgetState;
import ru.telvoro.qualelix.presentation.model.HistoryBalanceInfoModel;
import ru.telvoro.qualelix.presentation.model.MainInfoBalanceModel;
import ru.telvoro.qualelix.presentation.model.TasksState;
import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity;
import ru.telvoro.pririnix.presentation.model.widget.GoalsListState;
import ru.telvoro.zenlator.domain.entity.DeltaPeriodValue;
import ru.telvoro.vellavio.presentation.model.VellaVioModel;

import app.cache.state.l_2;

public final class ComposeContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 pick a named case, and every other value,
     * including negative ones, falls to the snackbar branch.
     */
    public final int caseIndex;
    /**
     * First captured argument. Its runtime type depends on caseIndex: for example a BankItemModel
     * in case 0, or the KycApiImpl receiver in case 10.
     */
    public final Object primary;
    /**
     * Second captured argument. In most cases it is a callback, but cases 6 and 17 read it as a
     * String and case 25 reads it as a Float.
     */
    public final Object extra;
    /**
     * Third captured argument, cast per case like the others. One instance therefore carries
     * values for exactly one case.
     */
    public final Object secondary;
    /**
     * Changed bits recorded when the instance was built. invoke never writes this field and sets
     * bit 0 only on the value it passes on, so repeated invokes send the same flags.
     */
    public final int changedFlags;

    /**
     * General constructor whose last parameter is typed Function1. It suits only cases whose extra
     * slot invoke casts to Function1, or a null extra.
     */
    public ComposeContentLambda(int changedFlags, int caseIndex, Object primary, Object secondary, Function1 extra) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    /**
     * General constructor with the slots first and the numbers last. Unlike the one above, it
     * accepts any object for extra, and nothing here checks that the slots fit caseIndex.
     */
    public ComposeContentLambda(Object primary, Object extra, Object secondary, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.extra = extra;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
    }

    /**
     * Casts arg0 to Composer and arg1 to Integer, then dispatches on caseIndex. Each callee
     * receives updateChangedFlags(changedFlags | 1). For example, changedFlags 6 (binary 110)
     * becomes input 7 (binary 111). A slot of the wrong type throws ClassCastException before the
     * composable runs, and a null arg1 throws NullPointerException on its intValue or getClass
     * line.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.caseIndex) {
            case 0:
                BankItemModel primary = (BankItemModel) this.primary;
                Function1 extra = (Function1) this.extra;
                SimpleLce secondary = (SimpleLce) this.secondary;
                // The Integer argument is cast and touched only as a check, and its value is
                // discarded. The flags always come from the field instead.
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                // Slots pass in field order (primary, extra, secondary), then the composer and
                // adjusted flags. Most cases follow this order.
                BankItemSection.BankItemContent(primary, extra, secondary, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                StrategyOperationEntity primary1 = (StrategyOperationEntity) this.primary;
                Function1 extra1 = (Function1) this.extra;
                Function1 secondary1 = (Function1) this.secondary;
                Composer composer1 = (Composer) arg0;
                ((Integer) arg1).intValue();
                // Same order as case 0. Here both extra and secondary are Function1 callbacks, so
                // swapping them at construction would pass the casts unnoticed.
                OperationItemKt.OperationRow(primary1, extra1, secondary1, composer1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                AppealDetailsModel primary2 = (AppealDetailsModel) this.primary;
                Function0 secondary2 = (Function0) this.secondary;
                Function1 extra2 = (Function1) this.extra;
                Composer composer2 = (Composer) arg0;
                ((Integer) arg1).intValue();
                // Call order differs from slot order: the Function0 in secondary goes before the
                // Function1 in extra.
                AppealDetailsScreen.FeedbackButtons(primary2, secondary2, extra2, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                Function1 extra3 = (Function1) this.extra;
                RetryController primary3 = (RetryController) this.primary;
                Function0 secondary3 = (Function0) this.secondary;
                Composer composer3 = (Composer) arg0;
                ((Integer) arg1).intValue();
                // extra comes first, ahead of primary, which matches the parameter order of the
                // case-3 constructor further down.
                AppealsScreens.AppealCard(extra3, primary3, secondary3, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                CardlessChooseOperationState.Success.CurrencySale primary4 = (CardlessChooseOperationState.Success.CurrencySale) this.primary;
                Function0 extra4 = (Function0) this.extra;
                Modifier secondary4 = (Modifier) this.secondary;
                // getClass does the same job as intValue elsewhere: a null or non-Integer arg1
                // fails here, and the value is otherwise unused.
                Composer composer4 = (Composer) arg0;
                ((Integer) arg1).getClass();
                CardlessChooseOperationScreenKt.CurrencySaleCard(primary4, extra4, secondary4, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                CardlessDepositState primary5 = (CardlessDepositState) this.primary;
                PaddingValues secondary5 = (PaddingValues) this.secondary;
                Function1 extra5 = (Function1) this.extra;
                Composer composer5 = (Composer) arg0;
                ((Integer) arg1).intValue();
                // The PaddingValues in secondary is passed before the Function1 in extra.
                CardlessDepositScreens.DepositButtonColumn(primary5, secondary5, extra5, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                MeldaLiaParams.SavingAccount primary6 = (MeldaLiaParams.SavingAccount) this.primary;
                String extra6 = (String) this.extra;
                MeldaLiaApi secondary6 = (MeldaLiaApi) this.secondary;
                Composer composer6 = (Composer) arg0;
                ((Integer) arg1).getClass();
                // extra is read as a String here, not as a callback. A constructor storing a
                // function in it would make this cast throw.
                MeldaLiaScreensKt.savingAccountSection(primary6, extra6, secondary6, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                FeedbackWidgetType primary7 = (FeedbackWidgetType) this.primary;
                Modifier extra7 = (Modifier) this.extra;
                p2_2 secondary7 = (p2_2) this.secondary;
                Composer composer7 = (Composer) arg0;
                ((Integer) arg1).getClass();
                // The p2_2 value in secondary is handed to FeedbackWidget as it was stored.
                FeedbackWidgetKt.FeedbackWidget(primary7, extra7, secondary7, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                GoalsListState primary8 = (GoalsListState) this.primary;
                Modifier secondary8 = (Modifier) this.secondary;
                Function1 extra8 = (Function1) this.extra;
                Composer composer8 = (Composer) arg0;
                ((Integer) arg1).getClass();
                // The Modifier in secondary goes before the Function1 in extra, the reverse of the
                // slot order.
                GoalsWidgetKt.GoalsListWidget(primary8, secondary8, extra8, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                InfoScreenModel primary9 = (InfoScreenModel) this.primary;
                Function1 extra9 = (Function1) this.extra;
                Modifier secondary9 = (Modifier) this.secondary;
                Composer composer9 = (Composer) arg0;
                ((Integer) arg1).getClass();
                InstallmentScreenKt.InfoScreenContent(primary9, extra9, secondary9, composer9, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 10:
                KycApiImpl primary10 = (KycApiImpl) this.primary;
                Function0 extra10 = (Function0) this.extra;
                Function0 secondary10 = (Function0) this.secondary;
                Composer composer10 = (Composer) arg0;
                ((Integer) arg1).intValue();
                // primary is the receiver, not an argument, so only the two Function0 slots and
                // the flags are passed to composeVerificationScreen.
                primary10.composeVerificationScreen(extra10, secondary10, composer10, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                HistoryBalanceInfoModel primary11 = (HistoryBalanceInfoModel) this.primary;
                Function0 extra11 = (Function0) this.extra;
                Modifier secondary11 = (Modifier) this.secondary;
                Composer composer11 = (Composer) arg0;
                ((Integer) arg1).getClass();
                BalanceHistoryScreenKt.BalanceInfoCard(primary11, extra11, secondary11, composer11, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 12:
                MainInfoBalanceModel primary12 = (MainInfoBalanceModel) this.primary;
                Function0 extra12 = (Function0) this.extra;
                Modifier secondary12 = (Modifier) this.secondary;
                Composer composer12 = (Composer) arg0;
                ((Integer) arg1).getClass();
                MainInfoScreen.BalanceCard(primary12, extra12, secondary12, composer12, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 13:
                TasksState.RestartCycleTaskCompletedState primary13 = (TasksState.RestartCycleTaskCompletedState) this.primary;
                Function0 extra13 = (Function0) this.extra;
                Function0 secondary13 = (Function0) this.secondary;
                Composer composer13 = (Composer) arg0;
                ((Integer) arg1).getClass();
                RestartCycleTaskCompletedKt.RestartCycleTaskCompleted(primary13, extra13, secondary13, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 14:
                StoriesApiImpl primary14 = (StoriesApiImpl) this.primary;
                Modifier extra14 = (Modifier) this.extra;
                Flow secondary14 = (Flow) this.secondary;
                Composer composer14 = (Composer) arg0;
                ((Integer) arg1).intValue();
                // The story calls take the flags first, then the composer, then extra and
                // secondary, which is the reverse of the pattern elsewhere. Case 15 repeats it for
                // showStoriesRow.
                primary14.showSpecificStory(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer14, extra14, secondary14);
                return Unit.INSTANCE;
            case 15:
                StoriesApiImpl2 primary15 = (StoriesApiImpl2) this.primary;
                Modifier extra15 = (Modifier) this.extra;
                Flow secondary15 = (Flow) this.secondary;
                Composer composer15 = (Composer) arg0;
                ((Integer) arg1).intValue();
                primary15.showStoriesRow(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer15, extra15, secondary15);
                return Unit.INSTANCE;
            case 16:
                VellaVioModel primary16 = (VellaVioModel) this.primary;
                PaddingValues secondary16 = (PaddingValues) this.secondary;
                Function1 extra16 = (Function1) this.extra;
                Composer composer16 = (Composer) arg0;
                ((Integer) arg1).intValue();
                // The PaddingValues in secondary precedes the Function1 in extra, as in case 5.
                VellaVioScreens.showContent(primary16, secondary16, extra16, composer16, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 17:
                AccountDetailsWidgets primary17 = (AccountDetailsWidgets) this.primary;
                String extra17 = (String) this.extra;
                Flow secondary17 = (Flow) this.secondary;
                Composer composer17 = (Composer) arg0;
                ((Integer) arg1).getClass();
                // As in case 10, primary is the receiver, and the String in extra and the Flow in
                // secondary are the arguments.
                primary17.ExternalFlowWidget(extra17, secondary17, composer17, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 18:
                OffsetProvider primary18 = (OffsetProvider) this.primary;
                Alignment extra18 = (Alignment) this.extra;
                l_2 secondary18 = (l_2) this.secondary;
                Composer composer18 = (Composer) arg0;
                ((Integer) arg1).getClass();
                // The l_2 in secondary is passed to SelectionHandleLayout as it was stored. Cases
                // 20, 25 and 28 do the same with their l_2 slot.
                BitmapFactory2.SelectionHandleLayout(primary18, extra18, secondary18, composer18, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 19:
                CardsForAuthViewState primary19 = (CardsForAuthViewState) this.primary;
                Function1 extra19 = (Function1) this.extra;
                Modifier secondary19 = (Modifier) this.secondary;
                Composer composer19 = (Composer) arg0;
                ((Integer) arg1).getClass();
                CardsForAuthScreenKt.CardsForAuthWidgetContent(primary19, extra19, secondary19, composer19, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 20:
                Modifier primary20 = (Modifier) this.primary;
                Alignment.Horizontal extra20 = (Alignment.Horizontal) this.extra;
                l_2 secondary20 = (l_2) this.secondary;
                Composer composer20 = (Composer) arg0;
                ((Integer) arg1).getClass();
                // Here primary holds the Modifier, unlike the cases where the Modifier sits in
                // extra or secondary.
                ExchangeRateWidgets.ContentColumn(primary20, extra20, secondary20, composer20, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 21:
                ExchangeRatesWidgetState.RatesScope primary21 = (ExchangeRatesWidgetState.RatesScope) this.primary;
                Function0 extra21 = (Function0) this.extra;
                Function0 secondary21 = (Function0) this.secondary;
                Composer composer21 = (Composer) arg0;
                ((Integer) arg1).intValue();
                ExchangeRatesWidgetKt.RatesScopeLayout(primary21, extra21, secondary21, composer21, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 22:
                ExchangeRatesWidgetState primary22 = (ExchangeRatesWidgetState) this.primary;
                Function1 extra22 = (Function1) this.extra;
                Modifier secondary22 = (Modifier) this.secondary;
                Composer composer22 = (Composer) arg0;
                ((Integer) arg1).getClass();
                ExchangeRatesWidgetKt.WidgetContent(primary22, extra22, secondary22, composer22, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 23:
                DeltaPeriodValue primary23 = (DeltaPeriodValue) this.primary;
                List secondary23 = (List) this.secondary;
                Function1 extra23 = (Function1) this.extra;
                Composer composer23 = (Composer) arg0;
                ((Integer) arg1).intValue();
                // The List in secondary is passed before the Function1 in extra.
                ChartControls.PeriodChipRow(primary23, secondary23, extra23, composer23, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 24:
                ClosingResultScreenModel primary24 = (ClosingResultScreenModel) this.primary;
                Function1 extra24 = (Function1) this.extra;
                Modifier secondary24 = (Modifier) this.secondary;
                Composer composer24 = (Composer) arg0;
                ((Integer) arg1).getClass();
                ClosingScreenKt.ClosingResultScreen(primary24, extra24, secondary24, composer24, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 25:
                Function0 primary25 = (Function0) this.primary;
                Float extra25 = (Float) this.extra;
                l_2 secondary25 = (l_2) this.secondary;
                Composer composer25 = (Composer) arg0;
                ((Integer) arg1).getClass();
                // This is the only case that reads a Float. The Float-typed constructor at the
                // bottom fills it and fixes this case number.
                ClosingScreenKt.TopBarScaffold(primary25, extra25, secondary25, composer25, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 26:
                ColumnScope primary26 = (ColumnScope) this.primary;
                BrasaVoPointsHintState.Content secondary26 = (BrasaVoPointsHintState.Content) this.secondary;
                Function1 extra26 = (Function1) this.extra;
                Composer composer26 = (Composer) arg0;
                ((Integer) arg1).intValue();
                // The ColumnScope in primary is passed first, then the hint content from
                // secondary, then the Function1 from extra.
                BrasaVoPointsHintScreen.HintContent(primary26, secondary26, extra26, composer26, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 27:
                CalviRiaState.CalviRiaHeaderState primary27 = (CalviRiaState.CalviRiaHeaderState) this.primary;
                CalviRiaRequisitesState secondary28 = (CalviRiaRequisitesState) this.secondary;
                Function1 extra28 = (Function1) this.extra;
                Composer composer28 = (Composer) arg0;
                ((Integer) arg1).intValue();
                // The requisites state in secondary goes before the Function1 in extra.
                CalviRiaComposables.CalviRiaRequisitesSection(primary27, secondary28, extra28, composer28, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 28:
                Function0 primary29 = (Function0) this.primary;
                PaddingValues extra29 = (PaddingValues) this.extra;
                l_2 secondary29 = (l_2) this.secondary;
                Composer composer29 = (Composer) arg0;
                ((Integer) arg1).getClass();
                // Built by the Function0, PaddingValues and l_2 constructor below, which fixes
                // this case number.
                ScaffoldLayoutKt.ScaffoldLayout(primary29, extra29, secondary29, composer29, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Reached for caseIndex 29 and for any value outside 0 to 28. The casts throw unless
            // the slots hold a SnackbarData, a Modifier and a Function3, or null.
            default:
                SnackbarData primary30 = (SnackbarData) this.primary;
                Modifier extra30 = (Modifier) this.extra;
                Function3 secondary31 = (Function3) this.secondary;
                Composer composer31 = (Composer) arg0;
                ((Integer) arg1).getClass();
                CollapseController.CollapsibleSnackbar(primary30, extra30, secondary31, composer31, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes caseIndex to 3, the AppealCard branch. The Function1 stored in extra is the one invoke
     * passes first.
     */
    public ComposeContentLambda(int changedFlags, RetryController primary, Function0 secondary, Function1 extra) {
        this.caseIndex = 3;
        this.extra = extra;
        this.primary = primary;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseIndex to 17, where primary is the receiver of ExternalFlowWidget.
     */
    public ComposeContentLambda(AccountDetailsWidgets primary, String extra, Flow secondary, int changedFlags) {
        this.caseIndex = 17;
        this.primary = primary;
        this.extra = extra;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseIndex to 28 for ScaffoldLayout. It differs from the next constructor only by
     * PaddingValues versus Float in the second parameter, and overload resolution picks between
     * them by that type.
     */
    public ComposeContentLambda(Function0 primary, PaddingValues extra, l_2 secondary, int changedFlags) {
        this.caseIndex = 28;
        this.primary = primary;
        this.extra = extra;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseIndex to 25 for TopBarScaffold, storing the Float in extra.
     */
    public ComposeContentLambda(Function0 primary, Float extra, l_2 secondary, int changedFlags) {
        this.caseIndex = 25;
        this.primary = primary;
        this.extra = extra;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
    }

}
