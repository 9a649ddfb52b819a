/*
 * Loads feedback chips from the factory's chips provider, picking the set by whether the factory's
 * target is a bot, and dispatches them as FeedbackChipsLoaded. The class asks for the positive set
 * through a scope fixed at construction, while the extension function asks for the negative set
 * through its receiver scope.
 */
package ru.telvoro.brivilix3.presentation.operator.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import logging.Logger
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.operator.model.isBot

internal class LoadFeedbackChips(
    private val factory: OperatorProfileStoreFactory,
    private val scope: CoroutineExecutorScope<OperatorProfileStore.State, Any, Any, FeatureNews>
) {
    /**
     * Nothing is returned; the only output is the dispatched message.
     */
    suspend operator fun invoke() {
        runCatching {
            val feedbackChipsProvider = factory.chipsProvider
            val isBot = factory.target.isBot()
            val chipsHappy = feedbackChipsProvider.getChipsPositive(isBot)
            scope.dispatch(OperatorProfileStoreFactory.Msg.FeedbackChipsLoaded(chipsHappy))
        }.onFailure {
            // Failures are only logged, the chips stay unloaded
            Logger.logError()
        }
    }
}

internal suspend fun CoroutineExecutorScope<
        OperatorProfileStore.State, Any, Any, FeatureNews
        >.loadFeedbackChips(factory: OperatorProfileStoreFactory) {
    // Errors from the provider or the isBot check are caught here, so no message is dispatched.
    try {
        val chips = factory.chipsProvider.getChipsNegative(factory.target.isBot())
        dispatch(OperatorProfileStoreFactory.Msg.FeedbackChipsLoaded(chips))
    } catch (e: Throwable) {
        Logger.error()
    }
}
