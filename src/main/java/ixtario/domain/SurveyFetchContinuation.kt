/*
 * Keeps the suspended state of IxtaRioShowServiceImpl.fetchSurvey between resumptions, holding its
 * locals and the label in mutable fields. On resume, invokeSuspend stores the incoming result,
 * sets the sign bit of label and calls fetchSurvey again, passing this object as the continuation
 * and null or zero for the other arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ixtario.domain

import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.telvoro.ixtario.domain.entity.survey.SurveyId

// Continuation state of IxtaRioShowServiceImpl.fetchSurvey.
class SurveyFetchContinuation(
    private val owner: IxtaRioShowServiceImpl,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var surveyId: SurveyId? = null
    var surveyName: String? = null
    var service: IxtaRioShowServiceImpl? = null
    var label = 0
    var savedValue: Any? = null
    var savedState: Any? = null
    var savedResult: Any? = null
    var result: Any? = null

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        result = obj
        label = label or Int.MIN_VALUE
        return IxtaRioShowServiceImpl.fetchSurvey(owner, null, null, 0, null, null, null, null, this)
    }
}
