/*
 * Sends the current answers to a link's url through the repository, which returns a local file
 * path. It then opens that file as a PDF through a FileProvider uri and a view intent. Between the
 * send and the launch, the passed state is published again unchanged.
 */
package app.survey.event

import android.content.Intent
import androidx.core.content.FileProvider
import app.ixtario.SurveyAnswerMapper
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import java.io.File
import ru.telvoro.ixtario.data.network.dto.survey.BrokerSurveyQuestionDto
import ru.telvoro.ixtario.data.network.dto.w8.W8AutoAnswersDto

suspend fun openPdf(
    presenter: SurveyTestingViewModel,
    link: BrokerSurveyQuestionDto.Link,
    state: SurveyQuestionsState
) {
    val linkInteractor = presenter.linkInteractor
    val questionId = state.currentQuestion.questionId
    val answers = state.questions
    val repository = linkInteractor.highriskRepository
    val url = link.url
    val name = link.name
    // The returned string is used as a filesystem path for File below.
    val path = repository.sendResult(
        url,
        name,
        W8AutoAnswersDto(questionId, SurveyAnswerMapper.mapAnswers(answers))
    )

    presenter.updateStateFromIo(StateUpdate(ResultHolder(Result.success(state))))

    val router = linkInteractor.router
    val context = router.context
    // The authority must match a provider declared as packageName plus ".provider". Otherwise
    // getUriForFile throws IllegalArgumentException.
    val uri = FileProvider.getUriForFile(
        context,
        "${context.packageName}.provider",
        File(path)
    )
    val intent = Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(uri, "application/pdf")
        // The read grant lets the receiving viewer open the content uri.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    router.globalNavigator.navigate(intent)
}
