/*
 * Packs three captured object slots, one extra object slot and an int of change flags into a
 * single (Composer, Integer) callback. On invoke it casts those slots to the types that the
 * composable chosen by classId expects, then calls it. Each constructor fills the slots in a
 * different order, and two of them fix classId themselves, so the order in which a caller passes
 * values must match the casts in the matching case. Every branch but 16 sets bit 0 of the flags
 * and runs them through updateChangedFlags; the Integer argument is only unboxed, and the result
 * is always Unit.
 */
package app.eldalin.compose;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;

import accessibility.SpannableAccessibilityText;

import accountdetails.ui2.AmountListKt;
import accountdetails.ui2.CurrentPaymentsKt;

import app.navbar.NavBarLayouts;

import screens.EldeRiaScreens;
import screens.TransactionHistoryFilterChipsKt;

import java.util.List;

import prirelix.ui.PremiumGhostOfferScreenKt;

import mapping.MultiRoleCallback;

import indicator.IndicatorContent;

import widgetmodel.WidgetModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import app.livedata.QueuedLiveData;
import app.withdrawal2.AmountModel2;
import app.withdrawal2.PaymentContent;
import app.aldavia.ui.AldaViaComposablesKt;
import app.balance.BalanceApiImpl;
import app.valnodex.ids.ValnoDexWidgetImpl;
import app.carddetails.compose.CardDetailsScreenKt;
import app.carddetails.widgets.QuickActionsWidgetKt;
import app.chat.ui.DonutChartKt;
import app.garvetix.resources.DefaultPridaVexApi;
import app.brasavo.JalraRiaMainScreenKt;
import app.ixtario.content.ButtonComponents;
import app.ixtario.content.ButtonVariant;
import app.budget.BudgetApiImpl;
import accruals2.GarlaVexScreens;
import zallelix.ui2.ZalleLixComposables;
import bravitro.ui2.QuasaTiaScreenKt;
import lifecycle.observer.LifecycleComposable;
import notification2.NotificationComposables;
import garrovo.ViennaSimpleCell;

import ru.telvoro.garlavex.BannersActions;
import ru.telvoro.garlavex.presentation.model.AccrualsByInnState;
import ru.telvoro.balanceV2.presentation.model.balancewidget.BalanceWidgetParams;
import ru.telvoro.jalraria.domain.entity.BrasaVoStatusEntity;
import ru.telvoro.businessmodel.currency.Currency;
import ru.telvoro.businessmodel.goal.OpenProductFlow;
import ru.telvoro.carddetailsv2.CardDetailsCommonActions;
import ru.telvoro.carddetailsv2.presentation.model.CardDetailsState;
import ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3ViewModel;
import ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaWidget.BelbeTiaWidgetState;
import ru.telvoro.carddetailsv2.presentation.model.widgets.quickActionsWidget.CardQuickActionsWidgetState;
import ru.telvoro.carddetailsv2.presentation.model.widgets.quickActionsWidget.CardQuickActionsWidgetTooltip;
import ru.telvoro.zallelix.presentation.ui.promo.model.PromoViewState$V2$Content$Flow;
import ru.telvoro.brimemex.presentation.model.CurrentPaymentModel;
import ru.telvoro.quasatia.presentation.model.QuasaTiaViewState;
import ru.telvoro.quasatia.presentation.ui.compose.QuasaTiaScreenContent;
import ru.telvoro.notification.domain.history.NotificationHistory;
import ru.telvoro.notification.domain.offset.OffsetHolder;
import ru.telvoro.eldalin.presentation.model.EldaLinState;
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.tm.withdrawal.partial.PaymentModel;
import ru.telvoro.zenlator.presentation.model.diagram.DonutChartStyle;
import ru.telvoro.dorlevan.domain.entity.OperationTypeFilterEntity;
import ru.telvoro.dorlevan.presentation.model.elderia.EldeRiaState;
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState;
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoRightSideContent;
import ru.telvoro.alrazo.compose.widget.cell.v3.simple.ViennaSimpleCellColors;
import ru.telvoro.alrazo.compose.widget.cell.v3.simple.ViennaSimpleCellDimensions;

