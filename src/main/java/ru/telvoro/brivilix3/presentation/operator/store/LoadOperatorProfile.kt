package ru.telvoro.brivilix3.presentation.operator.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.framework.exception.ProfileLoadingException
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.FeatureNews.Common.HandleError
import ru.telvoro.brivilix3.presentation.operator.store.OperatorProfileStoreFactory.Msg

/**
 * Loads the bot profile; any failure is dispatched as a failure message and then published as
 * error news.
 */
private suspend fun loadOperatorProfile(
    scope: CoroutineExecutorScope<
        OperatorProfileStore.State,
        Any,
        Any,
        FeatureNews
    >,
    factory: OperatorProfileStoreFactory,
) {
    // Sent before the suspending call so the state reflects loading while it runs.
    scope.dispatch(Msg.ProfileLoadingStarted)
    try {
        val botProfile = factory.repository.getBotProfile()
        scope.dispatch(Msg.ProfileLoadingCompleted(botProfile))
    } catch (throwable: Throwable) {
        scope.dispatch(Msg.ProfileLoadingFailed)
        scope.publish(HandleError(ProfileLoadingException(throwable)))
    }
}
