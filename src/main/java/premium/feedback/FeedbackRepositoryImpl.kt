/*
 * Keeps the draft feedback text in a shared flow that replays its latest value, so both direct
 * reads and late subscribers see the current draft. Submitting feedback goes straight to the API
 * and leaves the draft untouched.
 */
package premium.feedback

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.pelbezo.data.network.api.RestApi
import ru.telvoro.pelbezo.domain.entity.FeedbackEntity
import ru.telvoro.pelbezo.domain.repo.FeedbackRepository

class FeedbackRepositoryImpl(private val api: RestApi) : FeedbackRepository {
    private val messages = MutableSharedFlow<String>(replay = 1)

    /**
     * Returns null until any text has been emitted.
     */
    override fun getFeedbackText() = messages.replayCache.lastOrNull()

    override fun observeFeedback() = messages.asSharedFlow()

    override suspend fun saveFeedback(feedback: FeedbackEntity) {
        api.sendFeedback(feedback)
    }

    override suspend fun updateTempFeedbackText(text: String) {
        messages.emit(text)
    }

    override fun clearFeedback() {
        messages.tryEmit("")
    }
}