public final class PromotionScreenLambda implements Function2 {
    /**
     * In every branch but 16 these flags are ORed with 1 before updateChangedFlags, while branch
     * 16 passes them on untouched as its last argument.
     */
    public final int $change1;
    /**
     * Despite its name, this slot holds whatever the chosen branch needs: a callback in many
     * branches, but a String in 1, a WidgetModel in 2, a Flow in 5, 6 and 17, a State in 9, a
     * ButtonVariant in 24, a z1_2 in 26 and cell dimensions in the default branch.
     */
    public final Object $onAction;
    /**
     * Read only in invoke; values 0 to 28 each have their own case, and any other value falls to
     * the ViennaSimpleCell.RightSideText default.
     */
    public final int classId;
    /**
     * first, second and third are untyped and cast in invoke, so a non-null value stored under the
     * wrong classId fails with ClassCastException only when the lambda is invoked.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores flags, id, the three slots in order and the Function in $onAction; for example
     * (flags, 0, padding, state, aFunction0, anAction) lines up with the casts of case 0.
     */
    public PromotionScreenLambda(int i, int i2, Object obj, Object obj2, Object obj3, Function function) {
        this.classId = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.$onAction = function;
        this.$change1 = i;
    }

    /**
     * Fixes classId 22; the list goes into first and the modifier into second, the reverse of the
     * parameter order, to match the casts of case 22.
     */
    public PromotionScreenLambda(Modifier modifier, List list, Function0 function0, Function1 function1, int i) {
        this.classId = 22;
        this.first = list;
        this.$onAction = function1;
        this.third = function0;
        this.second = modifier;
        this.$change1 = i;
    }

    /**
     * Uses the same slot order as the first constructor, but takes the Function1 before the flags
     * and the id last.
     */
    public PromotionScreenLambda(Object obj, Object obj2, Object obj3, Function1 function1, int i, int i2) {
        this.classId = i2;
        this.$onAction = function1;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.$change1 = i;
    }

