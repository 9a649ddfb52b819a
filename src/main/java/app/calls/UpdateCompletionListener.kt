/*
 * Resumes a suspended caller with an update result from either of two callback styles. One is the
 * SDK's UpdateListener, whose result values are mapped one-to-one onto DatabaseUpdateResultRaw.
 * The other is a Play services Task completion. A Continuation may be resumed only once, so each
 * instance serves one suspended call.
 */
package app.calls

import app.flows2.OfflineBaseUpdateResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.dorrarex.whocalls.externalapi.UpdateListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import ru.telvoro.phonecallsdetector.domain.entity.DatabaseUpdateResultRaw

/**
 * Адаптер обратного вызова обновления баз данных Kaspersky SDK.
 */
class UpdateCompletionListener(
    private val continuation: Continuation<DatabaseUpdateResultRaw?>,
) : UpdateListener, OnCompleteListener<DatabaseUpdateResultRaw?> {
    override fun onUpdateFinished(result: OfflineBaseUpdateResult) {
        // The when is used as an expression with no else branch, so every result value must be
        // mapped here for the code to compile.
        val raw = when (result!!) {
            OfflineBaseUpdateResult.Success -> DatabaseUpdateResultRaw.Success
            OfflineBaseUpdateResult.NoNewBases -> DatabaseUpdateResultRaw.NoNewBases
            OfflineBaseUpdateResult.Failed -> DatabaseUpdateResultRaw.Failed
            OfflineBaseUpdateResult.Canceled -> DatabaseUpdateResultRaw.Canceled
            OfflineBaseUpdateResult.DateIncorrect -> DatabaseUpdateResultRaw.DateIncorrect
            OfflineBaseUpdateResult.NoConnection -> DatabaseUpdateResultRaw.NoConnection
            OfflineBaseUpdateResult.BasesCorrupted -> DatabaseUpdateResultRaw.BasesCorrupted
            OfflineBaseUpdateResult.NoDiskSpace -> DatabaseUpdateResultRaw.NoDiskSpace
            OfflineBaseUpdateResult.AlreadyInProgress -> DatabaseUpdateResultRaw.AlreadyInProgress
            OfflineBaseUpdateResult.LicenseViolation -> DatabaseUpdateResultRaw.LicenseViolation
        }
        continuation.resume(raw)
    }

    override fun onComplete(task: Task<DatabaseUpdateResultRaw?>) {
        // A successful task resumes the caller with its result, which may be null. A failed task
        // rethrows its exception in the suspended caller.
        if (task.isSuccessful) {
            continuation.resume(task.result)
        } else {
            continuation.resumeWithException(task.exception!!)
        }
    }
}
