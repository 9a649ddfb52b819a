/*
 * Combines two roles picked by constructor: a dispatcher that queues ObserverCommand values and
 * passes them one at a time to a callback, and a prompt settings builder whose build validates the
 * text and returns a kind 7 instance holding it. The untyped fields hold whichever role's state,
 * so each accessor and method casts them.
 */
package app.mvi

import android.os.Build
import android.text.TextUtils
import authenticators.AuthenticatorUtils
import app.subject.ObserverCommand

class DiskCacheEditorHelper {

    // Selects which of the combined behaviours this instance carries.
    val kind: Int
    var value: Any?
    var payload: Any?
    var owner: Any?
    var closed = false

    /**
     * Dispatcher: value is the callback, owner the pending queue, and closed marks that a caller
     * is draining.
     */
    constructor(onValue: (ObserverCommand) -> Unit) {
        kind = 0
        value = onValue
        // A plain monitor: enqueue locks on it.
        payload = Any()
        owner = ArrayDeque<ObserverCommand>()
    }

    /**
     * Builder: text starts null and confirmation required starts true.
     */
    constructor() {
        kind = 6
        value = null
        payload = null
        owner = null
        closed = true
    }

    constructor(title: String?, description: String?, negativeText: String?, flag: Boolean) {
        kind = 7
        value = title
        payload = description
        owner = negativeText
        closed = flag
    }

    // The prompt builder's (kind 6) settings, as build reads them.
    var title: String?
        get() = value as String?
        set(text) { value = text }
    var subtitle: String?
        get() = payload as String?
        set(text) { payload = text }
    var negativeButtonText: String?
        get() = owner as String?
        set(text) { owner = text }
    var confirmationRequired: Boolean
        get() = closed
        set(required) { closed = required }

    /**
     * A null title or negative text counts as empty and throws.
     */
    fun build(): DiskCacheEditorHelper {
        if (TextUtils.isEmpty(value as String?)) {
            throw java.lang.IllegalArgumentException("Title must be set and non-empty.")
        }
        if (!AuthenticatorUtils.isSupportedCombination(0)) {
            throw java.lang.IllegalArgumentException(
                "Authenticator combination is unsupported on API " +
                        "${Build.VERSION.SDK_INT}: ${0}"
            )
        }
        if (TextUtils.isEmpty(owner as String?)) {
            throw java.lang.IllegalArgumentException("Negative text must be set and non-empty.")
        }
        TextUtils.isEmpty(owner as String?)

        return DiskCacheEditorHelper(
            value as String?,
            payload as String?,
            owner as String?,
            closed
        )
    }

    fun enqueue(event: ObserverCommand) {
        val lock = payload as Any
        synchronized(lock) {
            (owner as ArrayDeque<ObserverCommand>).addLast(event)
            // Another caller is draining and will deliver this event.
            if (closed) return
            closed = true
        }
        // Only the caller that started draining delivers queued events, outside the lock.
        while (true) {
            // Clearing closed in the same locked step that finds the queue empty keeps a
            // just-added event from being stranded.
            val next: ObserverCommand = (synchronized(lock) {
                if ((owner as ArrayDeque<*>).isEmpty()) {
                    closed = false
                    return
                }
                (owner as ArrayDeque<ObserverCommand>).removeFirst()
            })
            // The callback runs unlocked and may call enqueue; A's callback enqueuing B queues B,
            // delivered after A returns.
            @Suppress("UNCHECKED_CAST")
            (value as (ObserverCommand) -> Unit).invoke(next)
        }
    }
}
