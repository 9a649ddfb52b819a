/*
 * Packs up to three captured values and an int of flags into one Function2 object. When invoked
 * with a Composer and an int, it forwards them to one of thirty renderers, each taking a Composer,
 * chosen by kind. Each kind fixes the cast that firstArg, secondArg and function receive and the
 * order in which they reach the callee, so the constructor call and the kind must agree. Every
 * branch except kind 22 ignores the int argument and returns Unit.INSTANCE. Kind 22 hands that int
 * on and returns the callee's result.
 */
package app.screens6;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.flow.Flow2;

import app.appeals.AppealsApiImpl;
import app.carddetails4.CardDetailsCommonApiImpl;
import app.historybar.CustomPeriodState;
import app.historybar.HistoryBarComposables;
import app.livedata.QueuedLiveData;
import app.livedata.RequestQueueHolder;
import app.benefit.ui.ActivatedSubscriptionContent;
import app.dispatch4.MultiRoleHolder;
import app.ui.actions.NotificationBannerKt;
import app.ui.bank.BlockReasonsComponents;
import app.ui.bank.TorteZoSuccessKt;
import app.ui.bank.DeliveryMethodsScreens;
import app.ui.callbacks.ConfirmStepComposables;
import app.ui.callbacks.FinalStepScreen;
import accountselection.ui.ActivateCardScreenKt;
import also.ui.AlsoScreenImpl;
import tortezo.state.BlockReasonsContent;
import tortezo.state.DeliveryGroupContent;
import tortezo.state.SuccessState2;
import certificatecreate.ui.StatementCreatePeriods;
import certificatecreate.ui.StatementCreateScreenKt;
import certificatecreate.ui.StatementProductsScreen;
import app.renteno.RefillScreen;
import paging.CylaLiaComposables;
import alledex.ui.CourierChoiceScreen;
import alledex.ui.PdfPreviewScreen;
import successscreen4.FeedbackSuccessScreenContent;
import templates.widget.NorviTroImpl;
import transfers.ui.OperationBlockKt;
import transfers.ui.TransfersScreenContentImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.dalberel.presentation.model.confirmstep.OnboardingConfirmStepState;
import ru.telvoro.dalberel.presentation.model.finalstep.OnboardingFinalStepState;
import ru.telvoro.dranevia.presentation.model.RefillState;
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType;
import ru.telvoro.carddetailscommon.presentation.model.widgets.actionsWidget.ActionsWidgetState;
import ru.telvoro.certificatecreatev2.presentation.model.DeliveryModel;
import ru.telvoro.certificatecreatev2.presentation.model.StatementCreateModel;
import ru.telvoro.certificatecreatev2.presentation.model.state.StatementCreateState;
import ru.telvoro.brivilix3.domain.model.ChatsContentItem;
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.ChatsCellMessageSystemKt;
import ru.telvoro.notification.domain.interaction.InteractionManager;
import ru.telvoro.notification.presentation.ui.compose.internal.data.BannerData;
import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity;
import ru.telvoro.torravan.NetworkActions;
import ru.telvoro.torravan.presentation.navigation.Router;
import ru.telvoro.selfbindingforthecard.presentation.model.ActivateCardState;
import ru.telvoro.alledex.presentation.model.state.PreviewState;
import ru.telvoro.alledex.presentation.ui.compose.component.PdfViewerContent;
import ru.telvoro.galrodex.presentation.model.ActivatedSubscriptionViewState;
import ru.telvoro.dorlevan.presentation.model.welvador.WelvaDorState;
import ru.telvoro.transfersv2.presentation.model.OperationBlockModel;

public final class ScreenLambda2 implements Function2 {

    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case. Any other value, including
     * negatives and 29, falls to the default branch, which renders TransfersScreenContentImpl.
     */
    public final int kind;

    /**
     * Holds the first captured value, whose expected type depends on kind. A mismatch is not
     * caught at construction; it appears only as a ClassCastException when invoke runs that
     * branch.
     */
    public final Object firstArg;

    /**
     * The branch for each kind casts this field to a Function0, Function1 or Function3, but also
     * to a Modifier (kinds 9 and 10), a Router (kind 25) or a Flow2 (kind 26 and the default).
     */
    public final Object function;

    /**
     * Second captured value, typed per kind like firstArg: PaddingValues for kinds 0 to 2, 5, 6
     * and 16, and Modifier for kinds 3, 12, 19, 24, 26, 27 and the default.
     */
    public final Object secondArg;

