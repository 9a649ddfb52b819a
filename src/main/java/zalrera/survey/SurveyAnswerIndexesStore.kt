/*
 * Keeps in memory, per question id, the index of the chosen answer, with -1 meaning unanswered.
 * Indexes are filled from the questions' checked flags or reset per question, then changed one at
 * a time and checked for completeness.
 */
package zalrera.survey

import ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera.ZalreRaSurveyEntity
import ru.telvoro.rcapitalstrategyoperations.domain.interactor.zalrera.impl.ProfilingSurveyAnswerIndexesInteractor

class SurveyAnswerIndexesStore : ProfilingSurveyAnswerIndexesInteractor {

    private val answerIndexes = mutableMapOf<String, Int>()

    override fun saveAnswerIndexes(questions: List<ZalreRaSurveyEntity.Question>) {
        questions.forEach { question ->
            val checkedIndex = question.answers.indexOfFirst { it.checked == true }
            answerIndexes[question.id] = checkedIndex
        }
    }

    override fun findAnswerIndex(id: String): Int {
        return answerIndexes.getOrDefault(id, -1)
    }

    override fun setAnswerIndex(index: Int, id: String) {
        answerIndexes[id] = index
    }

    override fun hasAnswerIndexes(): Boolean {
        // Returns true when no stored index is -1, which includes the case where nothing has been
        // stored yet.
        return !answerIndexes.containsValue(-1)
    }

    override fun restoreAnswerIndexes(questions: List<ZalreRaSurveyEntity.Question>) {
        // A question with a single answer is preselected, otherwise it stays unanswered (-1)
        questions.forEach {
            // A question with no answers also gets 0, because only a size above 1 leads to -1.
            answerIndexes[it.id] = if (it.answers.size > 1) -1 else 0
        }
    }
}
