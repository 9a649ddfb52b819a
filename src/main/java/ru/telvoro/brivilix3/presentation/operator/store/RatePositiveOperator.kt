/*
 * Sends a positive rating of the operator, using the factory's operator id and dialog id together
 * with the action's feedback. The store receives a started message, then a sent message on
 * success, or a failed message and error news on any throwable.
 */
package ru.telvoro.brivilix3.presentation.operator.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.framework.exception.RateOperatorException
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.FeatureNews.Common.HandleError
import ru.telvoro.brivilix3.presentation.operator.store.OperatorProfileStoreFactory.Action.SendPositiveRatingOperator
import ru.telvoro.brivilix3.presentation.operator.store.OperatorProfileStoreFactory.Msg

internal suspend fun ratePositiveOperator(
    scope: CoroutineExecutorScope<
        OperatorProfileStore.State,
        Any,
        Any,
        FeatureNews
    >,
    factory: OperatorProfileStoreFactory,
    action: SendPositiveRatingOperator,
) {
    scope.dispatch(Msg.RatingRequestFired)
    try {
        // The call takes both ids from the factory, so only the feedback varies between calls.
        factory.repository.rateOperatorPositive(
            factory.operatorId,
            factory.dialogId,
            action.feedback,
        )
        // Success is signalled only after the suspending call returns.
        scope.dispatch(Msg.RatingSent)
    } catch (throwable: Throwable) {
        scope.dispatch(Msg.RatingFailed)
        // The failure is published as news after the failed message and is not rethrown.
        scope.publish(HandleError(RateOperatorException(throwable)))
    }
}
