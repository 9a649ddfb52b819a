/*
 * Bundles thirty one-argument lambdas into a single Function1 class whose id picks the target when
 * invoke runs. The argument is cast to the type that target expects, and the target's return value
 * is passed back unchanged, so callers must pair each id with the matching argument type. Targets
 * range from screen callbacks and store bootstrap or executor setup to chat item key functions,
 * map state restoration and form validators.
 */
package ru.telvoro.brivilix3.presentation.operator.ui;

import androidx.compose.animation.AnimatedContentTransitionScope;

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapperScope;

import zenmetix.CoroutineExecutorFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.telvoro.brivilix3.domain.model.ChatItem;
import ru.telvoro.brivilix3.framework.base.MviView;
import ru.telvoro.brivilix3.presentation.outbound.store.OutboundDetailsStoreFactory$create$1;
import ru.telvoro.brivilix3.presentation.outbound.ui.OutboundDetailsScreenContentKt;
import ru.telvoro.brivilix3.presentation.outbound.ui.OutboundDetailsScreenRootKt;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumActionModeStoreFactory$create$1;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStoreFactory$create$1;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumTextInputStoreFactory$create$1;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumWebSocketStoreFactory$create$1;
import ru.telvoro.brivilix3.presentation.premium.ui.PremiumChatTabContentKt;
import ru.telvoro.brivilix3.presentation.premium.ui.PremiumMessageListKt;
import ru.telvoro.brivilix3.screenshottesting.screen.PremiumChatTabContentPreviewKt;
import ru.telvoro.locationmap.presentation.model.CameraPositionState;
import ru.telvoro.locationmap.presentation.model.CameraPositionStateSaveable;
import ru.telvoro.locationmap.presentation.model.MapMark;
import ru.telvoro.locationmap.presentation.model.MapPoint;
import ru.telvoro.lanroria.presentation.model.accounttransactions.AccountTransactionsFormModel;
import ru.telvoro.lanroria.presentation.model.accounttransactions.AccountTransactionsFormModelValidator;

public final class FunctionDispatch implements Function1 {

    /**
     * Fixed at construction. Ids 0 to 28 select their own case, and any other value, negative
     * included, reaches the default validator.
     */
    public final int id;

    public FunctionDispatch(int id) {
        this.id = id;
    }

    // Runs the one-argument lambda body bundled under the given id.
    @Override
    public final Object invoke(Object p1) {
        // A p1 of the wrong type for the id fails with ClassCastException at the cast. A null p1
        // passes the cast and reaches the target as null.
        switch (id) {
            case 0:
                // Ids 0 to 2 and 4 to 10 hand a single value from the operator and outbound
                // screens to the named function and return its result as is.
                return OperatorProfileScreenKt.noOpStringCallback((String) p1);
            case 1:
                return OperatorRatingChipsKt.ignoreChipIndex((Integer) p1);
            case 2:
                return OperatorRatingInputPanelKt.ignoreText((String) p1);
            case 3:
                // Ids 3, 12 and 13 run a store factory's bootstrap step on the given
                // CoroutineBootstrapperScope. Id 11 builds an executor from a
                // CoroutineExecutorFactory, and id 14 takes a Unit.
                return OutboundDetailsStoreFactory$create$1.bootstrap((CoroutineBootstrapperScope) p1);
            case 4:
                return OutboundDetailsScreenContentKt.ignoreTextValue((String) p1);
            case 5:
                return OutboundDetailsScreenContentKt.ignoreInput((String) p1);
            case 6:
                return OutboundDetailsScreenContentKt.ignoreViewEvent((MviView.ViewEvent) p1);
            case 7:
                return OutboundDetailsScreenRootKt.createContentTransitionSpec((AnimatedContentTransitionScope) p1);
            case 8:
                return OutboundDetailsScreenRootKt.ignoreStringArgument((String) p1);
            case 9:
                return OutboundDetailsScreenRootKt.ignoreStringInputAction((String) p1);
            case 10:
                return OutboundDetailsScreenRootKt.ignoreViewEvent((MviView.ViewEvent) p1);
            case 11:
                return PremiumActionModeStoreFactory$create$1.createExecutor((CoroutineExecutorFactory) p1);
            case 12:
                return PremiumHistoryStoreFactory$create$1.bootstrap((CoroutineBootstrapperScope) p1);
            case 13:
                return PremiumTextInputStoreFactory$create$1.bootstrap((CoroutineBootstrapperScope) p1);
            case 14:
                return PremiumWebSocketStoreFactory$create$1.onUnit((Unit) p1);
            case 15:
                // Ids 15 and 16 map an Integer through the chat tab content functions. Ids 17 and
                // 18 derive an item key and a content type from a ChatItem.
                return PremiumChatTabContentKt.keyIdentity((Integer) p1);
            case 16:
                return PremiumChatTabContentKt.indexIdentity((Integer) p1);
            case 17:
                return PremiumMessageListKt.itemKeyOf((ChatItem) p1);
            case 18:
                return PremiumMessageListKt.contentTypeOf((ChatItem) p1);
            case 19:
                // Ids 19 and 20 belong to the screenshot preview file: one takes a Long and the
                // other a view event.
                return PremiumChatTabContentPreviewKt.ignoreLongValue((Long) p1);
            case 20:
                return PremiumChatTabContentPreviewKt.handleViewEvent((MviView.ViewEvent) p1);
            case 21:
                // Builds a CameraPositionState from a CameraPositionStateSaveable, so the caller
                // must pass the saveable form, not the state itself.
                return CameraPositionState.fromSaveable((CameraPositionStateSaveable) p1);
            case 22:
                return MapMark.onDefaultClick((MapPoint) p1);
            case 23:
                // Ids 23 to 28 and the default case each pass the same
                // AccountTransactionsFormModel to a different
                // AccountTransactionsFormModelValidator function and return its result.
                return AccountTransactionsFormModelValidator.foreignOutputCountError((AccountTransactionsFormModel) p1);
            case 24:
                return AccountTransactionsFormModelValidator.foreignOutputAmountError((AccountTransactionsFormModel) p1);
            case 25:
                return AccountTransactionsFormModelValidator.inputCountError((AccountTransactionsFormModel) p1);
            case 26:
                return AccountTransactionsFormModelValidator.inputAmountError((AccountTransactionsFormModel) p1);
            case 27:
                return AccountTransactionsFormModelValidator.cashCountError((AccountTransactionsFormModel) p1);
            case 28:
                return AccountTransactionsFormModelValidator.cashAmountError((AccountTransactionsFormModel) p1);
            default:
                // Because this is the default branch, any id outside 0 to 28 runs
                // foreignInputCountError, so a wrong id yields a validator result rather than an
                // error.
                return AccountTransactionsFormModelValidator.foreignInputCountError((AccountTransactionsFormModel) p1);
        }
    }
}
