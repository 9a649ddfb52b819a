/*
 * Returns the first survey id listed for "w8ben"; throws if that list is null or empty.
 */
package app.ixtario

import app.ixtario.messages.SurveysApiHolder

class FirstSurveyIdLoader(
    val repository: SurveysApiHolder,
) {
    suspend fun loadFirstSurveyId(): Int {
        return repository.api.getSurveyList("w8ben")
            .surveys.orEmpty().first().surveyId
    }
}
