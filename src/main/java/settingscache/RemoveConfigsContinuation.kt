/*
 * Resumes SettingsCache's internal removeConfigs. The file-level suppression allows the internal
 * member to be called, and each resume stores the delivered result and marks the label before
 * calling removeConfigs again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package settingscache

import com.google.firebase.sessions.settings.SettingsCache
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RemoveConfigsContinuation(
    val cache: SettingsCache,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the suspend function that it is being resumed
        this.label = Int.MIN_VALUE or label
        return cache.`removeConfigs$com_google_firebase_firebase_sessions`(this)
    }
}
