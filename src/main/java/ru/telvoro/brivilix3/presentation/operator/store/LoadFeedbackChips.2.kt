package ru.telvoro.brivilix3.presentation.operator.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import logging.Logger
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.operator.model.isBot

internal suspend fun CoroutineExecutorScope<
        OperatorProfileStore.State, Any, Any, FeatureNews
        >.loadFeedbackChips(factory: OperatorProfileStoreFactory) {
    try {
        // Bot and operator targets get different negative chip sets.
        val chips = factory.chipsProvider.getChipsNegative(factory.target.isBot)
        dispatch(OperatorProfileStoreFactory.Msg.FeedbackChipsLoaded(chips))
    } catch (e: Throwable) {
        // No message is dispatched on failure, so the state keeps whatever chips it had before.
        Logger.error()
    }
}
