/*
 * Reports a dismissed notification by enqueuing DISMISSED status work with the intent's "token"
 * and "id" extras, returning early if the intent or either extra is missing.
 */
package ru.telvoro.taltanix.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import notifications2.VisibilityState

import pushwork.enqueuePushStatusWork

class DismissedStatusReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val token = intent?.getStringExtra("token") ?: return
        val messageId = intent.getStringExtra("id") ?: return
        context.enqueuePushStatusWork(messageId, token, VisibilityState.DISMISSED)
    }
}
