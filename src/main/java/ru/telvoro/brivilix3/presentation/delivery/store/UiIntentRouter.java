/*
 * One Function2 implementation serves thirty unrelated two-argument callbacks from the delivery
 * and operator screens, chosen by a route id fixed at construction. Ids 0 to 4 forward an executor
 * scope and an intent to DeliveryTextInputStoreFactory$create$1 handlers, and ids 12 to 16 do the
 * same for OperatorProfileStoreFactory$create$1 handlers. Id 11 passes an index and a
 * ChatsContentItem to DeliveryChatMessageListKt. Every other route calls a composable lambda with
 * a Composer and an int. The id is the only state held, so two instances with the same id behave
 * the same, and the chosen call's result is returned as is.
 */
package ru.telvoro.brivilix3.presentation.delivery.store;

import androidx.compose.runtime.Composer;

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope;

import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.domain.model.ChatsContentItem;
import ru.telvoro.brivilix3.presentation.delivery.ui.component.ComposableSingletons$ChatsAttachedImageWrapperKt;
import ru.telvoro.brivilix3.presentation.delivery.ui.component.ComposableSingletons$DeliveryChatAppBarKt;
import ru.telvoro.brivilix3.presentation.delivery.ui.component.DeliveryChatMessageListKt;
import ru.telvoro.brivilix3.presentation.operator.store.OperatorProfileStore;
import ru.telvoro.brivilix3.presentation.operator.store.OperatorProfileStoreFactory$create$1;
import ru.telvoro.brivilix3.presentation.operator.ui.ComposableSingletons$OperatorProfileAppBarKt;
import ru.telvoro.brivilix3.presentation.operator.ui.ComposableSingletons$OperatorProfileIssueQuestionKt;
import ru.telvoro.brivilix3.presentation.operator.ui.ComposableSingletons$OperatorRatingChipsKt;
import ru.telvoro.brivilix3.presentation.operator.ui.ComposableSingletons$OperatorRatingDoneKt;
import ru.telvoro.brivilix3.presentation.operator.ui.ComposableSingletons$OperatorRatingHeaderKt;
import ru.telvoro.brivilix3.presentation.operator.ui.ComposableSingletons$OperatorRatingInputPanelKt;

/** Shared two-argument lambda; {@code routeId} selects which store handler or composable body runs. */
public final class UiIntentRouter implements Function2 {
    /**
     * Ids 0 to 28 have their own cases. Any other value, for example 29, -1 or 100, reaches the
     * default branch. Unlike the history and messaging handlers, no store factory is held, so
     * store handlers here get only the scope and the intent.
     */
    public final int routeId;

