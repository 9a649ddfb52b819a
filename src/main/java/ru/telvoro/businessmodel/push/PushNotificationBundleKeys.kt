/*
 * Bundle keys for push notifications. The internal ones are visible only inside this module, and
 * the rest are public.
 */
package ru.telvoro.businessmodel.push

object PushNotificationBundleKeys {
    internal const val FEEDBACK = "feedback"
    internal const val CHANNEL = "channel"
    internal const val MESSAGE = "message"
    const val TOKEN = "token"
    const val GROUP = "group"
    const val ID = "id"
    internal const val IMAGE_LINK = "imageLink"
    internal const val TITLE = "title"
}
