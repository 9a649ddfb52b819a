/*
 * Stores survey answers in the repository and announces each save through a flow that carries only
 * Unit. Subscribers learn that something changed but have to read the answers from the repository
 * themselves.
 */
package zalrera.survey2

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.rcapitalstrategyoperations.domain.interactor.zalrera.EditSurveyAnswersInteractor
import ru.telvoro.rcapitalstrategyoperations.domain.repo.ZalreRaSurveyRepository

class SurveyAnswersEditor(
    private val repository: ZalreRaSurveyRepository
) : EditSurveyAnswersInteractor {

    /**
     * With one buffer slot and DROP_OLDEST, tryEmit never fails, and a burst of saves collapses
     * into one pending signal. There is no replay, so a new subscriber gets no past signals.
     */
    private val answerChanges = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun saveSurveyAnswer(questionId: String, answerId: String) {
        repository.setSurveyAnswer(questionId, answerId)
        // The signal is sent only after setSurveyAnswer returns.
        answerChanges.tryEmit(Unit)
    }

    /**
     * Callers get a read-only view, so only saveSurveyAnswer can emit.
     */
    override fun getSurveyAnswers(): SharedFlow<Unit> =
        answerChanges.asSharedFlow()
}
