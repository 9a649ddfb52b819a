/*
 * Loads a profile for the operator store from its repository and reports progress as store
 * messages: a started message first, then either a completed message carrying the profile or a
 * failed message followed by error news. The two functions run that same sequence and differ only
 * in the repository call, one keyed by the factory's operator id and one taking no argument.
 */
package ru.telvoro.brivilix3.presentation.operator.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.framework.exception.ProfileLoadingException
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.FeatureNews.Common.HandleError
import ru.telvoro.brivilix3.presentation.operator.store.OperatorProfileStoreFactory.Msg

internal suspend fun CoroutineExecutorScope<
        OperatorProfileStore.State, Any, Any, FeatureNews
        >.loadOperatorProfile(
    factory: OperatorProfileStoreFactory
) {
    // Dispatched before the suspending call, so the state reflects a load in progress while the
    // repository works.
    dispatch(OperatorProfileStoreFactory.Msg.ProfileLoadingStarted)
    try {
        val profile = factory.repository.getOperatorProfile(factory.operatorId)
        // A null profile makes the non-null assertion throw here, which the catch below treats
        // like any other failed load.
        dispatch(OperatorProfileStoreFactory.Msg.ProfileLoadingCompleted(profile!!))
    } catch (e: Throwable) {
        dispatch(OperatorProfileStoreFactory.Msg.ProfileLoadingFailed)
        // The cause is wrapped and published rather than rethrown, so the caller of this function
        // never sees the exception.
        publish(FeatureNews.Common.HandleError(ProfileLoadingException(e)))
    }
}

/** Same flow as [loadOperatorProfile], for the chat bot's profile. */
internal suspend fun CoroutineExecutorScope<
        OperatorProfileStore.State, Any, Any, FeatureNews
        >.loadBotProfile(
    factory: OperatorProfileStoreFactory
) {
    dispatch(OperatorProfileStoreFactory.Msg.ProfileLoadingStarted)
    try {
        val profile = factory.repository.getBotProfile()
        dispatch(OperatorProfileStoreFactory.Msg.ProfileLoadingCompleted(profile!!))
    } catch (e: Throwable) {
        dispatch(OperatorProfileStoreFactory.Msg.ProfileLoadingFailed)
        publish(FeatureNews.Common.HandleError(ProfileLoadingException(e)))
    }
}
