/*
 * Broadcast receiver for the SMS Retriever consent flow: on a successful retrieval broadcast it
 * takes the consent intent from the extras and launches it through the fragment held by the
 * SmsReceiver, so the result comes back with request code 2001.
 */
package ru.telvoro.core.infrastructure.smsreceiver

import app.util.y1_2
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import app.logging2.LogBroadcaster
import sms.SmsReceiver

class SmsVerificationReceiver(val activityHolder: SmsReceiver) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts with any other action are ignored before any extras are read.
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) return
        val extras = intent.extras
        // If the extras or the status entry is missing, casting null to Status throws.
        val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

        // Non-success statuses, such as a timeout, end handling without any action.
        if (smsRetrieverStatus.statusCode == CommonStatusCodes.SUCCESS) {
            val consentIntent: Intent? = y1_2.g(extras, SmsRetriever.EXTRA_CONSENT_INTENT, Intent::class.java)
            // A null consent intent, or a null from fragmentRef, means no consent screen starts.
            consentIntent?.let { intent ->
                try {
                    // 2001 is the request code of the SMS consent screen
                    activityHolder.fragmentRef.get()?.startActivityForResult(intent, 2001)
                } catch (e: ActivityNotFoundException) {
                    // Only a missing consent activity is caught and logged; the broadcast then
                    // ends without launching anything.
                    LogBroadcaster.logError()
                }
            }
        }
    }
}
