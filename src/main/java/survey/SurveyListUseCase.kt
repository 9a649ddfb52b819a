/*
 * Builds the survey list screen model as one mixed list: an optional title row, then one row per
 * survey in input order. Each row's icon and background come from the survey's status through
 * DependencyFactory.
 */
package survey

import app.ixtario.messages.MessageCache
import app.factory2.DependencyFactory
import ru.telvoro.ixtario.domain.entity.survey.BrokerSurveyListEntity
import ru.telvoro.ixtario.presentation.model.survey.SurveyListItem
import ru.telvoro.ixtario.presentation.model.survey.SurveyListTitleItem
import ru.telvoro.uiext.nonNullString
import ixtario.highrisk.SurveyListModel

internal class SurveyListUseCase(
    private val messagesRepository: MessageCache,
    private val surveyStatusMapper: DependencyFactory
)
 {
    /**
     * An ArrayList<Any> holds both title and survey items. Input with two surveys gives three
     * entries; empty input gives an empty list that still carries titleDescription.
     */
    suspend fun mapSurveyList(list: BrokerSurveyListEntity): SurveyListModel {
        val newList = ArrayList<Any>()
        // The title row is shown only when there is at least one survey
        if (list.surveys.isNotEmpty()) {
            newList.add(SurveyListTitleItem(messagesRepository.loadMessage("survey.passtest").nonNullString()))
        }
        list.surveys.onEach {
            newList.add(
                SurveyListItem(
                    DependencyFactory.surveyStatusIcon(it.status),
                    DependencyFactory.surveyStatusBackground(it.status),
                    it
                )
            )
        }
        return SurveyListModel(newList, list.titleDescription)
    }
}
