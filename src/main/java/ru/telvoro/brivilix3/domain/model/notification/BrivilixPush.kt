/*
 * Push notification content: title, message text, one PushAction and an authorization flag.
 */
package ru.telvoro.brivilix3.domain.model.notification

data class BrivilixPush(
    val title: String,
    val message: String,
    val action: PushAction,
    val authorized: Boolean,
)
