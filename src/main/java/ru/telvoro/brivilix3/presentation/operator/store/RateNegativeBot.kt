/*
 * Sends a negative rating of the chat bot for the factory's dialog with the action's feedback, and
 * mirrors the request's progress as store messages.
 */
package ru.telvoro.brivilix3.presentation.operator.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.framework.exception.RateOperatorException
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.FeatureNews.Common.HandleError
import ru.telvoro.brivilix3.presentation.operator.store.OperatorProfileStoreFactory.Action.SendNegativeRatingBot
import ru.telvoro.brivilix3.presentation.operator.store.OperatorProfileStoreFactory.Msg

internal suspend fun rateNegativeBot(
    scope: CoroutineExecutorScope<
        OperatorProfileStore.State,
        Any,
        Any,
        FeatureNews
    >,
    factory: OperatorProfileStoreFactory,
    action: SendNegativeRatingBot,
) {
    // Marks the rating as started before the suspending call, so the store sees it in flight.
    scope.dispatch(Msg.RatingRequestFired)
    try {
        factory.repository.rateBotNegative(
            factory.dialogId,
            action.feedback,
        )
        // Reached only if the repository call returns without throwing.
        scope.dispatch(Msg.RatingSent)
    } catch (throwable: Throwable) {
        scope.dispatch(Msg.RatingFailed)
        // The error news follows the failed message and wraps the original throwable.
        scope.publish(HandleError(RateOperatorException(throwable)))
    }
}
