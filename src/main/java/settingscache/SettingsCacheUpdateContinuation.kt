/*
 * Resumes a suspended SettingsCache call. The suppression gives access to the internal member, and
 * each resume stores the delivered result and marks the label, then re-enters cache.a with two
 * null arguments and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package settingscache

import com.google.firebase.sessions.settings.SettingsCache
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SettingsCacheUpdateContinuation(
    val cache: SettingsCache,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the suspend function that it is being resumed
        this.label = Int.MIN_VALUE or label
        return cache.a(null, null, this)
    }
}
