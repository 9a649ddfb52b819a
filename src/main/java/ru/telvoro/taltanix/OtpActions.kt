/*
 * Processes an untyped push, opens deep links, and builds Bundles from PushMessage.
 */
package ru.telvoro.taltanix

import android.os.Bundle
import ru.telvoro.businessmodel.push.PushMessage

interface OtpActions {
    fun processMessage(push: Any)
    fun openDeeplink(deepLink: String)
    fun buildBundle(push: PushMessage): Bundle
}
