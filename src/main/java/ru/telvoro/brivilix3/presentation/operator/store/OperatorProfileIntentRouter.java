/*
 * Function2 that lets one class serve as nine handler lambdas of OperatorProfileStoreFactory,
 * chosen by classId. invoke casts the first argument to the executor scope. It then calls the
 * matching static handler with the stored factory, that scope and the second argument, cast to the
 * handler's Action or Intent type. The handler's return value is passed back unchanged.
 */
package ru.telvoro.brivilix3.presentation.operator.store;

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope;

import kotlin.jvm.functions.Function2;

public final class OperatorProfileIntentRouter implements Function2 {
    /**
     * Set once in the constructor, so each instance always routes to the same handler.
     */
    public final int classId;
    public final OperatorProfileStoreFactory factory;

    public OperatorProfileIntentRouter(OperatorProfileStoreFactory factory, int classId) {
        this.classId = classId;
        this.factory = factory;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeArg, Object argument) {
        int classId = this.classId;
        // Cast before the switch, so a first argument that is not a CoroutineExecutorScope throws
        // ClassCastException whatever the classId.
        CoroutineExecutorScope coroutineExecutorScope = (CoroutineExecutorScope) scopeArg;
        // Cases 0, 4 to 7 and the default take store Actions for loading info and sending ratings,
        // while cases 1 to 3 take click Intents.
        switch (classId) {
            case 0:
                return OperatorProfileStoreFactory$create$1.loadOperatorInfo(factory, coroutineExecutorScope, (OperatorProfileStoreFactory.Action.LoadOperatorInfo) argument);
            case 1:
                return OperatorProfileStoreFactory$create$1.handleClickPositive(factory, coroutineExecutorScope, (OperatorProfileStore.Intent.HandleClickPositive) argument);
            case 2:
                return OperatorProfileStoreFactory$create$1.handleClickNegative(factory, coroutineExecutorScope, (OperatorProfileStore.Intent.HandleClickNegative) argument);
            case 3:
                return OperatorProfileStoreFactory$create$1.handleClickSend(factory, coroutineExecutorScope, (OperatorProfileStore.Intent.HandleClickSend) argument);
            case 4:
                return OperatorProfileStoreFactory$create$1.loadBotInfo(factory, coroutineExecutorScope, (OperatorProfileStoreFactory.Action.LoadBotInfo) argument);
            case 5:
                return OperatorProfileStoreFactory$create$1.sendPositiveRatingOperator(factory, coroutineExecutorScope, (OperatorProfileStoreFactory.Action.SendPositiveRatingOperator) argument);
            case 6:
                return OperatorProfileStoreFactory$create$1.sendNegativeRatingOperator(factory, coroutineExecutorScope, (OperatorProfileStoreFactory.Action.SendNegativeRatingOperator) argument);
            case 7:
                return OperatorProfileStoreFactory$create$1.sendPositiveRatingBot(factory, coroutineExecutorScope, (OperatorProfileStoreFactory.Action.SendPositiveRatingBot) argument);
            default:
                // Reached for classId 8 and for any value outside 0 to 7, including negatives.
                return OperatorProfileStoreFactory$create$1.sendNegativeRatingBot(factory, coroutineExecutorScope, (OperatorProfileStoreFactory.Action.SendNegativeRatingBot) argument);
        }
    }
}
