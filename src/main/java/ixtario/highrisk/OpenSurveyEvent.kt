/*
 * View event carrying the survey the user chose to open.
 */
package ixtario.highrisk

import ru.telvoro.ixtario.domain.entity.survey.BrokerSurveyEntity

class OpenSurveyEvent(
    val survey: BrokerSurveyEntity
) : SurveyViewEvent()