    /**
     * Any int is accepted without a range check. A bad id therefore shows up only when invoke()
     * falls through to the default branch.
     */
    public UiIntentRouter(int routeId) {
        this.routeId = routeId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        // Store routes cast obj to CoroutineExecutorScope and obj2 to the intent type, so a null
        // intent is passed on as null. Composable routes cast obj to Composer and unbox obj2 as
        // Integer, so a null second argument throws NullPointerException there.
        switch (this.routeId) {
            case 0:
                result = DeliveryTextInputStoreFactory$create$1.onHandleInputText((CoroutineExecutorScope) obj, (DeliveryTextInputStore.Intent.HandleInputText) obj2);
                return result;
            case 1:
                result = DeliveryTextInputStoreFactory$create$1.onHandlePermissionGranted((CoroutineExecutorScope) obj, (DeliveryTextInputStore.Intent.HandlePermissionGranted) obj2);
                return result;
            case 2:
                result = DeliveryTextInputStoreFactory$create$1.onHandlePermissionDenied((CoroutineExecutorScope) obj, (DeliveryTextInputStore.Intent.HandlePermissionDenied) obj2);
                return result;
            case 3:
                result = DeliveryTextInputStoreFactory$create$1.onHandleClearText((CoroutineExecutorScope) obj, (DeliveryTextInputStore.Intent.HandleClearText) obj2);
                return result;
            case 4:
                result = DeliveryTextInputStoreFactory$create$1.onHandleSendButtonClick((CoroutineExecutorScope) obj, (DeliveryTextInputStore.Intent.HandleSendButtonClick) obj2);
                return result;
            case 5:
                // The int goes straight through to the lambda. This class neither reads nor
                // changes it.
                result = ComposableSingletons$ChatsAttachedImageWrapperKt.lambda1((Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 6:
                // Ids 6 to 10 map to app bar lambdas 4, 2, 1, 3 and 5, not in numeric order. Check
                // the case itself instead of inferring the lambda from the id.
                result = ComposableSingletons$DeliveryChatAppBarKt.lambda4((Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 7:
                result = ComposableSingletons$DeliveryChatAppBarKt.lambda2((Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 8:
                result = ComposableSingletons$DeliveryChatAppBarKt.lambda1((Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 9:
                result = ComposableSingletons$DeliveryChatAppBarKt.lambda3((Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 10:
                result = ComposableSingletons$DeliveryChatAppBarKt.lambda5((Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 11:
                // Argument order is reversed compared with the other routes: obj is unboxed as the
                // Integer and obj2 is the ChatsContentItem. For example, invoke(3, item) forwards
                // 3 and item, while invoke(item, 3) throws ClassCastException.
                result = DeliveryChatMessageListKt.contentItemLambda(((Integer) obj).intValue(), (ChatsContentItem) obj2);
                return result;
            case 12:
                // Operator profile store handlers take ids 12 to 16, right after the delivery
                // routes, and like ids 0 to 4 they receive no store factory.
                result = OperatorProfileStoreFactory$create$1.onHandleEnteredFeedback((CoroutineExecutorScope) obj, (OperatorProfileStore.Intent.HandleEnteredFeedback) obj2);
                return result;
            case 13:
                result = OperatorProfileStoreFactory$create$1.onHandleSelectedChip((CoroutineExecutorScope) obj, (OperatorProfileStore.Intent.HandleSelectedChip) obj2);
                return result;
            case 14:
                result = OperatorProfileStoreFactory$create$1.onHandleTextFeedbackDone((CoroutineExecutorScope) obj, (OperatorProfileStore.Intent.HandleTextFeedbackDone) obj2);
                return result;
            case 15:
                result = OperatorProfileStoreFactory$create$1.onHandleBackPressed((CoroutineExecutorScope) obj, (OperatorProfileStore.Intent.HandleBackPressed) obj2);
                return result;
            case 16:
                result = OperatorProfileStoreFactory$create$1.onHandleIssueResolved((CoroutineExecutorScope) obj, (OperatorProfileStore.Intent.HandleIssueResolved) obj2);
                return result;
            case 17:
                result = ComposableSingletons$OperatorProfileAppBarKt.lambda1((Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 18:
                // Ids 18 and 19 map to lambda2 and lambda1 respectively, again in reverse of the
                // numbering.
                result = ComposableSingletons$OperatorProfileIssueQuestionKt.lambda2((Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 19:
                result = ComposableSingletons$OperatorProfileIssueQuestionKt.lambda1((Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 20:
                result = ComposableSingletons$OperatorRatingChipsKt.lambda1((Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 21:
                result = ComposableSingletons$OperatorRatingChipsKt.lambda2((Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 22:
                result = ComposableSingletons$OperatorRatingDoneKt.lambda1((Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 23:
                result = ComposableSingletons$OperatorRatingDoneKt.lambda2((Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 24:
                // Ids 24 to 28 map to header lambdas 4, 5, 3, 1 and 2 in that order.
                result = ComposableSingletons$OperatorRatingHeaderKt.lambda4((Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 25:
                result = ComposableSingletons$OperatorRatingHeaderKt.lambda5((Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 26:
                result = ComposableSingletons$OperatorRatingHeaderKt.lambda3((Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 27:
                result = ComposableSingletons$OperatorRatingHeaderKt.lambda1((Composer) obj, ((Integer) obj2).intValue());
                return result;
            case 28:
                result = ComposableSingletons$OperatorRatingHeaderKt.lambda2((Composer) obj, ((Integer) obj2).intValue());
                return result;
            // Catch-all for every id not listed above. An out-of-range id renders
            // OperatorRatingInputPanel lambda2 instead of raising an error.
            default:
                result = ComposableSingletons$OperatorRatingInputPanelKt.lambda2((Composer) obj, ((Integer) obj2).intValue());
                return result;
        }
    }
}