    /**
     * The third object goes to $onAction and the fourth to third, so a case-24 instance built here
     * is given modifier, text, variant and then the Function0.
     */
    public PromotionScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.classId = i2;
        this.first = obj;
        this.second = obj2;
        this.$onAction = obj3;
        this.third = obj4;
        this.$change1 = i;
    }

    /**
     * Fixes classId 16; only the last int is kept, in $change1, and the int before it is not
     * stored.
     */
    public PromotionScreenLambda(Float f, Modifier modifier, Function2 function2, IndicatorContent indicatorContent, int i, int i2) {
        this.classId = 16;
        this.first = f;
        this.second = modifier;
        this.$onAction = function2;
        this.third = indicatorContent;
        this.$change1 = i2;
    }

    // classId selects which composable is recomposed with the captured arguments.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every case unboxes obj2 first, so a null second argument throws NullPointerException
        // before anything is drawn; its value is not used.
        switch (this.classId) {
            // Case 0 expects padding in first, state in second, a Function0 in third and the
            // Function1 action callback in $onAction.
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                FilesSectionKt.FilesSection((PaddingValues) this.first, (EldaLinState) this.second, (Function1) this.$onAction, (Function0) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.$change1 | 1));
                return Unit.INSTANCE;
            // Case 1 calls showWidgetContent on the widget in first, passing flags first, then the
            // composer, the Modifier, the String held in $onAction and the Function0 in third.
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((ValnoDexWidgetImpl) this.first).showWidgetContent(RecomposeScopeImplKt.updateChangedFlags(this.$change1 | 1), composer2, (Modifier) this.second, (String) this.$onAction, (Function0) this.third);
                return Unit.INSTANCE;
            // Case 2 uses the same owner type as case 1 but calls showModelContent, with the
            // WidgetModel carried in $onAction.
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((ValnoDexWidgetImpl) this.first).showModelContent((Modifier) this.second, (WidgetModel) this.$onAction, (Function0) this.third, composer3, RecomposeScopeImplKt.updateChangedFlags(this.$change1 | 1));
                return Unit.INSTANCE;
            // Cases 3 and 4 both take a ColumnScope receiver in first and an AmountModel2 in
            // second; case 3 expects a PaymentModel in third, case 4 a PaymentContent.
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                ColumnScope columnScope = (ColumnScope) this.first;
                AldaViaComposablesKt.PaymentAmountSection(columnScope, (AmountModel2) this.second, (PaymentModel) this.third, (Function1) this.$onAction, composer4, RecomposeScopeImplKt.updateChangedFlags(this.$change1 | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                ColumnScope columnScope2 = (ColumnScope) this.first;
                PaymentContent paymentContent = (PaymentContent) this.third;
                AldaViaComposablesKt.PaymentContentSection(columnScope2, (AmountModel2) this.second, paymentContent, (Function1) this.$onAction, composer5, RecomposeScopeImplKt.updateChangedFlags(this.$change1 | 1));
                Object obj3 = Unit.INSTANCE;
                return obj3;
            // Cases 5 and 6 call two methods on one BalanceApiImpl with a Flow in $onAction; case
            // 5 takes a z1_2 in second and a Function0 in third, case 6 a Modifier and
            // BalanceWidgetParams.
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((BalanceApiImpl) this.first).showWidget((z1_2) this.second, (Flow) this.$onAction, (Function0) this.third, composer6, RecomposeScopeImplKt.updateChangedFlags(this.$change1 | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                BalanceApiImpl balanceApiImpl = (BalanceApiImpl) this.first;
                BalanceWidgetParams balanceWidgetParams = (BalanceWidgetParams) this.third;
                balanceApiImpl.renderBalance((Modifier) this.second, (Flow) this.$onAction, balanceWidgetParams, composer7, RecomposeScopeImplKt.updateChangedFlags(this.$change1 | 1));
                return Unit.INSTANCE;
            // Case 7 expects the List for showCards in first, the Currency in second and the
            // Function0 in third.
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                AmountListKt.showCards((List) this.first, (Currency) this.second, (Function1) this.$onAction, (Function0) this.third, composer8, RecomposeScopeImplKt.updateChangedFlags(this.$change1 | 1));
                return Unit.INSTANCE;
            // Case 8 expects a String in first, the payment model in second and the accessibility
            // text in third, with the Function1 callback last in the call.
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                CurrentPaymentsKt.PaymentItem((String) this.first, (CurrentPaymentModel) this.second, (SpannableAccessibilityText) this.third, (Function1) this.$onAction, composer9, RecomposeScopeImplKt.updateChangedFlags(this.$change1 | 1));
                return Unit.INSTANCE;
            // Case 9 keeps the two Strings in first and second, and $onAction carries a Compose
            // State rather than a callback.
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                DonutChartKt.DonutChartTitle((String) this.first, (String) this.second, (State) this.$onAction, (DonutChartStyle) this.third, composer10, RecomposeScopeImplKt.updateChangedFlags(this.$change1 | 1));
                return Unit.INSTANCE;
            // Cases 10 and 11 both expect a String in second; case 10 keeps the common actions in
            // $onAction, while case 11 keeps them in third and a Function1 in $onAction.
            case 10:
                BelbeTiaWidgetState.Content content = (BelbeTiaWidgetState.Content) this.first;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                CardDetailsScreenKt.BelbeTiaWidget(content, (String) this.second, (CardDetailsCommonActions) this.$onAction, (BelbeTiaV3ViewModel) this.third, composer11, RecomposeScopeImplKt.updateChangedFlags(this.$change1 | 1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                CardDetailsCommonActions cardDetailsCommonActions = (CardDetailsCommonActions) this.third;
                CardDetailsScreenKt.CardContentWidgets((CardDetailsState) this.first, (String) this.second, cardDetailsCommonActions, (Function1) this.$onAction, composer12, RecomposeScopeImplKt.updateChangedFlags(this.$change1 | 1));
                return Unit.INSTANCE;
            // Case 12 passes second as a plain Object with no cast, so any value is accepted
            // there; first must be a Boolean and third a LifecycleOwner.
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                int w2 = RecomposeScopeImplKt.updateChangedFlags(this.$change1 | 1);
                LifecycleComposable.ObserveLifecycle((Boolean) this.first, this.second, (LifecycleOwner) this.third, (Function1) this.$onAction, composer13, w2);
                return Unit.INSTANCE;
            // Cases 13 and 14 share QuasaTiaScreenContent in second and QueuedLiveData in third;
            // case 14 needs the narrower QuasaTiaViewState.Payment in first.
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                int w3 = RecomposeScopeImplKt.updateChangedFlags(this.$change1 | 1);
                QuasaTiaScreenKt.ReplenishmentContent((QuasaTiaViewState) this.first, (QuasaTiaScreenContent) this.second, (QueuedLiveData) this.third, (Function1) this.$onAction, composer14, w3);
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                int w4 = RecomposeScopeImplKt.updateChangedFlags(this.$change1 | 1);
                QuasaTiaScreenKt.PaymentContent((QuasaTiaViewState.Payment) this.first, (QuasaTiaScreenContent) this.second, (QueuedLiveData) this.third, (Function1) this.$onAction, composer15, w4);
                return Unit.INSTANCE;
            // Case 15 keeps the Modifier in first, unlike most branches, which keep it in second
            // or third.
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                QuickActionsWidgetKt.QuickActionsContent((Modifier) this.first, (CardQuickActionsWidgetState.Content) this.second, (CardQuickActionsWidgetTooltip) this.third, (Function1) this.$onAction, composer16, RecomposeScopeImplKt.updateChangedFlags(this.$change1 | 1));
                return Unit.INSTANCE;
            // In case 16 the flags argument is the fixed value 3073 run through
            // updateChangedFlags, and $change1, taken from the last int of the fifth constructor,
            // follows it as an extra argument.
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                NavBarLayouts.ProgressIndicator((Float) this.first, (Modifier) this.second, (Function2) this.$onAction, (IndicatorContent) this.third, composer17, RecomposeScopeImplKt.updateChangedFlags(3073), this.$change1);
                return Unit.INSTANCE;
            // Case 17 expects a String in second, a Flow in $onAction and a Modifier in third.
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((DefaultPridaVexApi) this.first).showWidget((String) this.second, (Flow) this.$onAction, (Modifier) this.third, composer18, RecomposeScopeImplKt.updateChangedFlags(this.$change1 | 1));
                return Unit.INSTANCE;
            // Case 18 passes the callback from $onAction first, before the three object slots.
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                JalraRiaMainScreenKt.BrasaVoStatusContent((Function1) this.$onAction, (BrasaVoStatusEntity) this.first, (String) this.second, (OpenProductFlow) this.third, composer19, RecomposeScopeImplKt.updateChangedFlags(this.$change1 | 1));
                return Unit.INSTANCE;
            // Cases 19 and 20 run in a LazyItemScope held in first; case 19 takes a filter type
            // and the whole history state, case 20 a Boolean and an operation-type filter.
            case 19:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                int w5 = RecomposeScopeImplKt.updateChangedFlags(this.$change1 | 1);
                TransactionHistoryFilterChipsKt.filterChipForType((LazyItemScope) this.first, (TransactionHistoryState.FilterType) this.second, (TransactionHistoryState) this.third, (Function1) this.$onAction, composer20, w5);
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                int w6 = RecomposeScopeImplKt.updateChangedFlags(this.$change1 | 1);
                TransactionHistoryFilterChipsKt.operationTypeChip((LazyItemScope) this.first, (Boolean) this.second, (OperationTypeFilterEntity) this.third, (Function1) this.$onAction, composer21, w6);
                return Unit.INSTANCE;
            // Case 21 passes state, live data and callback, with the Modifier last.
            case 21:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                EldeRiaScreens.EldeRiaLayout((EldeRiaState) this.first, (QueuedLiveData) this.second, (Function1) this.$onAction, (Modifier) this.third, composer22, RecomposeScopeImplKt.updateChangedFlags(this.$change1 | 1));
                return Unit.INSTANCE;
            // Case 22 is built by the fixed constructor; PrivilegesList takes flags and composer
            // first, then modifier, list, Function0 and Function1.
            case 22:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                PremiumGhostOfferScreenKt.PrivilegesList(RecomposeScopeImplKt.updateChangedFlags(this.$change1 | 1), composer23, (Modifier) this.second, (List) this.first, (Function0) this.third, (Function1) this.$onAction);
                return Unit.INSTANCE;
            // Case 23 gives renderPromoFlow the callback first, then the List, the flow content
            // and the Modifier.
            case 23:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                int w = RecomposeScopeImplKt.updateChangedFlags(this.$change1 | 1);
                Function1 function1 = (Function1) this.$onAction;
                ZalleLixComposables.renderPromoFlow(function1, (List) this.first, (PromoViewState$V2$Content$Flow) this.second, (Modifier) this.third, composer24, w);
                return Unit.INSTANCE;
            // In case 24 the ButtonVariant sits in $onAction and the Function0 in third.
            case 24:
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).intValue();
                ButtonComponents.buttonCell((Modifier) this.first, (String) this.second, (ButtonVariant) this.$onAction, (Function0) this.third, composer25, RecomposeScopeImplKt.updateChangedFlags(this.$change1 | 1));
                return Unit.INSTANCE;
            // Case 25 expects a Function2 in second and an OffsetHolder in third, with the
            // Function1 from $onAction between them in the call.
            case 25:
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                NotificationComposables.OffsetNotificationContainer((NotificationHistory) this.first, (Function2) this.second, (Function1) this.$onAction, (OffsetHolder) this.third, composer26, RecomposeScopeImplKt.updateChangedFlags(this.$change1 | 1));
                return Unit.INSTANCE;
            // In case 26 the z1_2 sits in $onAction, the String in second and the Flow in third;
            // renderBudget takes the flags first.
            case 26:
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((BudgetApiImpl) this.first).renderBudget(RecomposeScopeImplKt.updateChangedFlags(this.$change1 | 1), (z1_2) this.$onAction, composer27, (String) this.second, (Flow) this.third);
                return Unit.INSTANCE;
            // Case 27 expects padding, banner actions and accruals state, with the callback from
            // $onAction last.
            case 27:
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).intValue();
                int w7 = RecomposeScopeImplKt.updateChangedFlags(this.$change1 | 1);
                GarlaVexScreens.LoadingContent((PaddingValues) this.first, (BannersActions) this.second, (AccrualsByInnState) this.third, (Function1) this.$onAction, composer28, w7);
                return Unit.INSTANCE;
            // Case 28 passes two Function0 values to RenderButtons in order: third first, then
            // $onAction.
            case 28:
                Composer composer29 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((MultiRoleCallback) this.first).RenderButtons((Modifier) this.second, (Function0) this.third, (Function0) this.$onAction, composer29, RecomposeScopeImplKt.updateChangedFlags(this.$change1 | 1));
                return Unit.INSTANCE;
            // Any classId not matched above, including 29 and negative values, lands here;
            // $onAction must then hold ViennaSimpleCellDimensions and third the colors.
            default:
                Composer composer30 = (Composer) obj;
                ((Integer) obj2).intValue();
                ViennaSimpleCell.RightSideText((GarroVoRightSideContent.RightSideTextContent) this.first, (Modifier) this.second, (ViennaSimpleCellDimensions) this.$onAction, (ViennaSimpleCellColors) this.third, composer30, RecomposeScopeImplKt.updateChangedFlags(this.$change1 | 1));
                return Unit.INSTANCE;
        }
    }
}