    /**
     * Raw flags. Every branch except kind 22 sets bit 0 and passes the result of k_2.w to the
     * callee. Kind 22 passes flags unchanged along with the int argument.
     */
    public final int flags;

    /**
     * General constructor with flags first. Because function is typed Function1 here, it only
     * suits kinds whose branch casts function to Function1, for example 0 to 8, 14, 27 or 28.
     * Kinds 9, 10, 25, 26 and the default need the Object-typed constructor instead.
     */
    public ScreenLambda2(
            final int flags,
            final int kind,
            final Object firstArg,
            final Object secondArg,
            final Function1 function
    ) {

        this.kind = kind;
        this.firstArg = firstArg;
        this.function = function;
        this.secondArg = secondArg;
        this.flags = flags;

    }

    /**
     * Casts the first argument to Composer and unboxes the second as Integer in every branch. A
     * null second argument therefore throws NullPointerException, and a non-Integer throws
     * ClassCastException, even where the value is then ignored.
     */
    @Override
    public final Object invoke(final Object first, final Object second) {

        // Only kind picks the branch. The captured fields are recast on each call and never
        // changed, so one instance yields the same callee and arguments every time it is invoked.
        switch (kind) {
            // Kinds 0, 1 and 2 share one shape: a WelvaDorState subtype, PaddingValues and a
            // Function1. They differ only in the subtype cast and the WelvaDorContent method
            // called.
            case 0: {
                final WelvaDorState.Loading firstArg = (WelvaDorState.Loading) this.firstArg;
                final PaddingValues secondArg = (PaddingValues) this.secondArg;
                final Function1 function = (Function1) this.function;
                final Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // 1 | flags sets bit 0 before k_2.w is applied. For example, flags 6 becomes 7,
                // while flags 7 stays 7.
                WelvaDorContent.renderLoading(firstArg, secondArg, function, composer, k_2.w(1 | flags));
                return Unit.INSTANCE;
            }
            case 1: {
                final WelvaDorState.Error firstArg = (WelvaDorState.Error) this.firstArg;
                final PaddingValues secondArg = (PaddingValues) this.secondArg;
                final Function1 function = (Function1) this.function;
                final Composer composer = (Composer) first;
                ((Integer) second).intValue();
                WelvaDorContent.renderError(firstArg, secondArg, function, composer, k_2.w(1 | flags));
                return Unit.INSTANCE;
            }
            case 2: {
                final WelvaDorState.Content firstArg = (WelvaDorState.Content) this.firstArg;
                final PaddingValues secondArg = (PaddingValues) this.secondArg;
                final Function1 function = (Function1) this.function;
                final Composer composer = (Composer) first;
                ((Integer) second).intValue();
                WelvaDorContent.renderContent(firstArg, secondArg, function, composer, k_2.w(1 | flags));
                return Unit.INSTANCE;
            }
            case 3: {
                final AppealsApiImpl firstArg = (AppealsApiImpl) this.firstArg;
                final Modifier secondArg = (Modifier) this.secondArg;
                final Function1 function = (Function1) this.function;
                final Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // This callee takes the flags value first, then the composer, the Modifier and the
                // Function1, unlike the state-first order of most other branches.
                firstArg.showAppealsContent(k_2.w(1 | flags), composer, secondArg, function);
                return Unit.INSTANCE;
            }
            case 4: {
                final CardDetailsCommonApiImpl firstArg = (CardDetailsCommonApiImpl) this.firstArg;
                final ActionsWidgetState secondArg = (ActionsWidgetState) this.secondArg;
                final Function1 function = (Function1) this.function;
                final Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // The captured CardDetailsCommonApiImpl renders itself. It receives the widget
                // state and callback, which the kind 4 constructor stores with their exact types.
                firstArg.renderActionsWidget(secondArg, function, composer, k_2.w(1 | flags));
                return Unit.INSTANCE;
            }
            case 5: {
                // Kinds 5 and 6 read function before secondArg and pass them in that order, so the
                // callee gets the state, then the callback, then the PaddingValues.
                final OnboardingConfirmStepState firstArg = (OnboardingConfirmStepState) this.firstArg;
                final Function1 function = (Function1) this.function;
                final PaddingValues secondArg = (PaddingValues) this.secondArg;
                final Composer composer = (Composer) first;
                ((Integer) second).intValue();
                ConfirmStepComposables.ConfirmFieldsList(firstArg, function, secondArg, composer, k_2.w(1 | flags));
                return Unit.INSTANCE;
            }
            case 6: {
                final OnboardingFinalStepState firstArg = (OnboardingFinalStepState) this.firstArg;
                final Function1 function = (Function1) this.function;
                final PaddingValues secondArg = (PaddingValues) this.secondArg;
                final Composer composer = (Composer) first;
                ((Integer) second).intValue();
                FinalStepScreen.FinalStepLazyColumn(firstArg, function, secondArg, composer, k_2.w(1 | flags));
                return Unit.INSTANCE;
            }
            case 7: {
                final RequestQueueHolder firstArg = (RequestQueueHolder) this.firstArg;
                final Function1 function = (Function1) this.function;
                final Function0 secondArg = (Function0) this.secondArg;
                final Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // The RequestQueueHolder from firstArg comes first, followed by the Function1 held
                // in function and the Function0 held in secondArg.
                CourierChoiceScreen.ChoiceContent(firstArg, function, secondArg, composer, k_2.w(1 | flags));
                return Unit.INSTANCE;
            }
            case 8: {
                final PreviewState firstArg = (PreviewState) this.firstArg;
                final Function1 function = (Function1) this.function;
                final PdfViewerContent secondArg = (PdfViewerContent) this.secondArg;
                final Composer composer = (Composer) first;
                ((Integer) second).intValue();
                PdfPreviewScreen.PdfPreviewContent(firstArg, function, secondArg, composer, k_2.w(1 | flags));
                return Unit.INSTANCE;
            }
            case 9: {
                final BannerData firstArg = (BannerData) this.firstArg;
                final InteractionManager secondArg = (InteractionManager) this.secondArg;
                // In kinds 9 and 10 the function field holds a Modifier, passed as the third
                // argument rather than invoked.
                final Modifier function = (Modifier) this.function;
                final Composer composer = (Composer) first;
                ((Integer) second).intValue();
                NotificationBannerKt.NotificationBanner(firstArg, secondArg, function, composer, k_2.w(1 | flags));
                return Unit.INSTANCE;
            }
            case 10: {
                final FeedbackSuccessScreenContent firstArg = (FeedbackSuccessScreenContent) this.firstArg;
                final FeedbackWidgetType secondArg = (FeedbackWidgetType) this.secondArg;
                final Modifier function = (Modifier) this.function;
                final Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // The captured FeedbackSuccessScreenContent renders itself, given only the widget
                // type from secondArg and the Modifier from function.
                firstArg.Content(secondArg, function, composer, k_2.w(1 | flags));
                return Unit.INSTANCE;
            }
            case 11: {
                final MultiRoleHolder firstArg = (MultiRoleHolder) this.firstArg;
                final String secondArg = (String) this.secondArg;
                final Function0 function = (Function0) this.function;
                final Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // The callee takes the flags value first, then the composer, then the String
                // message from secondArg and the Function0 action from function.
                firstArg.showMessageWithAction(k_2.w(1 | flags), composer, secondArg, function);
                return Unit.INSTANCE;
            }
            case 12: {
                final NorviTroImpl firstArg = (NorviTroImpl) this.firstArg;
                final Modifier secondArg = (Modifier) this.secondArg;
                final Function0 function = (Function0) this.function;
                final Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // function is passed before secondArg, the reverse of their field order.
                firstArg.showTemplates(function, secondArg, composer, k_2.w(1 | flags));
                return Unit.INSTANCE;
            }
            case 13: {
                final CustomPeriodState firstArg = (CustomPeriodState) this.firstArg;
                final Function0 secondArg = (Function0) this.secondArg;
                final Function0 function = (Function0) this.function;
                final Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // Both callbacks are Function0, and secondArg precedes function. Swapping them at
                // construction would therefore swap their roles without any cast failing.
                HistoryBarComposables.CustomDateChip(firstArg, secondArg, function, composer, k_2.w(1 | flags));
                return Unit.INSTANCE;
            }
            case 14: {
                final BlockReasonsContent firstArg = (BlockReasonsContent) this.firstArg;
                final Function1 function = (Function1) this.function;
                final Function0 secondArg = (Function0) this.secondArg;
                final Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // The callee takes the content, then the Function1 from function, then the
                // Function0 from secondArg.
                BlockReasonsComponents.BlockReasonsContent(firstArg, function, secondArg, composer, k_2.w(1 | flags));
                return Unit.INSTANCE;
            }
            case 15: {
                final DeliveryGroupContent firstArg = (DeliveryGroupContent) this.firstArg;
                final Function0 secondArg = (Function0) this.secondArg;
                final Function1 function = (Function1) this.function;
                final Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // Here secondArg, a Function0, precedes the Function1 in function, the opposite of
                // kind 14.
                DeliveryMethodsScreens.DeliveryGroupContent(firstArg, secondArg, function, composer, k_2.w(1 | flags));
                return Unit.INSTANCE;
            }
            case 16: {
                final PaddingValues secondArg = (PaddingValues) this.secondArg;
                final SuccessState2 firstArg = (SuccessState2) this.firstArg;
                final Function0 function = (Function0) this.function;
                final Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // Kind 16 passes secondArg ahead of firstArg, matching the parameter order of its
                // dedicated constructor.
                TorteZoSuccessKt.SuccessContent(secondArg, firstArg, function, composer, k_2.w(1 | flags));
                return Unit.INSTANCE;
            }
            case 17: {
                final ActivateCardState firstArg = (ActivateCardState) this.firstArg;
                final Function1 function = (Function1) this.function;
                final QueuedLiveData secondArg = (QueuedLiveData) this.secondArg;
                final Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // Kinds 17 and 18 share the callee order state, callback, QueuedLiveData. Kind 17
                // accepts any ActivateCardState, while kind 18 casts to the Content subtype only.
                ActivateCardScreenKt.StateSwitch(firstArg, function, secondArg, composer, k_2.w(1 | flags));
                return Unit.INSTANCE;
            }
            case 18: {
                final ActivateCardState.Content firstArg = (ActivateCardState.Content) this.firstArg;
                final Function1 function = (Function1) this.function;
                final QueuedLiveData secondArg = (QueuedLiveData) this.secondArg;
                final Composer composer = (Composer) first;
                ((Integer) second).intValue();
                ActivateCardScreenKt.ContentState(firstArg, function, secondArg, composer, k_2.w(1 | flags));
                return Unit.INSTANCE;
            }
            case 19: {
                final List firstArg = (List) this.firstArg;
                final Modifier secondArg = (Modifier) this.secondArg;
                final Function3 function = (Function3) this.function;
                final Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // The callee takes the flags value and composer first, then the Modifier, then the
                // List from firstArg, with the Function3 from function last.
                StatementCreatePeriods.CreditAccountPeriodList(k_2.w(1 | flags), composer, secondArg, firstArg, function);
                return Unit.INSTANCE;
            }
            case 20: {
                // firstArg here is a ColumnScope passed as the first argument, not a state object.
                final ColumnScope firstArg = (ColumnScope) this.firstArg;
                final StatementCreateState.StatementProducts secondArg = (StatementCreateState.StatementProducts) this.secondArg;
                final Function1 function = (Function1) this.function;
                final Composer composer = (Composer) first;
                ((Integer) second).intValue();
                StatementProductsScreen.ProductsSections(firstArg, secondArg, function, composer, k_2.w(1 | flags));
                return Unit.INSTANCE;
            }
            case 21: {
                final StatementCreateModel.StatementDateRangeModel firstArg = (StatementCreateModel.StatementDateRangeModel) this.firstArg;
                final DeliveryModel secondArg = (DeliveryModel) this.secondArg;
                final Function0 function = (Function0) this.function;
                final Composer composer = (Composer) first;
                ((Integer) second).intValue();
                StatementCreateScreenKt.orderButton(firstArg, secondArg, function, composer, k_2.w(1 | flags));
                return Unit.INSTANCE;
            }
            case 22: {
                final ChatsContentItem.Message firstArg = (ChatsContentItem.Message) this.firstArg;
                final Function0 secondArg = (Function0) this.secondArg;
                final Function0 function = (Function0) this.function;
                final Composer composer = (Composer) first;
                // Only this branch keeps the unboxed int, so the caller's value reaches the
                // callee.
                final int intValue = ((Integer) second).intValue();
                // Returns whatever invokeChatsCellMessageSystem returns instead of Unit.INSTANCE,
                // and passes flags raw without setting bit 0.
                return ChatsCellMessageSystemKt.invokeChatsCellMessageSystem(firstArg, secondArg, function, flags, composer, intValue);
            }
            case 23: {
                final RefillState.Content firstArg = (RefillState.Content) this.firstArg;
                final Function0 secondArg = (Function0) this.secondArg;
                final Function0 function = (Function0) this.function;
                final Composer composer = (Composer) first;
                ((Integer) second).intValue();
                RefillScreen.refillActions(firstArg, secondArg, function, composer, k_2.w(1 | flags));
                return Unit.INSTANCE;
            }
            case 24: {
                final ActivatedSubscriptionViewState.Data firstArg = (ActivatedSubscriptionViewState.Data) this.firstArg;
                final Modifier secondArg = (Modifier) this.secondArg;
                final Function1 function = (Function1) this.function;
                final Composer composer = (Composer) first;
                ((Integer) second).intValue();
                ActivatedSubscriptionContent.ActivatedSubscriptionContent(firstArg, secondArg, function, composer, k_2.w(1 | flags));
                return Unit.INSTANCE;
            }
            case 25: {
                final StrategyOperationEntity firstArg = (StrategyOperationEntity) this.firstArg;
                final NetworkActions secondArg = (NetworkActions) this.secondArg;
                // function holds a Router here, forwarded as the third argument.
                final Router function = (Router) this.function;
                final Composer composer = (Composer) first;
                ((Integer) second).intValue();
                CylaLiaComposables.OperationItemWithDocuments(firstArg, secondArg, function, composer, k_2.w(1 | flags));
                return Unit.INSTANCE;
            }
            case 26: {
                final AlsoScreenImpl firstArg = (AlsoScreenImpl) this.firstArg;
                final Modifier secondArg = (Modifier) this.secondArg;
                // Kinds 26 and 27 both render an AlsoScreenImpl. Kind 26 passes a Flow2 to
                // ContentBody. Kind 27 passes a Function1 to ContentList, with flags and composer
                // ahead of the Modifier.
                final Flow2 function = (Flow2) this.function;
                final Composer composer = (Composer) first;
                ((Integer) second).intValue();
                firstArg.ContentBody(secondArg, function, composer, k_2.w(1 | flags));
                return Unit.INSTANCE;
            }
            case 27: {
                final AlsoScreenImpl firstArg = (AlsoScreenImpl) this.firstArg;
                final Modifier secondArg = (Modifier) this.secondArg;
                final Function1 function = (Function1) this.function;
                final Composer composer = (Composer) first;
                ((Integer) second).intValue();
                firstArg.ContentList(k_2.w(1 | flags), composer, secondArg, function);
                return Unit.INSTANCE;
            }
            case 28: {
                // The fields are read under local names: secondArg carries the Function0 passed
                // third, and function carries the Function1 passed second.
                final OperationBlockModel operationBlockModel = (OperationBlockModel) this.firstArg;
                final Function1 operationBlockListener = (Function1) this.function;
                final Function0 onCurrencyChooseClick = (Function0) this.secondArg;
                final Composer composerObject = (Composer) first;
                ((Integer) second).intValue();
                OperationBlockKt.OperationBlock(operationBlockModel, operationBlockListener, onCurrencyChooseClick, composerObject, k_2.w(1 | flags));
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 28 lands here, so an unexpected kind is not rejected. It fails
            // with ClassCastException unless the fields fit TransfersScreenContentImpl, Modifier
            // and Flow2.
            default: {
                final TransfersScreenContentImpl firstArg = (TransfersScreenContentImpl) this.firstArg;
                final Modifier secondArg = (Modifier) this.secondArg;
                final Flow2 function = (Flow2) this.function;
                final Composer composer = (Composer) first;
                ((Integer) second).intValue();
                firstArg.renderContent(secondArg, function, composer, k_2.w(1 | flags));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixed to kind 16. Its parameter order, with secondArg first, mirrors the order in which the
     * kind 16 branch passes values to SuccessContent.
     */
    public ScreenLambda2(
            final PaddingValues secondArg,
            final SuccessState2 firstArg,
            final Function0 function,
            final int flags
    ) {

        this.kind = 16;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.function = function;
        this.flags = flags;

    }

    /**
     * General constructor with flags before kind. Because function is typed Object, it also suits
     * kinds whose function field holds a Modifier, Router or Flow2.
     */
    public ScreenLambda2(
            final Object firstArg,
            final Object secondArg,
            final Object function,
            final int flags,
            final int kind
    ) {

        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.function = function;
        this.flags = flags;

    }

    /**
     * Fixed to kind 4 with typed parameters, so the field casts in that branch cannot fail for
     * instances built here.
     */
    public ScreenLambda2(
            final CardDetailsCommonApiImpl firstArg,
            final ActionsWidgetState secondArg,
            final Function1 function,
            final int flags
    ) {

        this.kind = 4;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.function = function;
        this.flags = flags;

    }
}
