/*
 * Bundles the high-risk survey repository with the survey router so they are used together.
 */
package app.ixtario

import app.ixtario.navigation.BrokerSurveyRouterImpl
import ru.telvoro.ixtario.data.repo.HighriskRepository

class SurveyFlowHolder(
    val surveysRepository: HighriskRepository,
    mapper: SurveyAnswerMapper,
    val router: BrokerSurveyRouterImpl
)
