/*
 * Defers one of two actions behind a no-argument function, chosen by the integer action code. Code
 * 0 calls the function held in context with the question field and choice. Any other code treats
 * context as a WhoCallsSdkManager and looks up the phone number in the cloud. It then completes
 * the continuation held in callback with the result or the exception. All three values are stored
 * as Any and cast only when invoked, so mismatched types fail with ClassCastException at that
 * point.
 */
package dispute.ui

import com.dorrarex.whocalls.externalapi.DatabasePhoneInfo
import com.dorrarex.whocalls.externalapi.PhoneNumber
import com.dorrarex.whocalls.externalapi.WhoCallsSdkManager
import app.coroutines12.CancellableContinuation2
import ru.telvoro.talbenia.presentation.model.SurveyChoice
import ru.telvoro.talbenia.presentation.model.SurveyQuestionField

class PhoneInfoTask(
    private val context: Any,
    private val number: Any,
    private val callback: Any,
    private val action: Int,
) : () -> Unit {

    override fun invoke() {
        if (action == 0) {
            (context as (SurveyQuestionField, SurveyChoice) -> Unit)
                .invoke(number as SurveyQuestionField, callback as SurveyChoice)
        } else {
            val sdkManager = context as WhoCallsSdkManager
            val cont = callback as CancellableContinuation2<DatabasePhoneInfo>
            // The cloud request runs synchronously on whatever thread invokes this task.
            try {
                val info: DatabasePhoneInfo = sdkManager.requestPhoneNumberInfoFromCloud(number as PhoneNumber)
                // Resumes only while the continuation is still active, so a cancelled waiter is
                // not resumed. The same check guards the failure path.
                if (cont.isActive) {
                    cont.resumeWith(Result.success(info))
                }
            } catch (e: Exception) {
                if (cont.isActive) {
                    cont.resumeWith(Result.failure(e))
                }
            }
        }
    }
}
